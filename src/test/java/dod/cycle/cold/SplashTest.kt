/*
 * Checks the splash crudity. Unpaid, it shows Loading with cycling dots, opens bloat after three
 * seconds of looper time and finishes itself, and its dots stop once it is destroyed. Holding a
 * subscription, it opens elector instead.
 */
package dod.cycle.cold

import android.os.Looper

import com.android.billingclient.api.BillingClient

import dod.cycle.cold.m_views_gjih.activities_gjih.crudity
import dod.cycle.cold.m_views_gjih.activities_gjih.elector
import dod.cycle.cold.m_views_gjih.subscription_gjih.bloat

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashTest : AppTestBase() {

    @Test
    fun unpaidTheSplashShowsLoadingThenOpensThePaywallAfterThreeSeconds() {
        val controller = Robolectric.buildActivity(crudity::class.java).setup()
        val splash = controller.get()
        assertEquals("Loading", splash.text(R.id.splashText_gjih))
        val dots = mutableSetOf<String>()
        // Gathers each text the dots show until exactly these three have appeared; any other text
        // keeps the set from matching.
        waitFor("the dots to cycle") { dots.add(splash.text(R.id.splashDots_gjih)); dots == setOf("", ".", "..") }

        // The three seconds run on the main looper's clock, which waitFor's real sleeps don't
        // move: 2000 ms of it start nothing, and 1000 ms more open the paywall.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        assertNull(shadowOf(splash).nextStartedActivity)
        assertFalse(splash.isFinishing)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertEquals(bloat::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)

        // Once the splash is gone, its dots stop.
        controller.pause().stop().destroy()
        // 600 real ms let a pending tick land; the text read after that must then hold through
        // 1100 ms more, past two 500 ms ticks.
        Thread.sleep(600)
        shadowOf(Looper.getMainLooper()).idle()
        val last = splash.text(R.id.splashDots_gjih)
        Thread.sleep(1100)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(last, splash.text(R.id.splashDots_gjih))
    }

    @Test
    fun withASubscriptionTheSplashOpensTheCatalogue() {
        // The stub's purchase query now returns a purchased banana_dolphin subscription.
        BillingClient.holdPurchaseForTest("banana_dolphin")
        val splash = Robolectric.buildActivity(crudity::class.java).setup().get()

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000))

        assertEquals(elector::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }
}
