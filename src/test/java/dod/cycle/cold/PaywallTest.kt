/*
 * Checks the subscription screen bloat against the billing stub: the price in its description,
 * Continue with nothing listed, a cancelled and a completed purchase flow, and the privacy button.
 * Each test starts unpaid, because AppTestBase resets the stub after every test.
 */
package dod.cycle.cold

import android.content.Intent
import android.widget.Button
import android.widget.ImageView

import com.android.billingclient.api.BillingClient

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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PaywallTest : AppTestBase() {

    private fun openPaywall() = Robolectric.buildActivity(bloat::class.java).setup().get()

    @Test
    fun thePaywallShowsTheListedPriceInItsDescription() {
        // banana_dolphin must be the product the screen queries; otherwise the stub returns no
        // details for it.
        BillingClient.listProductForTest("banana_dolphin", "4.49 €")
        val description = openPaywall().text(R.id.subscriptionDescriptionTextView_gjih)

        // The string resource carries 31.99 $; the shown text must have the store's 4.49 € in its
        // place.
        assertEquals(app.getString(R.string.subscription_description_gjih).replace("31.99 $", "4.49 €"), description)
    }

    @Test
    fun continueWithNoProductToastsThatThereIsNone() {
        // Nothing is listed, so the stub's product query returns an empty list.
        openPaywall().findViewById<ImageView>(R.id.continueButton_gjih).performClick()

        assertEquals(app.getString(R.string.toast_no_sku_gjih), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aCancelledPurchaseStaysOnThePaywallAndACompletedOneOpensTheCatalogue() {
        BillingClient.listProductForTest("banana_dolphin", "4.49 €")
        val paywall = openPaywall()
        val continueButton = paywall.findViewById<ImageView>(R.id.continueButton_gjih)

        // Without completeNextPurchaseFlowForTest the stub ends the flow USER_CANCELED, so nothing
        // starts and the paywall stays open.
        continueButton.performClick()
        assertNull(shadowOf(paywall).nextStartedActivity)
        assertFalse(paywall.isFinishing)

        // That flag serves one flow; the PURCHASED purchase reaches the listener before
        // launchBillingFlow returns.
        BillingClient.completeNextPurchaseFlowForTest()
        continueButton.performClick()
        assertEquals(elector::class.java.name, shadowOf(paywall).nextStartedActivity.component!!.className)
        assertTrue(paywall.isFinishing)
    }

    @Test
    fun thePrivacyButtonOpensItsLinkOrToastsWhenNothingCanOpenIt() {
        val paywall = openPaywall()
        val privacy = paywall.findViewById<Button>(R.id.privacyPolicyButton_gjih)

        privacy.performClick()
        val view = shadowOf(paywall).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("https://docs.example/privacy-policy", view.dataString)

        // From here Robolectric throws ActivityNotFoundException for an intent that no activity
        // resolves, and that must end in the toast.
        shadowOf(app).checkActivities(true)
        privacy.performClick()
        assertEquals(app.getString(R.string.toast_cannot_open_link_gjih), ShadowToast.getTextOfLatestToast())
    }
}
