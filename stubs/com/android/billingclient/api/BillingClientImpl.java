// Stand-in for the Play Billing client's BillingClient implementation, which no registry here
// serves, with the members the app calls: isReady(), getUiThreadHandler() (the handler answers are
// posted on), getBillingResultForNullFutureResult() (the result to answer when a task can't be
// started), executeAsync() (runs a task off the main thread); and the real API StoreFragment calls
// (see BillingClient).
//
// No billing service can be reached here, so this is a plain stand-in, not a rebuilt service:
// - connecting succeeds;
// - the item query answers one item per id asked for, titled from the id ("donate_coffee" gives
//   "Donate coffee") and priced from PRICE_MICROS by its position in the query;
// - every purchase flow answers the PurchasesUpdatedListener unpaid: USER_CANCELED (1) and no
//   purchases, unless a test called deliverNextPurchase(productId) first; the next flow for that
//   product then answers OK (0) with one Purchase whose JSON holds a purchaseToken;
// - consuming answers OK to its listener.
// Answers arrive on the main thread, and none after endConnection().
// deliverNextPurchase is for tests only: no main code may call it.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class BillingClientImpl extends BillingClient {
    private static final String TAG = "BillingClient";

    /**
     * The stand-in's price list, in micros of US dollars: the item asked for at position i of a
     * query costs PRICE_MICROS[i], and items past the end cost the last price.
     */
    public static final long[] PRICE_MICROS = {990000L, 2990000L, 4990000L, 9990000L};

    private static final int DISCONNECTED = 0;
    private static final int CONNECTED = 2;
    private static final int CLOSED = 3;

    /** Product ids whose next purchase flow delivers a purchase; one entry per test call. */
    private static final List<String> pendingPurchases = new ArrayList<String>();
    private static final AtomicInteger purchaseCount = new AtomicInteger();

    private final Context context;
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private volatile int state = DISCONNECTED;
    private volatile ExecutorService executor;

    public BillingClientImpl(Context context, PurchasesUpdatedListener purchasesUpdatedListener) {
        this.context = context;
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    /**
     * Test hook: makes the next purchase flow for productId (on any client) deliver one purchase,
     * with response OK (0) and a Purchase whose JSON holds productId and a purchaseToken, instead of
     * the usual unpaid USER_CANCELED answer. Each call arms one delivery. Never called by main code.
     */
    public static void deliverNextPurchase(String productId) {
        synchronized (pendingPurchases) {
            pendingPurchases.add(productId);
        }
    }

    private static boolean takePendingPurchase(String productId) {
        synchronized (pendingPurchases) {
            return pendingPurchases.remove(productId);
        }
    }

    /** Connected and not ended. */
    public boolean isReady() {
        return state == CONNECTED && executor != null;
    }

    /** The handler answers are posted on (main thread). */
    public Handler getUiThreadHandler() {
        return handler;
    }

    /** The result to answer when executeAsync() could not start a task. */
    public BillingResult getBillingResultForNullFutureResult() {
        return state == CONNECTED ? BillingResults.ERROR : BillingResults.SERVICE_DISCONNECTED;
    }

    /**
     * Runs callable off the main thread and returns its Future, or null when it can't be started.
     * If it hasn't finished after 95% of timeoutMs, it is cancelled and onTimeout runs on handler.
     */
    public <T> Future<T> executeAsync(Callable<T> callable, long timeoutMs, final Runnable onTimeout,
            Handler handler) {
        ExecutorService executor = this.executor;
        if (executor == null) {
            return null;
        }
        final Future<T> future;
        try {
            future = executor.submit(callable);
        } catch (RejectedExecutionException e) {
            Log.w(TAG, "Async task throws exception!", e);
            return null;
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    Log.w(TAG, "Async task is taking too long, cancel it!");
                    if (onTimeout != null) {
                        onTimeout.run();
                    }
                }
            }
        }, (long) (timeoutMs * 0.95));
        return future;
    }

    @Override
    public void startConnection(final BillingClientStateListener listener) {
        if (isReady()) {
            Log.d(TAG, "Service connection is valid. No need to re-initialize.");
            listener.onBillingSetupFinished(BillingResults.OK);
            return;
        }
        if (state == CLOSED) {
            Log.w(TAG, "Client was already closed and can't be reused. Please create another instance.");
            listener.onBillingSetupFinished(BillingResults.SERVICE_DISCONNECTED);
            return;
        }
        executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                Thread thread = new Thread(runnable, "billing-stand-in");
                thread.setDaemon(true);
                return thread;
            }
        });
        state = CONNECTED;
        deliver(new Runnable() {
            @Override
            public void run() {
                listener.onBillingSetupFinished(BillingResults.OK);
            }
        });
    }

    @Override
    public void endConnection() {
        state = CLOSED;
        handler.removeCallbacksAndMessages(null);
        ExecutorService executor = this.executor;
        this.executor = null;
        if (executor != null) {
            executor.shutdownNow();
        }
    }

    @Override
    public void querySkuDetailsAsync(SkuDetailsParams params, final SkuDetailsResponseListener listener) {
        if (!isReady()) {
            listener.onSkuDetailsResponse(BillingResults.SERVICE_DISCONNECTED, null);
            return;
        }
        final String skuType = params.getSkuType();
        final List<String> skus = params.getSkusList();
        Callable<Void> query = new Callable<Void>() {
            @Override
            public Void call() {
                final List<SkuDetails> details = itemDetails(skus, skuType);
                deliver(new Runnable() {
                    @Override
                    public void run() {
                        listener.onSkuDetailsResponse(BillingResults.OK, details);
                    }
                });
                return null;
            }
        };
        Runnable onTimeout = new Runnable() {
            @Override
            public void run() {
                listener.onSkuDetailsResponse(BillingResults.SERVICE_TIMEOUT, null);
            }
        };
        if (executeAsync(query, 30000L, onTimeout, getUiThreadHandler()) == null) {
            listener.onSkuDetailsResponse(getBillingResultForNullFutureResult(), null);
        }
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!isReady()) {
            purchasesUpdatedListener.onPurchasesUpdated(BillingResults.SERVICE_DISCONNECTED, null);
            return BillingResults.SERVICE_DISCONNECTED;
        }
        String productId = params.getSkuDetails().getSku();
        final BillingResult result;
        final List<Purchase> purchases;
        if (takePendingPurchase(productId)) {
            result = BillingResults.OK;
            purchases = Collections.singletonList(newPurchase(productId));
        } else {
            // No payment can be made here: the flow ends as if the user backed out.
            result = BillingResults.USER_CANCELED;
            purchases = null;
        }
        deliver(new Runnable() {
            @Override
            public void run() {
                purchasesUpdatedListener.onPurchasesUpdated(result, purchases);
            }
        });
        return BillingResults.OK;
    }

    /** Consumes params' purchase (called by ConsumeTask off the main thread) and answers listener. */
    void consume(ConsumeParams params, final ConsumeResponseListener listener) {
        final String purchaseToken = params.purchaseToken;
        final BillingResult result = purchaseToken == null || purchaseToken.isEmpty()
                ? BillingResults.DEVELOPER_ERROR : BillingResults.OK;
        deliver(new Runnable() {
            @Override
            public void run() {
                listener.onConsumeResponse(result, purchaseToken);
            }
        });
    }

    /** Posts an answer to the main thread; it is dropped if the connection has ended by then. */
    private void deliver(final Runnable answer) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (state == CONNECTED) {
                    answer.run();
                }
            }
        });
    }

    private static List<SkuDetails> itemDetails(List<String> skus, String skuType) {
        List<SkuDetails> details = new ArrayList<SkuDetails>(skus.size());
        for (int i = 0; i < skus.size(); i++) {
            String sku = skus.get(i);
            long priceMicros = PRICE_MICROS[Math.min(i, PRICE_MICROS.length - 1)];
            try {
                JSONObject json = new JSONObject();
                json.put("productId", sku);
                json.put("type", skuType);
                json.put("title", titleOf(sku));
                json.put("price", String.format(Locale.US, "$%.2f", priceMicros / 1000000.0));
                json.put("price_amount_micros", priceMicros);
                json.put("price_currency_code", "USD");
                details.add(new SkuDetails(json.toString()));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        return details;
    }

    /** "donate_coffee" gives "Donate coffee". */
    private static String titleOf(String sku) {
        String words = sku.replaceAll("[_.]+", " ").trim();
        if (words.isEmpty()) {
            return sku;
        }
        return words.substring(0, 1).toUpperCase(Locale.US) + words.substring(1);
    }

    private Purchase newPurchase(String productId) {
        int number = purchaseCount.incrementAndGet();
        try {
            JSONObject json = new JSONObject();
            json.put("orderId", "GPA.STAND-IN-" + number);
            json.put("packageName", context.getPackageName());
            json.put("productId", productId);
            json.put("purchaseTime", System.currentTimeMillis());
            json.put("purchaseState", 0);
            json.put("purchaseToken", "stand-in-token-" + number + "-" + productId);
            json.put("quantity", 1);
            json.put("acknowledged", false);
            return new Purchase(json.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
