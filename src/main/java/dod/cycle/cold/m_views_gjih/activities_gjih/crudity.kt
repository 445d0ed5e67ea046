/*
 * Runs a splash screen that animates "Loading" dots while it asks Play Billing for the user's
 * subscriptions, then, after 3 s, opens elector or bloat and finishes. onCreate starts the dot
 * timer, the 3 s delay and the billing connection one after another, and none of them waits for
 * the others. If setup succeeds, the purchase query writes hasPurchase_gjih, and the delayed
 * navigation reads it. The billing work and the countdown are not coordinated, so the screen
 * chosen depends on whether the query finished first.
 */
package dod.cycle.cold.m_views_gjih.activities_gjih

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult

import dod.cycle.cold.R
import dod.cycle.cold.m_views_gjih.subscription_gjih.bloat
import dod.cycle.cold.utils_gjih.isNotOk_gjih
import dod.cycle.cold.utils_gjih.isOk_gjih

import java.util.Timer
import java.util.TimerTask

class crudity : AppCompatActivity() {

    /**
     * Stays false unless the query succeeds and finds the product id before the 3 s delay fires,
     * so failed setup, a failed query or a slow query all lead to bloat.
     */
    private var hasPurchase_gjih = false

    /**
     * One timer per activity, cancelled in onDestroy so the repeating dot task stops touching
     * views of a finished screen.
     */
    private val dotsTimer_gjih = Timer()

    /**
     * Built lazily on first use in onCreate. The purchase-update listener ignores both of its
     * arguments, so only the explicit query in checkSubscription_gjih affects this screen.
     */
    private val billingClient_gjih by lazy {
        BillingClient.newBuilder(this)
            .setListener { _, _ -> }
            .enablePendingPurchases()
            .build()
    }

    private val billingClientStateListener_gjih = object : BillingClientStateListener {
        override fun onBillingSetupFinished(billingResult_gjih: BillingResult) {
            // Only a successful setup leads to the query. Any other result leaves hasPurchase_gjih
            // false.
            if (billingResult_gjih.isOk_gjih()) {
                checkSubscription_gjih()
            }
        }

        override fun onBillingServiceDisconnected() {

        }
    }

    override fun onCreate(savedInstanceState_gjih: Bundle?) {
        super.onCreate(savedInstanceState_gjih)
        // Draws edge to edge: the status bar is transparent and the layout extends beneath it.
        with(window) {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            statusBarColor = Color.TRANSPARENT
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        setContentView(R.layout.activity_first_m_gjih)
        initViews_gjih()
        // Scheduled before the billing connection starts, so the 3 s countdown runs whatever
        // billing does.
        afterTimeOver_gjih { navigateToNextScreen_gjih() }
        billingClient_gjih.startConnection(billingClientStateListener_gjih)
    }

    override fun onDestroy() {
        dotsTimer_gjih.cancel()
        super.onDestroy()
    }

    private fun afterTimeOver_gjih(listener_gjih: () -> Unit) {
        // The main looper makes the listener run on the UI thread, which startActivity and finish
        // need.
        Handler(Looper.getMainLooper()).postDelayed(listener_gjih, 3000L)
    }

    private fun initViews_gjih() {
        // Index 0 shows no dots, 1 shows one and 2 shows two, matching the values pos_gjih cycles
        // through.
        val dotsList: ArrayList<String> = arrayListOf(
            "",
            "<font color=#E54D02>.</font>",
            "<font color=#E54D02>.</font>" + "<font color=#FFFFFF>.</font>"
        )
        findViewById<TextView>(R.id.splashText_gjih).text = Html.fromHtml("<font color=#FFFFFF>Loading</font>")
        var pos_gjih = 1
        findViewById<TextView>(R.id.splashDots_gjih).text = Html.fromHtml(dotsList[pos_gjih])
        // Cycles pos_gjih 1, 2, 0, 1... every 500 ms, showing one dot, two dots, then none, until
        // onDestroy cancels the timer.
        dotsTimer_gjih.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                // TimerTask runs on the timer's own thread, so both the view update and the
                // pos_gjih change are moved onto the UI thread.
                runOnUiThread {
                    pos_gjih++
                    if (pos_gjih > 2) pos_gjih = 0
                    findViewById<TextView>(R.id.splashDots_gjih).text = Html.fromHtml(dotsList[pos_gjih])
                }
            }
        }, 0L, 500L)
    }

    private fun checkSubscription_gjih() {
        billingClient_gjih.queryPurchasesAsync(BillingClient.SkuType.SUBS) { billingResult_gjih, purchases ->
            if (billingResult_gjih.isNotOk_gjih()) return@queryPurchasesAsync
            // A null list, or no purchase whose SKU list contains the fixed id, gives false. A
            // failed result returns above without writing, so the earlier value stays.
            hasPurchase_gjih = purchases?.any { purchase ->
                purchase.skus.contains("banana_dolphin")
            } ?: false
        }
    }

    private fun navigateToNextScreen_gjih() {
        startActivity(Intent(this, if (hasPurchase_gjih) elector::class.java else bloat::class.java))
        // Removes the splash from the back stack, so Back from the next screen does not return
        // here.
        finish()
    }
}
