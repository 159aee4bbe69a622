/*
 * Renders each day cell of a month grid from a list of MonthBucket entries. For each cell,
 * onBindViewHolder derives a lunar date from the bucket's timestamp with LunarCalendar and shows
 * the Gregorian day number. It colors the cell by whether the day is in the shown month, is today,
 * or falls on Saturday or Sunday. It adds up to two event views, with a "+N" counter for the rest.
 * Taps go to a DayClickListener, which reads the adapter's context, currentMonth, tag and listener
 * back through the holder's adapter field.
 */
package app.calendar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.worksmanager.R;

import app.event.model.CalendarDay;
import app.event.model.Event;
import app.event.model.MonthBucket;
import app.util2.AppUtils;
import app.util2.LunarCalendar;
import app.event.view.EventDetailView;

import java.util.Calendar;
import java.util.List;

public class DayAdapter extends RecyclerView.Adapter {

    public String tag = DayAdapter.class.getSimpleName();
    public Context				context;
    public List<MonthBucket> 	days;
    /**
     * Compared with MonthBucket.getMonth() both here, for in-month styling, and in
     * DayClickListener, where days outside this month ignore taps.
     */
    public int					currentMonth;
    /**
     * Applied as the height in pixels of each cell's date layout through LinearLayout params.
     */
    public int 					dayHeight;
    /**
     * May be null; DayClickListener checks it before calling onAddPage.
     */
    public OnDayClickListener	listener;

    public DayAdapter(Context context, List<MonthBucket> days, int currentMonth, int dayHeight, OnDayClickListener listener) {
        this.context = context;
        this.days = days;
        this.currentMonth = currentMonth;
        this.dayHeight = dayHeight;
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        return days.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DayViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_month_fragment_adapter_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DayViewHolder viewHolder = (DayViewHolder)holder;
        MonthBucket day = days.get(position);

        CalendarDay lunarDay;
        LunarCalendar lunarCalendar = new LunarCalendar();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(day.timestamp);
        // The lunar color is reset first because holders are recycled and may still carry the red
        // of a previous lunar first day; the in-month branch below never sets it.
        viewHolder.lunarView.setTextColor(context.getResources().getColor(R.color.colorPrimary));

        int dayD = calendar.get(Calendar.DAY_OF_MONTH);
        int montD = calendar.get(Calendar.MONTH) + 1;
        int yearD = calendar.get(Calendar.YEAR);

        // lunar dates are only computed for the years 1200 to 2199
        if (yearD < 1200 || 2199 < yearD) {
            // Out-of-range years get lunar day 0, so the cell shows "0".
            lunarDay = new CalendarDay(0,0,0,0,0);
        } else {
            List<CalendarDay> lunar = lunarCalendar.getYearDays(yearD);
            int julianDay = lunarCalendar.toJulianDay(dayD, montD, yearD);
            // If the date falls before the first entry of this year's lunar list, the previous
            // year's list is used instead.
            if (julianDay < lunar.get(0).julianDay) {
                lunar = lunarCalendar.getYearDays(yearD - 1);
            }
            // Dates still outside the calendar's Julian range, or before the chosen list's first
            // entry, keep the Julian day but show lunar day 0.
            if (julianDay > lunarCalendar.endJulianDay || julianDay < lunarCalendar.startJulianDay || lunar.get(0).julianDay > julianDay) {
                lunarDay = new CalendarDay(0, 0, 0, 0, julianDay);
            } else {
                // lunar day = days since the matching entry's start + that entry's day number
                int i = lunar.size();
                int dayDiff;
                int jd;
                // The walk goes backwards from the last entry until one starts on or before the
                // date. The check above guarantees entry 0 qualifies, so the index never goes
                // below zero. Example: entries starting at 2460000 and 2460030, both day 1; for
                // 2460035 the walk stops at the second entry, dayDiff is 5, and the lunar day is
                // 6.
                do {
                    dayDiff = julianDay - lunar.get(--i).julianDay;
                    jd = julianDay;
                } while (jd < lunar.get(i).julianDay);
                lunarDay = new CalendarDay(dayDiff + lunar.get(i).day, lunar.get(i).month, lunar.get(i).year, lunar.get(i).leap, jd);
            }
        }

        String lunarText;
        // The first lunar day is drawn in red with its month, as in "1/ 8".
        if (lunarDay.day == 1) {
            viewHolder.lunarView.setTextColor(context.getResources().getColor(R.color.colorRed));
            lunarText = lunarDay.day + "/ " + lunarDay.month;
        } else {
            lunarText = "" + lunarDay.day;
        }
        viewHolder.lunarView.setText(lunarText);

        // A new listener is made on each bind so it holds this position's bucket, not the one a
        // recycled holder showed before.
        DayClickListener click = new DayClickListener(viewHolder,day);
        viewHolder.backgroundLayout.setOnClickListener(click);

        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dayHeight);
        viewHolder.dateLayout.setLayoutParams(p);
        viewHolder.dateView.setText(AppUtils.formatDate(day.timestamp, "dd"));
        // The background is cleared because the today branch sets round_bg on recycled holders.
        viewHolder.dateView.setBackgroundResource(R.drawable.null_bg);

        int month = day.getMonth();

        if (month != currentMonth) {

            viewHolder.dateView.setTextColor(this.context.getResources().getColor(R.color.colorGray));
            viewHolder.backgroundLayout.setBackgroundColor(this.context.getResources().getColor(R.color.colorOtherMonth));

            viewHolder.lunarView.setTextColor(this.context.getResources().getColor(R.color.colorGray));

        } else {

            AppUtils.setSelectableBackground(this.context, viewHolder.backgroundLayout);

            // Today is matched by year plus day of year, so the time of day in the timestamp does
            // not matter.
            long now = Calendar.getInstance().getTimeInMillis();
            Calendar dayCalendar = Calendar.getInstance();
            Calendar nowCalendar = Calendar.getInstance();
            dayCalendar.setTimeInMillis(day.timestamp);
            nowCalendar.setTimeInMillis(now);

            if (dayCalendar.get(Calendar.YEAR) == nowCalendar.get(Calendar.YEAR) && dayCalendar.get(Calendar.DAY_OF_YEAR) == nowCalendar.get(Calendar.DAY_OF_YEAR)) {

                viewHolder.dateView.setTextColor(this.context.getResources().getColor(R.color.colorWhite));
                viewHolder.dateView.setBackgroundResource(R.drawable.round_bg);

            } else if (dayCalendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {

                viewHolder.dateView.setTextColor(this.context.getResources().getColor(R.color.colorPrimary));

            } else if (dayCalendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {

                viewHolder.dateView.setTextColor(this.context.getResources().getColor(R.color.colorRed));

            } else {

                viewHolder.dateView.setTextColor(this.context.getResources().getColor(R.color.colorBlack));

            }

        }

        if (day.expanded) {

            viewHolder.plusIcon.setVisibility(View.VISIBLE);

        } else {

            viewHolder.plusIcon.setVisibility(View.GONE);

        }

        // Old event views are removed because recycled holders keep those of their previous day.
        viewHolder.contentLayout.removeAllViews();
        List<Event> events = day.events;
        if (events != null && events.size() > 0) {
            // With more than two events, only the first two are drawn and the rest are counted;
            // five events show "+3".
            if (events.size() > 2) {

                viewHolder.contentLayout.addView(new EventDetailView(context, events.get(0)));

                viewHolder.contentLayout.addView(new EventDetailView(context, events.get(1)));

                viewHolder.countView.setVisibility(View.VISIBLE);
                viewHolder.countView.setText("+" + (events.size() - 2));

            } else {

                viewHolder.countView.setVisibility(View.GONE);

                for(Event e : events) {
                    viewHolder.contentLayout.addView(new EventDetailView(context, e));
                }

            }
        } else {

            viewHolder.countView.setVisibility(View.GONE);

        }
    }

    /**
     * Holds the cell's views. It also exposes its adapter so DayClickListener can read the
     * adapter's state.
     */
    public class DayViewHolder extends RecyclerView.ViewHolder {

        // the adapter that created this holder
        public final DayAdapter adapter = DayAdapter.this;

        public TextView countView, dateView, lunarView;
        public FrameLayout dateLayout;
        public RelativeLayout backgroundLayout;
        public LinearLayout contentLayout;
        public ImageView plusIcon;

        public DayViewHolder(View view) {

            super(view);

            countView = view.findViewById(R.id.tvCount);
            dateView = view.findViewById(R.id.tvDate);
            lunarView = view.findViewById(R.id.tvLunar);
            dateLayout = view.findViewById(R.id.layoutDate);
            backgroundLayout = view.findViewById(R.id.layoutBackgroud);
            plusIcon = view.findViewById(R.id.ivPlus);
            contentLayout = view.findViewById(R.id.layoutContent);

        }

    }

    /**
     * Called for an in-month day that has no events when it is tapped.
     */
    public interface OnDayClickListener {

        public void onAddPage(MonthBucket day);

    }

}
