/*
 * Shows a six-column grid of color tags above a list of events for the chosen color, with a month
 * header before each run of same-month events. onViewCreated builds both adapters and loads the
 * first color. After that, ColorChangeAdapterListener (handed to ColorTagAdapter) or a
 * receiver_notification broadcast calls loadEvents, which empties the list, cancels any previous
 * task and starts an EventsLoadTask. The task's callback appends each event through
 * EventDetailsAdapter.addEvent and inserts a code 107 header when the event's year-month differs
 * from the last entry.
 */
package app.calendar.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.worksmanager.R;

import app.calendar.adapter.ColorTagAdapter;
import app.databinding.ListBaseBinding;
import app.event.model.Event;
import app.event.model.Range;
import app.util2.AppUtils;
import app.util2.EventsLoadTask;
import app.picker.callback.ItemsListener;

import java.util.ArrayList;
import java.util.List;

public final class TagsFragment extends Fragment implements View.OnClickListener {
    /**
     * Holds the Range list built in onViewCreated. The broadcast receiver scans it for the enabled
     * entry.
     */
    public ColorTagAdapter tagAdapter;
    /**
     * Created once in onViewCreated. loadEvents swaps its events list for a new one on every load.
     */
    public EventDetailsAdapter eventDetailsAdapter;
    /**
     * Set in onCreateView. The load callbacks reach it through getBinding when the results arrive.
     */
    public ListBaseBinding binding;
    // The load still running, cancelled when another starts so its results cannot land in the new list.
    private AsyncTask<String, Void, List<Event>> loadTask;

    /**
     * Registers notificationReceiver, and onDestroyView() unregisters it. Each registration needs exactly one
     * matching unregister, because unregistering a receiver that is not registered throws
     * IllegalArgumentException.
     */
    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("receiver_notification");
        requireActivity().registerReceiver(notificationReceiver, intentFilter);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        // tag_fragment is cast to ListBaseBinding. A layout whose generated binding has another
        // class would throw ClassCastException on the next line.
        final ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.tag_fragment, container, false);
        this.binding = (ListBaseBinding) binding;
        return this.binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        requireActivity().unregisterReceiver(notificationReceiver);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        // Without an activity there is no context for the adapters, so nothing is set up and no
        // load starts.
        if (this.getActivity() == null) {
            return;
        }
        // Each color in array_color becomes a Range whose start holds the color int and whose end
        // is 1. For example, a 12-color array gives 12 ranges, which fill two rows of the 6-column
        // grid.
        final int[] colors = this.getResources().getIntArray(R.array.array_color);
        final ArrayList<Range> ranges = new ArrayList<>();
        for (int color : colors) {
            final Range range = new Range();
            range.start = color;
            range.end = 1;
            ranges.add(range);
        }

        // The first range starts enabled, to match the first load below. An empty color array
        // would throw IndexOutOfBoundsException here.
        ranges.get(0).enabled = true;
        RecyclerView tags = this.binding.recyclerView;
        tags.setLayoutManager(new GridLayoutManager(this.getActivity(), 6));
        this.tagAdapter = new ColorTagAdapter(this.getActivity(), ranges, new ColorChangeAdapterListener(this));
        tags = this.binding.recyclerView;
        tags.setAdapter(this.tagAdapter);
        // With NoOpEventSelectListener, selections reported by rows in this list are ignored. The
        // empty list is replaced by loadEvents straight away.
        this.eventDetailsAdapter = new EventDetailsAdapter(this.getActivity(), new ArrayList<>(), (EventDetailsAdapter.EventSelectListener) NoOpEventSelectListener.instance);
        RecyclerView listItem = this.binding.list;
        listItem.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        listItem = this.binding.list;
        listItem.setAdapter(this.eventDetailsAdapter);
        // Loads with the color int of the first range, the one enabled above.
        this.loadEvents(ranges.get(0).start);
    }

    @Override
    public final void onClick(@NonNull final View v) {
    }

    /**
     * Every call resets the whole list, so switching colors never mixes rows from two colors in
     * the same list.
     */
    public final void loadEvents(final int color) {
        this.binding.emptyText.setVisibility(View.GONE);
        this.binding.progress.setVisibility(View.VISIBLE);
        final EventDetailsAdapter adapter = this.eventDetailsAdapter;
        // Assigning a new list and calling notifyDataSetChanged empties the view before the new
        // results start to arrive.
        adapter.events = new ArrayList<>();
        adapter.notifyDataSetChanged();
        if (this.loadTask != null) {
            this.loadTask.cancel(false);
        }
        this.loadTask = new EventsLoadTask(this.getActivity(), 1, color, (ItemsListener) (new ItemsListener() {
            @Override
            public void onItemsLoaded(@NonNull final List<Event> list) {
                // The callback can arrive after the fragment loses getActivity(). In that case no views are
                // touched.
                if (getActivity() == null) {
                    return;
                }

                // Both indicators are hidden once results arrive. onRefresh is the only path here
                // that shows emptyText.
                getBinding(TagsFragment.this).emptyText.setVisibility(View.GONE);
                getBinding(TagsFragment.this).progress.setVisibility(View.GONE);

                for (final Event event : list) {
                    // Every loaded event is tagged 106, so the adapter renders it with
                    // ReminderItemHolder.
                    event.viewType = 106;
                    List<Event> events = getEventDetailsAdapter(TagsFragment.this).events;
                    boolean needsHeader;
                    // The first entry of an empty list always gets a header.
                    if (events != null && events.size() != 0) {
                        needsHeader = false;
                    } else {
                        needsHeader = true;
                    }

                    if (!needsHeader) {
                        final long eventTime = event.createdAt;
                        // This compares only with the last entry, so headers group consecutive
                        // events only. Events created in March, March, then April give header,
                        // event, event, header, event, and events that are out of month order get
                        // repeated headers.
                        final long lastTime = getEventDetailsAdapter(TagsFragment.this).events.get(getEventDetailsAdapter(TagsFragment.this).getItemCount() - 1).createdAt;
                        // A month header is added whenever the month changes.
                        if (AppUtils.formatDate(eventTime, "yyyy-MM").equals(AppUtils.formatDate(lastTime, "yyyy-MM"))) {
                            needsHeader = false;
                        } else {
                            needsHeader = true;
                        }
                    }

                    if (needsHeader) {
                        final Event dateHeader = new Event();
                        dateHeader.viewType = 107;
                        // The header copies the event's createdAt, so its year-month text matches
                        // the events that follow it.
                        dateHeader.createdAt = event.createdAt;
                        getEventDetailsAdapter(TagsFragment.this).addEvent(dateHeader);
                    }

                    // addEvent notifies one insertion per entry, so rows appear one by one as they
                    // are appended.
                    getEventDetailsAdapter(TagsFragment.this).addEvent(event);
                }
            }

            @Override
            public void onRefresh() {
                // Same guard as onItemsLoaded. The path after it shows the empty message and hides
                // the progress indicator.
                if (getActivity() == null) {
                    return;
                }

                getBinding(TagsFragment.this).emptyText.setVisibility(View.VISIBLE);
                getBinding(TagsFragment.this).progress.setVisibility(View.GONE);
            }
        })).execute(new String[0]);
    }

    /**
     * A static accessor used by the anonymous callback. It returns the field as it is when the
     * callback runs, not as it was when the task started.
     */
    @NonNull
    public static final ListBaseBinding getBinding(final TagsFragment fragment) {
        return fragment.binding;
    }


    @NonNull
    public static final EventDetailsAdapter getEventDetailsAdapter(final TagsFragment fragment) {
        return fragment.eventDetailsAdapter;
    }

    /**
     * When the action matches, reloads events for the tag that is currently enabled; any other
     * action is ignored.
     */
    public final BroadcastReceiver notificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(@NonNull final Context context, @NonNull final Intent intent) {
            final String action = intent.getAction();
            boolean matches;
            if ("receiver_notification".equals(action)) {
                matches = true;
            } else {
                matches = false;
            }

            if (matches) {
                final TagsFragment fragment = TagsFragment.this;
                final ColorTagAdapter tagAdapter = fragment.tagAdapter;

                // Reload with the selected color, or the first color when none is selected.
                Range selected = null;
                // The first enabled range wins if several are enabled. The fallback color is the
                // first entry of array_color, which is the same color the initial load used.
                final List<Range> items = tagAdapter.items;
                if (items != null && items.size() != 0) {
                    for (final Range range : tagAdapter.items) {
                        if (range.enabled) {
                            selected = range;
                            break;
                        }
                    }
                }
                final int color = selected != null
                        ? selected.start
                        : tagAdapter.context.getResources().getIntArray(R.array.array_color)[0];
                fragment.loadEvents(color);
            }
        }
    };
}
