/*
 * Shows a pager of month pages and keeps the header of the enclosing HomeFragment in step with the
 * page on screen. onViewCreated builds the adapter, opens on today's month and attaches the page
 * listener. launchAddContent opens the editor with request code 1. A result of 2 for that request
 * reloads the visible page and then the next one, sends the "receiver_notification" broadcast and
 * asks the app's interstitial manager to show an ad. The parent fragment must be a HomeFragment,
 * because the header is reached only through its binding.
 */
package app.calendar.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.calendar.adapter.MonthPagerAdapter
import app.databinding.CalendarBinding
import app.databinding.DrawerBaseBinding
import app.event.ui.HomeFragment
import app.picker.callback.UpdateAction
import app.util2.AppUtils
import com.valvotra.worksmanager.AddContentActivity
import com.valvotra.worksmanager.MyApp
import com.valvotra.worksmanager.R
import androidx.databinding.DataBindingUtil
import java.util.Calendar

class CalendarFragment : Fragment(), View.OnClickListener {

    @JvmField val TAG = CalendarFragment::class.java.simpleName

    lateinit var binding: CalendarBinding

    /**
     * MonthFragment reads this after each load to find the fragment of the page on screen.
     */
    lateinit var pagerAdapter: MonthPagerAdapter
    private lateinit var calendar: Calendar

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Code 1 is the one launchAddContent sends, and result 2 is the only result acted on.
        if (requestCode == 1) {
            if (resultCode == 2) {
                Log.d(TAG, "update SUCCESS")
                refreshCurrentMonth()
                requireActivity().sendBroadcast(Intent("receiver_notification"))
                // No ad is shown unless the application object is MyApp and its interstitial
                // manager is non-null.
                if (requireActivity().applicationContext is MyApp) {
                    val myApplication: MyApp = requireActivity().applicationContext as MyApp
                    myApplication.interstitialAdManager?.showAd(requireActivity())
                }

            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.calendar_fragment, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (activity != null) {
            binding.btnToday.setOnClickListener(TodayClickListener(this))

            calendar = Calendar.getInstance()
            pagerAdapter = MonthPagerAdapter(childFragmentManager)
            binding.viewPager.adapter = pagerAdapter
            // Turns today into a pager index, so the pager opens on the current month and not on
            // index 0.
            val currentPosition = AppUtils.getMonthPosition(calendar)
            binding.viewPager.setCurrentItem(currentPosition)
            updateHeaderMonth(currentPosition)

            binding.viewPager.setOnPageChangeListener(PageChangeListener(this))
        }
    }

    fun launchAddContent(time: Long, type: Int) {
        val intent = Intent(activity, AddContentActivity::class.java)
        intent.putExtra("TIME_MILISECOND", time)
        intent.putExtra("TYPE", type)
        startActivityForResult(intent, 1)
        requireActivity().overridePendingTransition(R.anim.move_right_in_activity, R.anim.move_left_out_activity)

    }

    fun updateHeaderMonth(position: Int) {
        // The header shows the month and then the four-digit year ("MM-yyyy"). The casts throw if
        // the parent is not a HomeFragment with a DrawerBaseBinding.
        val selectedCalendar = AppUtils.getMonthCalendar(position)
        ((parentFragment as HomeFragment).getBinding() as DrawerBaseBinding).header.tvMonth.text = AppUtils.formatDate(selectedCalendar
                .timeInMillis, "MM-yyyy")

    }

    /**
     * The next page is reloaded only from the current page's onUpdate, so the two loads run one
     * after the other. A page that is not cached is skipped, and so is the whole chain if the
     * current page is missing.
     */
    fun refreshCurrentMonth() {
        val currentItem = binding.viewPager.currentItem
        if (pagerAdapter.getCachedFragment(currentItem) != null) {
            pagerAdapter.getCachedFragment(currentItem).loadMonthData(object : UpdateAction {

                override fun onUpdate() {
                    Log.d(TAG, "updateThisMonth")
                    if (pagerAdapter.getCachedFragment(currentItem + 1) != null) {
                        pagerAdapter.getCachedFragment(currentItem + 1).loadMonthData(NextMonthUpdate(this@CalendarFragment, currentItem))
                    }
                }
            })
        }
    }

    override fun onClick(v: View) {

    }

}
