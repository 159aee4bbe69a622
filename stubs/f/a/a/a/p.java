// Stand-in for the Play Billing client's consume task, under the shrunk name the app uses
// (f.a.a.a.p): the Callable that client.e() runs off the main thread to consume params' purchase
// and answer listener.
package f.a.a.a;

import java.util.concurrent.Callable;

public final class p implements Callable<Void> {
    public final b client;
    public final f_2 params;
    public final g listener;

    public p(b client, f_2 params, g listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Void call() {
        client.consume(params, listener);
        return null;
    }
}
