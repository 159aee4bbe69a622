/*
 * Turns a list of Event entries into RecyclerView rows of many kinds. getItemViewType reads each
 * entry's viewType, onCreateViewHolder maps that code to a layout and holder class, and
 * onBindViewHolder fills the holder by testing its runtime class rather than the code. Several
 * holders receive the adapter itself, and notifySelected forwards an Event to the listener given
 * at construction, doing nothing when the Dialog constructor was used. addEvent appends to the
 * same list that getItemCount and the bind step read, and notifies one inserted row, so appending
 * through it keeps the view in step with the data.
 */
package app.calendar.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.worksmanager.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.AdSizeUtil;
import com.google.android.gms.internal.ads.AdsLogger;

import app.ui.BaseViewHolder;
import app.databinding.AdsItemBinding;
import app.databinding.AppNameItemBinding;
import app.databinding.ContentDetailItemBinding;
import app.databinding.EventTagDetailsItemBinding;
import app.databinding.LineViewHolderBinding;
import app.databinding.MenuIconViewHolderBinding;
import app.databinding.MenuViewHolderBinding;
import app.databinding.MonthItemBaseBinding;
import app.databinding.TitleItemBinding;
import app.databinding.TitleWithIconItemBinding;
import app.event.model.Event;
import app.ui.holder.CompactItemHolder;
import app.ui.holder.DetailsClickListener;
import app.ui.holder.EventItemHolder;
import app.ui.holder.EventListItemHolder;
import app.ui.holder.FavoriteCheckListener;
import app.ui.holder.NativeAdHolder;
import app.ui.holder.OpenEventDetailsClickListener;
import app.ui.holder.OpenReminderDetailsClickListener;
import app.ui.holder.ProfileItemHolder;
import app.ui.holder.ReminderCheckListener;
import app.ui.holder.ReminderItemHolder;
import app.ui.holder.SelectableItemHolder;
import app.ui.holder.ShowDetailsClickListener;
import app.ui.holder.SimpleItemHolder;
import app.ui.holder.StoreItemHolder;
import app.ui.holder.TextItemHolder;
import app.ui.holder.TextSectionHolder;
import app.util2.AppUtils;


import java.util.Calendar;
import java.util.List;

/**
 * Adapter for a mixed list in which each Event's viewType picks the row layout. The events list
 * belongs to the caller and addEvent changes it in place, so it must be mutable.
 */
public class EventDetailsAdapter extends RecyclerView.Adapter {

    /**
     * Read on every bind and count. TagsFragment replaces this reference with a new list before
     * each load, so the adapter keeps no separate copy.
     */
    public List<Event> events;
    public Context context;

    public Dialog dialog;

    /**
     * Null when the Dialog constructor is used; notifySelected checks for that before calling it.
     */
    public EventSelectListener listener;

    /**
     * Leaves listener null, so notifySelected drops every event for adapters built this way.
     */
    public EventDetailsAdapter(Context context, List<Event> events, Dialog dialog) {
        this.context = context;
        this.events = events;
        this.dialog = dialog;
    }

    /**
     * Takes the listener that notifySelected reports to. Passing NoOpEventSelectListener.instance
     * gives a non-null listener that ignores selections.
     */
    public EventDetailsAdapter(Context context, List<Event> events, EventSelectListener listener) {
        this.context = context;
        this.events = events;
        this.listener = listener;
    }

    /**
     * The codes are checked in a fixed order, and any code not listed falls to the last branch,
     * which uses content_detail_item with EventListItemHolder.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Code 100 makes a banner row whose AdView comes from AppUtils.createAdView, built once
        // per holder rather than once per bind.
        if (viewType == 100) {
            AdsItemBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.ads_item,
                    parent,
                    false
            );
            holder = new EventItemHolder(binding, context, AppUtils.createAdView(context));
        } else if (viewType == 1001) {
            // Code 1001 builds its own AdView here instead of using AppUtils, with a size derived
            // from the screen helper below.
            AdsItemBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.ads_item,
                    parent,
                    false
            );
            Calendar calendar = AppUtils.minDate;
            AdView adView = new AdView(context);
            AdSize defaultSize = AdSize.BANNER;
            // A result of -1 selects the preset size INVALID. Any other result is used as the
            // maximum height of a newly built size.
            int adWidth = AdSizeUtil.getScreenHeightDp(context, 0);
            AdSize adSize;
            if (adWidth == -1) {
                adSize = AdSize.INVALID;
            } else {
                // The width is fixed at 320 and the height at 0, and the view is then marked
                // inline adaptive with adWidth as its maximum height. For example, a result of 250
                // gives a size 320 wide with a maximum height of 250.
                adSize = new AdSize(320, 0);
                adSize.inlineAdaptiveMaxHeight = adWidth;
                adSize.inlineAdaptive = true;
            }
            adView.setAdSize(adSize);
            adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            // The request starts as soon as the holder is created, before any bind. The bind step
            // only re-attaches the holder's adView and makes no new request here.
            adView.loadAd(new AdRequest(requestBuilder));
            holder = new EventItemHolder(binding, context, adView);
        } else if (viewType == 101) {
            TitleItemBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.title_item,
                    parent,
                    false
            );
            // Code 101 makes a title row that takes only the context, not the adapter.
            holder = new CompactItemHolder(binding, context);
        } else if (viewType == 102) {
            AppNameItemBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.app_name_item,
                    parent,
                    false
            );
            // From here on, most holders also receive the adapter, which lets them reach
            // notifySelected and the list.
            holder = new StoreItemHolder(binding, context, this);
        } else if (viewType == 103) {
            TitleWithIconItemBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.title_with_icon_item,
                    parent,
                    false
            );
            // Code 103 makes an icon and title row. The bind step fills it from event.iconRes and
            // event.title.
            holder = new ProfileItemHolder(binding, context, this);
        } else if (viewType == 107) {
            MonthItemBaseBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.month_text_item,
                    parent,
                    false
            );
            // Code 107 makes a month header row. TagsFragment inserts these between events
            // whenever the month changes.
            holder = new SimpleItemHolder(binding, context);
        } else if (viewType == 106) {
            EventTagDetailsItemBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.event_tag_details_item,
                    parent,
                    false
            );
            // Code 106 makes the event row that TagsFragment uses for every loaded event.
            holder = new ReminderItemHolder(binding, context, this);
        } else if (viewType == 104) {
            // Codes 104 and 1042 use plain inflation, not data binding, because NativeAdHolder
            // takes a View. The two codes differ only in layout, full or small.
            View unifiedAdLayout = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.ad_unified, parent, false);
            holder = new NativeAdHolder(unifiedAdLayout);
        } else if (viewType == 1042) {
            View unifiedAdLayout = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.ad_unified_small, parent, false);
            holder = new NativeAdHolder(unifiedAdLayout);
        } else if (viewType == 108) {
            // inflateBinding returns a ViewDataBinding, so this cast works only if
            // menu_view_holder generates MenuViewHolderBinding. Any other binding class throws
            // ClassCastException here.
            MenuViewHolderBinding binding = (MenuViewHolderBinding) inflateBinding(parent, R.layout.menu_view_holder);
            holder = new SelectableItemHolder(binding, context, this);
        } else if (viewType == 110) {
            LineViewHolderBinding binding = (LineViewHolderBinding) inflateBinding(parent, R.layout.line_view_holder);
            holder = new TextItemHolder(binding, context, this);
        } else if (viewType == 109) {
            MenuIconViewHolderBinding binding = (MenuIconViewHolderBinding) inflateBinding(parent, R.layout.menu_icon_view_holder);
            holder = new TextSectionHolder(binding, context, this);
        } else {
            // Any code not listed above ends up here, including codes that also have no matching
            // branch in onBindViewHolder.
            ContentDetailItemBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.content_detail_item,
                    parent,
                    false
            );
            holder = new EventListItemHolder(binding, context, this);
        }
        return holder;
    }

    /**
     * Branches are chosen by holder class in a fixed order, not by viewType. A holder that is an
     * instance of more than one listed class gets only the first matching branch, and a holder
     * matching none is left unbound.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every position reads an Event, so ad rows and month headers need an entry in events as
        // well. Header rows are plain Events with only viewType and createdAt set.
        Event event = events.get(position);
        // The checkbox shows only for events whose createdAt is later than the current time. For
        // example, an event due in one hour shows it, while one from a minute ago hides it.
        if (holder instanceof EventListItemHolder) {
            EventListItemHolder eventHolder = (EventListItemHolder) holder;
            eventHolder.binding.setEvent(event);
            eventHolder.binding.colorDot.setBackground(
                    AppUtils.createBorderedDrawable(event.color, event.color,
                            AppUtils.getDimensionPixels(eventHolder.context, R.dimen.dot_tag_size))
            );
            eventHolder.binding.checkBox.setVisibility(
                    event.createdAt > Calendar.getInstance().getTimeInMillis() ?
                            View.VISIBLE : View.GONE);
            // The listener is attached before setChecked, so setChecked can fire
            // FavoriteCheckListener for this event when the recycled checkbox's state differs from
            // the stored priority.
            eventHolder.binding.checkBox.setOnCheckedChangeListener(new FavoriteCheckListener(eventHolder, event));
            // Only priority 1 counts as checked; any other value unchecks the box.
            eventHolder.binding.checkBox.setChecked(event.priority == 1);
            eventHolder.binding.timeText.setText(AppUtils.formatDate(event.createdAt, "hh:mm aa"));
            eventHolder.binding.colorBar.setBackgroundColor(event.color);
            eventHolder.binding.locationText.setText(event.location);
            eventHolder.binding.container.setOnClickListener(new OpenEventDetailsClickListener(eventHolder, event));

        } else if (holder instanceof EventItemHolder) {
            // Used by codes 100 and 1001. The holder's single AdView is moved into this row's
            // container on each bind.
            EventItemHolder itemHolder = (EventItemHolder) holder;
            itemHolder.binding.setEvent(event);
            // A view can have only one parent. Clearing the container first prevents adding the
            // same ad view twice when the holder is rebound.
            itemHolder.binding.adContainer.removeAllViews();
            itemHolder.binding.adContainer.addView(itemHolder.adView);
        } else if (holder instanceof CompactItemHolder) {
            // This row gets its content only through the data-binding variable, with no extra
            // views set by hand.
            CompactItemHolder itemHolder = (CompactItemHolder) holder;
            itemHolder.binding.setEvent(event);
        } else if (holder instanceof StoreItemHolder) {
            StoreItemHolder eventHolder = (StoreItemHolder) holder;
            eventHolder.binding.setEvent(event);
            // Each bind attaches a new click listener that holds this row's event, so a recycled
            // holder never reacts with the previous event.
            eventHolder.binding.container.setOnClickListener(new ShowDetailsClickListener(eventHolder, event));
        } else if (holder instanceof ProfileItemHolder) {
            ProfileItemHolder eventHolder = (ProfileItemHolder) holder;
            eventHolder.binding.setEvent(event);
            // For these rows iconRes holds a drawable resource id that is passed straight
            // to the ImageView.
            eventHolder.binding.icon.setImageResource(event.iconRes);
            eventHolder.binding.titleText.setText(event.title);
            eventHolder.binding.container.setOnClickListener(new DetailsClickListener(eventHolder, event));
        } else if (holder instanceof SimpleItemHolder) {
            SimpleItemHolder eventHolder = (SimpleItemHolder) holder;
            // Headers are bound like events, through setEvent, but only monthText is filled by
            // hand.
            eventHolder.binding.setEvent(event);
            // Shows the year and month of createdAt. TagsFragment copies this value from the first
            // event of that month, so the header matches the rows below it.
            eventHolder.binding.monthText.setText(AppUtils.formatDate(event.createdAt, "yyyy-MM"));
        } else if (holder instanceof ReminderItemHolder) {
            // Same steps as the EventListItemHolder branch, except that it uses
            // ReminderCheckListener, a format that includes month and day, and shows
            // event.location in titleText.
            ReminderItemHolder eventHolder = (ReminderItemHolder) holder;
            eventHolder.binding.setEvent(event);
            eventHolder.binding.colorDot.setBackground(
                    AppUtils.createBorderedDrawable(event.color, event.color,
                            AppUtils.getDimensionPixels(eventHolder.context, R.dimen.dot_tag_size))
            );
            eventHolder.binding.checkBox.setVisibility(
                    event.createdAt > Calendar.getInstance().getTimeInMillis() ?
                            View.VISIBLE : View.GONE);
            // As above, the listener is set before setChecked, so restoring the state can fire
            // ReminderCheckListener for this event.
            eventHolder.binding.checkBox.setOnCheckedChangeListener(new ReminderCheckListener(eventHolder, event));
            eventHolder.binding.checkBox.setChecked(event.priority == 1);
            eventHolder.binding.timeText.setText(AppUtils.formatDate(event.createdAt, "MMM dd hh:mm aa"));
            eventHolder.binding.colorBar.setBackgroundColor(event.color);
            eventHolder.binding.titleText.setText(event.location);
            eventHolder.binding.container.setOnClickListener(new OpenReminderDetailsClickListener(eventHolder, event));
        } else if (holder instanceof NativeAdHolder) {
            // For native ad rows, event.nativeAd carries the ad. When it is null, the first call
            // on it below throws NullPointerException.
            NativeAd nativeAd = event.nativeAd;
            NativeAdView adView = ((NativeAdHolder) holder).adView;

            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

            // The headline and media are set without null checks, unlike the optional assets
            // handled below.
            adView.getMediaView().setMediaContent(nativeAd.getMediaContent());

            // These assets aren't guaranteed to be in every native ad, so check
            // before trying to display them.
            if (nativeAd.getBody() == null) {
                // INVISIBLE keeps the view's space in the layout, so the ad's shape stays fixed.
                // The icon below uses GONE instead and collapses.
                adView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                adView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            }

            if (nativeAd.getCallToAction() == null) {
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }

            if (nativeAd.getIcon() == null) {
                // A missing icon uses GONE, so the neighbouring views close the gap left by the
                // icon.
                adView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(
                        nativeAd.getIcon().getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }

            if (nativeAd.getPrice() == null) {
                adView.getPriceView().setVisibility(View.INVISIBLE);
            } else {
                adView.getPriceView().setVisibility(View.VISIBLE);
                ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
            }

            if (nativeAd.getStore() == null) {
                adView.getStoreView().setVisibility(View.INVISIBLE);
            } else {
                adView.getStoreView().setVisibility(View.VISIBLE);
                ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
            }

            if (nativeAd.getStarRating() == null) {
                adView.getStarRatingView().setVisibility(View.INVISIBLE);
            } else {
                ((RatingBar) adView.getStarRatingView())
                        .setRating(nativeAd.getStarRating().floatValue());
                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }

            if (nativeAd.getAdvertiser() == null) {
                adView.getAdvertiserView().setVisibility(View.INVISIBLE);
            } else {
                ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                adView.getAdvertiserView().setVisibility(View.VISIBLE);
            }

            // Called after every asset view has been filled, so the ad is attached to a view whose
            // content is already set.
            adView.setNativeAd(nativeAd);

            // Listen for video events when the ad's media content has a video.
            MediaContent mediaContent = nativeAd.getMediaContent();
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                // When the source has a video controller, it becomes the delegate of the
                // MediaContent's VideoController. A RemoteException from the source is logged, and
                // the rest of the bind still runs.
                if (mediaContent.source.getVideoController() != null) {
                    mediaContent.videoController.setDelegate(mediaContent.source.getVideoController());
                }
            } catch (RemoteException e) {
                AdsLogger.error("Exception occurred while getting video controller", e);
            }
            // A non-null delegate after the step above is what marks the ad as having video. The
            // delegate is read while holding the controller's lock.
            final VideoController videoController = mediaContent.videoController;
            boolean hasVideo = false;
            synchronized (videoController.lock) {
                if (videoController.delegate != null) {
                    hasVideo = true;
                }
            }
            // A new ListHolder is passed on every bind of a video ad, including rebinds of a
            // recycled holder.
            if (hasVideo) {
                videoController.setVideoLifecycleCallbacks(new ListHolder(this));
            }

        } else if (holder instanceof BaseViewHolder) {
            // This last branch is reached only by BaseViewHolder subclasses that no earlier branch
            // matched. The event goes to binding variable id 1 first, and then bind receives the
            // event and its position.
            BaseViewHolder eventHolder = (BaseViewHolder) holder;
            eventHolder.binding.setVariable(1, event);
            eventHolder.bind(event, position);
        }
    }

    /**
     * Receives an Event that a row reports through notifySelected. NoOpEventSelectListener is one
     * implementation, and it ignores the event.
     */
    public interface EventSelectListener {
        void onEventSelected(Event event);
    }

    /**
     * Copies the field into a local before the null check, then calls the listener only when one
     * was given.
     */
    public void notifySelected(Event event) {
        EventSelectListener listener = this.listener;
        if (listener != null) {
            listener.onEventSelected(event);
        }
    }

    @Override
    public int getItemCount() {
        // Counts header and ad entries too, because they are stored in the same list as events.
        return events.size();
    }

    /**
     * viewType holds the view type code, not a count. TagsFragment sets 106 for events and 107
     * for month headers.
     */
    @Override
    public int getItemViewType(int position) {
        // The returned code must match a branch in onCreateViewHolder; any other code gets the
        // default content_detail_item row.
        return events.get(position).viewType;
    }

    /**
     * Inflates with attachToRoot false, because RecyclerView adds the row to the parent itself.
     * Callers cast the result to the generated binding class of the layout they passed.
     */
    public final ViewDataBinding inflateBinding(ViewGroup parent, int layoutId) {
        return DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                layoutId,
                parent,
                false
        );
    }

    /**
     * Appends at the end and notifies one insertion at the new last index. For example, with 4
     * entries the event lands at index 4 and notifyItemRangeInserted(4, 1) is sent.
     */
    public void addEvent(Event event) {
        events.add(event);
        notifyItemRangeInserted(events.size() - 1, 1);
    }
}
