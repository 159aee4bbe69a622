/*
 * Hosts a HomeFragment in R.id.main above an ad banner. At creation it makes sure MyApp holds one
 * of each ad manager, and these live on the application object, not the activity. Back first
 * closes HomeFragment's open drawer and otherwise shows ExitDialog. A result of 2 for request 1
 * reaches the CalendarFragment inside HomeFragment to reload its visible month, then sends the
 * "receiver_notification" broadcast and asks for an interstitial ad.
 */
package com.valvotra.worksmanager

import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import androidx.databinding.ViewDataBinding
import app.ads.InterstitialManager
import app.ads.NativeAdManager
import app.calendar.ui.CalendarFragment
import app.calendar.ui.ExitDialog
import app.databinding.ActivityMainBinding
import app.databinding.DrawerBaseBinding
import app.event.ui.HomeFragment
import app.util2.AppUtils
import com.valvotra.worksmanager.ads.AppOpenManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

class MainActivity : AppCompatActivity()  {
    val TAG: String = MainActivity::class.java.simpleName
    public lateinit var binding: ActivityMainBinding
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1) {
            if (resultCode == 2) {
                Log.d(TAG, "update SUCCESS")
                // Looks up R.id.main twice: for HomeFragment in this manager, then for
                // CalendarFragment in HomeFragment's child manager. Any other fragment skips the
                // reload, but the broadcast and the ad still happen.
                val fr = supportFragmentManager.findFragmentById(R.id.main)
                if (fr != null) {
                    if (fr is HomeFragment) {
                        val ft = fr.childFragmentManager.findFragmentById(R.id.main)
                        if (ft != null) {
                            if (ft is CalendarFragment) {
                                ft.refreshCurrentMonth()
                            }
                        }
                    }
                }
                sendBroadcast(Intent("receiver_notification"))
                if (applicationContext is MyApp) {
                    (applicationContext as MyApp).interstitialAdManager?.showAd(this)
                }
            }
        } else {
            // Only codes other than 1 reach super. For request 1, any result other than 2 does
            // nothing.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }


    override fun onBackPressed() {

        val fr = supportFragmentManager.findFragmentById(R.id.main)

        if (fr != null) {
            if (fr is HomeFragment) {
                // The drawer check casts HomeFragment's binding to DrawerBaseBinding. If the
                // fragment is not a HomeFragment, back goes straight to the exit dialog.
                if ((fr.getBinding() as DrawerBaseBinding).drawer.isDrawerOpen(Gravity.START)) {
                    fr.closeDrawer()
                    return
                }
            }
        }
        val dialog = ExitDialog()
        dialog.show(supportFragmentManager, "ExitDialog")
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val myApplication: MyApp = applicationContext as MyApp
        // Reset to 0 on every creation of this activity.
        myApplication.lastForegroundTime = 0
        // Each manager is created only while its field on MyApp is null, so a re-created activity
        // keeps the existing ones.
        if (myApplication.adConfig == null) {
            myApplication.adConfig = NativeAdManager(this)
        }
        if (myApplication.interstitialAdManager == null) {
            myApplication.interstitialAdManager = InterstitialManager(myApplication)
        }
        if (myApplication.appOpenManager == null) {
            myApplication.appOpenManager = AppOpenManager(myApplication)
        }
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_main, null, false, ViewDataBinding.checkAndCastToBindingComponent(null)) as ActivityMainBinding
        setContentView(binding.root)
        if (supportActionBar != null) {
            supportActionBar!!.hide()
        }
        (getSystemService("notification") as NotificationManager).cancelAll()
        // A re-created screen gets its HomeFragment back from the saved state.
        if (savedInstanceState == null) {
            AppUtils.addFragment(supportFragmentManager, "", R.id.main, HomeFragment())
        }
        // The banner view is added on every creation, including re-creation.
        binding.adContainer.addView(AppUtils.createAdView(applicationContext))
    }
}
