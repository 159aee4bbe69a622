/*
 * Builds one month page: a seven-column grid of 42 day cells, starting on the Sunday on or before
 * the first of the month, sized to fill the screen and filled with events read from the SQLite
 * ContentTable. In onCreate, monthPosition is taken from the "MONTH_POSITION" argument; it is a
 * millisecond time inside the month. onViewCreated builds the cells and the adapter, then calls
 * loadMonthData. Each load runs MonthDataTask, which queries and sorts into fresh cells on a
 * background thread. On the main thread it then swaps those cells into days and the adapter,
 * writes an event count to the header and calls the caller's UpdateAction. The parent
 * CalendarFragment chains these loads to refresh neighbouring pages.
 */
package app.calendar.ui

import android.content.Intent
import android.database.sqlite.SQLiteOpenHelper
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import app.calendar.adapter.DayAdapter
import app.databinding.DrawerBaseBinding
import app.databinding.MonthBinding
import app.event.model.Event
import app.event.model.MonthBucket
import app.event.ui.HomeFragment
import app.picker.callback.UpdateAction
import app.util2.AppUtils
import app.util2.EventDatabase
import com.valvotra.worksmanager.MyApp
import com.valvotra.worksmanager.R
import androidx.databinding.DataBindingUtil
import java.util.Calendar

@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
class MonthFragment : Fragment() {

    private val TAG = MonthFragment::class.java.simpleName

    /**
     * A time in milliseconds. Each Calendar here takes its timeInMillis from it, so any instant
     * within a month selects that month.
     */
    private var monthPosition: Long = 0
    private lateinit var adapter: DayAdapter
    /**
     * Holds 42 cells. Each finished load replaces the whole list instead of editing it.
     */
    private lateinit var days: List<MonthBucket>
    private lateinit var calendar: Calendar
    private lateinit var binding: MonthBinding

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1) {
            if (resultCode == 2) {
                Log.d(TAG, "update SUCCESS")
                // The refresh goes through the parent so that the next page is reloaded as well.
                // Without a CalendarFragment parent, the page shows an error toast and is not
                // reloaded.
                if (parentFragment is CalendarFragment) {
                    (parentFragment as CalendarFragment).refreshCurrentMonth()
                } else {
                    AppUtils.showToast(activity, resources.getString(R.string.error))
                }

                activity!!.sendBroadcast(Intent("receiver_notification"))
                if (activity!!.applicationContext is MyApp) {
                    (activity!!.applicationContext as MyApp).showAd(activity!!)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.month_fragment, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        // Without arguments the fallback is DEFAULT_POSITION + 1, read as 1 ms after the epoch.
        monthPosition = if (bundle != null) bundle.getLong("MONTH_POSITION") else (DEFAULT_POSITION + 1).toLong()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = monthPosition
        // Moving to day 1 makes DAY_OF_WEEK the weekday of the first of the month.
        calendar[Calendar.DAY_OF_MONTH] = 1
        val dayOfWeek = calendar[Calendar.DAY_OF_WEEK]
        val list = ArrayList<MonthBucket>()
        var backDate = 0
        // Sunday maps to 7, not 0, so a month that starts on a Sunday still gets a full week of
        // the previous month in its first row. For example, if the first falls on a Wednesday
        // (DAY_OF_WEEK 4), backDate is 3 and the grid starts on the Sunday before.
        when (dayOfWeek) {
            Calendar.SUNDAY -> backDate = 7
            Calendar.MONDAY -> backDate = 1
            Calendar.TUESDAY -> backDate = 2
            Calendar.WEDNESDAY -> backDate = 3
            Calendar.THURSDAY -> backDate = 4
            Calendar.FRIDAY -> backDate = 5
            Calendar.SATURDAY -> backDate = 6
        }
        calendar.add(Calendar.DAY_OF_MONTH, -backDate)
        // 0..41 gives 42 cells, six weeks of seven days, which covers any month however it starts
        // and runs on into the next month.
        for (i in 0..41) {
            val item = MonthBucket()
            item.timestamp = calendar.timeInMillis
            calendar.add(Calendar.DAY_OF_MONTH, 1)
            list.add(item)
        }
        days = list
        this.calendar = Calendar.getInstance()
        this.calendar!!.timeInMillis = monthPosition

        val dimen_text_home_title_height = AppUtils.getDimensionPixels(activity, R.dimen.dimen_text_home_title_height)

        val activity = this.activity!!

        var st = 0
        // The cutout is checked only on API 29 and up. The first non-zero of the left, right and
        // top safe insets is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10+
            val displayCutout = activity.windowManager.defaultDisplay.cutout
            if (displayCutout != null) {
                st = displayCutout.safeInsetLeft
                if (st == 0) {
                    st = displayCutout.safeInsetRight
                }
                if (st == 0) {
                    st = displayCutout.safeInsetTop
                }
            } else {
                Log.d("Utils", "displayCutout null")
            }
        }

        val outMetrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(outMetrics)

        val dpHeight = outMetrics.heightPixels

        var abActionBarHeight = 0
        val typedValue = TypedValue()
        if (activity.theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
            // Stays 0 when the theme does not resolve actionBarSize.
            abActionBarHeight = TypedValue.complexToDimensionPixelSize(typedValue.data, activity.resources.displayMetrics)
        }

        val h = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        // These heights feed the row height. With a 2000 px screen, a 150 px action bar, a 60 px
        // status bar, a 100 px title and no cutout: (2000 − 300 − 60 − 100 + 0) / 6 = 256 px after
        // integer division. The action bar is counted twice, and a cutout inset is added.
        val statusBarHeight = if (h > 0) activity.resources.getDimensionPixelSize(h) else 0

        // six rows of days fill the height left below the bars and the header
        val unitHeight = (dpHeight - abActionBarHeight * 2 - statusBarHeight - dimen_text_home_title_height + st) / 6

        val monthCalendar = Calendar.getInstance()
        monthCalendar.timeInMillis = monthPosition
        // The adapter gets this month so it can tell this month's cells from the days of the
        // neighbouring months.
        val currentMonth = monthCalendar[Calendar.MONTH]


        adapter = DayAdapter(activity, days, currentMonth, unitHeight, ItemClickHandler(this))
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = GridLayoutManager(activity, 7)
        binding.recyclerView.adapter = adapter
        // The first load uses a no-op callback, and the grid shows empty cells until the task
        // finishes.
        loadMonthData(object : UpdateAction {
            override fun onUpdate() {}
        })
    }

    /**
     * Counts only events in cells whose month equals the month of monthPosition, so the leading
     * and trailing days of other months are left out. A null or empty event list adds nothing.
     */
    fun countEventsInMonth(): Int {
        val size = days.size
        var count = 0
        for (i in 0 until size) {
            val item = days[i]
            var calendar = Calendar.getInstance()
            calendar.timeInMillis = item.timestamp
            val dayMonth = item.month
            calendar = Calendar.getInstance()
            calendar.timeInMillis = monthPosition
            if (dayMonth == calendar[Calendar.MONTH]) {
                val events = item.events
                if (events != null && events.size > 0) {
                    val eventCount = events.size
                    for (position in 0 until eventCount) {
                        count++
                    }
                }
            }
        }
        return count
    }

    fun loadMonthData(action: UpdateAction) {
        Log.d(TAG, "getDB")
        // Each call starts a new task, and each finished task replaces days with its own list.
        MonthDataTask(UpdateBinding(this, action)).execute()
    }

    /**
     * Carries the host fragment and the callback into the task. onPostExecute casts the callback
     * back to this class, so the cast fails for any other MonthLoadCallback.
     */
    internal class UpdateBinding(var hostActivity: MonthFragment, var action: UpdateAction) : MonthLoadCallback

    internal interface MonthLoadCallback

    private inner class MonthDataTask(var callback: MonthLoadCallback) : AsyncTask<Any?, Any?, String>() {
        // Filled off the main thread and shown by onPostExecute; the cells the adapter holds stay
        // as they are until then.
        private lateinit var loaded: List<MonthBucket>

        override fun onPreExecute() {
            super.onPreExecute()
        }

        /**
         * Returns null. The result reaches onPostExecute through loaded.
         */
        override fun doInBackground(vararg objects: Any?): String? {
            val eventDatabase: SQLiteOpenHelper = EventDatabase(activity)
            val datetime = monthPosition
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = datetime
            val month = calendar[Calendar.MONTH] + 1
            // Pads the month to two digits (3 becomes "03") to match strftime('%m'), and the year
            // is compared with '%Y'. The time column is divided by 1000 to get seconds and
            // converted to local time, as Calendar uses.
            val monthN = if (month < 10) "0$month" else "$month"
            val year = calendar[Calendar.YEAR]
            val itemList = ArrayList<Event>()
            val sqlSelector = "SELECT * FROM ContentTable WHERE strftime('%m', datetime(time/1000, 'unixepoch','localtime'))  like '" +
                    monthN +
                    "' AND  strftime('%Y', datetime(time/1000, 'unixepoch','localtime')) like '" + year + "' ;"
            val cursor = eventDatabase.writableDatabase.rawQuery(sqlSelector, null)
            if (cursor.moveToFirst()) {
                do {
                    val item = Event()
                    // Columns are read by position. createdAt from column 2 is the value that
                    // later places each event in a cell.
                    item.sequence = cursor.getString(0).toInt()
                    item.location = cursor.getString(1)
                    item.createdAt = cursor.getString(2).toLong()
                    item.startMinute = cursor.getString(3).toInt()
                    item.color = cursor.getString(4).toInt()
                    item.priority = cursor.getString(5).toInt()
                    itemList.add(item)
                }
                while (cursor.moveToNext())
            }
            cursor.close()
            eventDatabase.close()
            // The new cells copy only the timestamps, so nothing else a cell held is carried over
            // into the load.
            val days = this@MonthFragment.days.map { MonthBucket().apply { timestamp = it.timestamp } }
            loaded = days
            val size = itemList.size
            val dayCount = days.size
            for (pos in 0 until dayCount) {
                val day = days[pos]
                day.expanded = false
                day.events.clear()
            }
            if (itemList.size > 0) {
                for (pos in 0 until size) {
                    val item = itemList[pos]
                    val cal = Calendar.getInstance()
                    cal.timeInMillis = item.createdAt
                    val count = days.size
                    // Each event goes into the first cell with the same local year, month and day
                    // (the time of day is ignored), and then the search stops. An event that
                    // matches no cell is dropped.
                    for (position in 0 until count) {
                        val day = days[position]
                        val dayCalendar = Calendar.getInstance()
                        dayCalendar.timeInMillis = day.timestamp
                        if (cal[Calendar.YEAR] == dayCalendar[Calendar.YEAR] &&
                                cal[Calendar.MONTH] == dayCalendar[Calendar.MONTH] &&
                                cal[Calendar.DAY_OF_MONTH] == dayCalendar[Calendar.DAY_OF_MONTH]) {
                            val events = day.events
                            events.add(item)
                            // After the append, this pass leaves the day's events in ascending
                            // createdAt order, with the new event moved to its place. Equal times
                            // are not swapped.
                            for (i in events.indices) {
                                for (j in 0..i) {
                                    if (events[i]!!.createdAt < events[j]!!.createdAt) {
                                        val tempNote = events[i]
                                        events.set(i, events[j])
                                        events[j] = tempNote!!
                                    }
                                }
                            }
                            day.events = events
                            break
                        }
                    }
                }
            } else {
                Log.d(TAG, "no data")
            }
            return null
        }

        override fun onPostExecute(result: String?) {
            super.onPostExecute(result)
            // Runs on the main thread. The host fragment is recovered from the callback.
            val binding = callback as UpdateBinding
            val activity = binding.hostActivity
            val action = binding.action
            activity.days = loaded
            val fr = activity.parentFragment
            if (fr != null) {
                if (fr is CalendarFragment) {
                    val calendarFragment = fr
                    // The header count comes from the fragment of the page on screen, not from
                    // this one. So when a chained load refreshes the next month, the header keeps
                    // the visible month's count.
                    val currentItem = calendarFragment.binding.viewPager.currentItem
                    Log.d(calendarFragment.TAG, "setTextPay")
                    if (calendarFragment.pagerAdapter!!.getCachedFragment(currentItem) != null) {
                        try {
                            ((calendarFragment.parentFragment as HomeFragment).getBinding() as DrawerBaseBinding).header.tvPay.text = "(" + calendarFragment.pagerAdapter!!.getCachedFragment(currentItem).countEventsInMonth() + ")"
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            // The adapter gets the same list object that days holds.
            activity.adapter.days = if (activity.days == null) ArrayList() else activity.days
            activity.adapter.notifyDataSetChanged()
            // Called last, so a chained load starts only after this page has been redrawn.
            action!!.onUpdate()
        }

    }

    companion object {
        /**
         * Used only in the onCreate fallback, as DEFAULT_POSITION + 1.
         */
        const val DEFAULT_POSITION = 0
    }
}
