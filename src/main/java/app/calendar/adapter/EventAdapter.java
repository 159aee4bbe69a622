/*
 * Lists Event rows in a RecyclerView, each with a priority switch, a color swatch, time and date
 * labels and an editable text field. Binding pushes an event's values into the row's views. It
 * gives each view a listener that writes edits straight back into that same Event object, so the
 * list passed in is updated in place. One text watcher per row holder is re-pointed at the current
 * event on every bind.
 */
package app.calendar.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.worksmanager.AddContentActivity;
import com.valvotra.worksmanager.R;

import java.util.List;

import app.event.model.Event;
import app.util2.AppUtils;

public class EventAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<Event> items;
    /**
     * Log tag, also read by CheckedChangeListener.
     */
    public String TAG = EventAdapter.class.getSimpleName();

    /**
     * Copies a row's edited text into its event's location field. One instance lives per holder
     * and follows whichever event is bound.
     */
    public class ContentWatcher implements TextWatcher {
        public Event item;

        public ContentWatcher(NoOpTask noOpTask) {
        }

        @Override // android.text.TextWatcher
        public void afterTextChanged(Editable editable) {
        }

        @Override // android.text.TextWatcher
        public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        }

        @Override // android.text.TextWatcher
        public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            String charSequence2 = charSequence.toString();
            if (charSequence2 == null) {
                charSequence2 = "";
            }
            Event event = this.item;
            // Until the first bind sets item, text changes are only logged.
            if (event == null) {
                Log.d(EventAdapter.this.TAG, "content null");
            } else {
                event.location = charSequence2;
            }
        }
    }

    public class EventViewHolder extends RecyclerView.ViewHolder {
        // Enclosing adapter, reached by the click listeners of this row
        public final EventAdapter adapter = EventAdapter.this;
        public FrameLayout colorView;
        public EditText contentView;
        public TextView dateView;
        public SwitchCompat switchView;
        public TextView timeView;
        public ContentWatcher contentWatcher;

        public EventViewHolder(View view, ContentWatcher contentWatcher) {
            super(view);
            this.colorView = (FrameLayout) view.findViewById(R.id.frColor);
            this.timeView = (TextView) view.findViewById(R.id.tvTime);
            this.dateView = (TextView) view.findViewById(R.id.tvDate);
            this.switchView = (SwitchCompat) view.findViewById(R.id.switchCompat);
            this.contentView = (EditText) view.findViewById(R.id.edContent);
            this.contentWatcher = contentWatcher;
            // The watcher is attached once here, not on each bind, so rebinding must swap its item
            // instead of adding more watchers.
            this.contentView.addTextChangedListener(contentWatcher);
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        EventViewHolder eventViewHolder = (EventViewHolder) viewHolder;
        Event event = this.items.get(i);
        // The new listener is set before setChecked, so if the recycled switch flips, the change
        // goes to this event and not to the one bound before.
        eventViewHolder.switchView.setOnCheckedChangeListener(new CheckedChangeListener(eventViewHolder, event));
        eventViewHolder.switchView.setChecked(event.priority == 1);
        eventViewHolder.timeView.setText(AppUtils.formatDate(event.createdAt, "HH:mm"));
        // Must come before setText. setText fires onTextChanged, and if the old item were still
        // set, the previous row's event would receive this event's text.
        eventViewHolder.contentWatcher.item = event;
        eventViewHolder.contentView.setText(event.location);
        FrameLayout frameLayout = eventViewHolder.colorView;
        int i2 = event.color;
        frameLayout.setBackground(AppUtils.createBorderedDrawable(i2, i2, AppUtils.getDimensionPixels(eventViewHolder.adapter.context, R.dimen.size_text_color)));
        eventViewHolder.colorView.setOnClickListener(new ColorClickListener(eventViewHolder, event));
        // The time label opens DateClickListener, a time picker, and the date label below opens
        // TimeClickListener, a date picker.
        eventViewHolder.timeView.setOnClickListener(new DateClickListener(eventViewHolder, event));
        eventViewHolder.dateView.setText(AppUtils.formatDate(event.createdAt, "yyyy-MM-dd, EEEEEEE"));
        eventViewHolder.dateView.setOnClickListener(new TimeClickListener(eventViewHolder, event));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new EventViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.event_item, viewGroup, false), new ContentWatcher(null));
    }

    public EventAdapter(Context context, List<Event> list, RecyclerView recyclerView, AddContentActivity addContentActivity) {
        this.context = context;
        this.items = list;
    }
}
