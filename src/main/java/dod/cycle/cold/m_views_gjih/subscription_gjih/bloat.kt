/*
 * Shows a subscription screen with a looping background video, an image continue button and two
 * link buttons, and sells one subscription through the Play Billing client. onCreate starts the
 * billing connection. When setup succeeds, the code queries details for the "banana_dolphin"
 * subscription, stores them and writes the store price into the description. Pressing continue
 * starts the purchase flow with the stored details. The purchases listener acknowledges a
 * completed purchase of that product, and a successful acknowledgement opens elector and finishes
 * this screen. Until the details arrive, pressing continue only shows a toast.
 */
package dod.cycle.cold.m_views_gjih.subscription_gjih

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView

import androidx.appcompat.app.AppCompatActivity

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.bumptech.glide.Glide

import dod.cycle.cold.R
import dod.cycle.cold.m_views_gjih.activities_gjih.elector
import dod.cycle.cold.utils_gjih.isNotOk_gjih
import dod.cycle.cold.utils_gjih.isOk_gjih
import dod.cycle.cold.utils_gjih.showToast_gjih

class bloat : AppCompatActivity() {

    /**
     * This is set only by the details query callback. While it is null, no purchase can be
     * launched.
     */
    private var skuDetails_gjih: SkuDetails? = null

    /**
     * The client is built lazily, on first use in onCreate, with this activity. Every purchase
     * update is routed to onPurchasesUpdated_gjih, and the library requires enablePendingPurchases
     * before build.
     */
    private val billingClient_gjih: BillingClient by lazy {
        BillingClient.newBuilder(this)
            .setListener { billingResult_gjih, purchases_gjih ->
                onPurchasesUpdated_gjih(
                    billingResult_gjih,
                    purchases_gjih
                )
            }
            .enablePendingPurchases().build()
    }

    override fun onCreate(savedInstanceState_gjih: Bundle?) {
        super.onCreate(savedInstanceState_gjih)

        setContentView(R.layout.activity_subscription_gjih)

        findViewById<VideoView>(R.id.videoView_gjih).setVideoURI(getUriOf_gjih(R.raw.bent))
        findViewById<VideoView>(R.id.videoView_gjih).setOnPreparedListener { mediaPlayer_gjih ->
            mediaPlayer_gjih.isLooping = true
        }
        // Glide loads the raw resource through the same android.resource URI that the video uses.
        Glide.with(this).load(getUriOf_gjih(R.raw.button_continue_gjih))
            .into(findViewById<ImageView>(R.id.continueButton_gjih))

        findViewById<ImageView>(R.id.continueButton_gjih).setOnClickListener {
            launchPurchaseFlow_gjih()
        }

        findViewById<Button>(R.id.privacyPolicyButton_gjih).setOnClickListener {
            openUrl_gjih("https://docs.example/privacy-policy")
        }
        findViewById<Button>(R.id.termsOfUseButton_gjih).setOnClickListener {
            openUrl_gjih("https://docs.example/terms-of-use")
        }

        // The setup result arrives asynchronously in the listener built below.
        billingClient_gjih.startConnection(getBillingClientStateListener_gjih())
    }

    private fun getUriOf_gjih(rawResId_gjih: Int): Uri =
        Uri.parse("android.resource://${packageName}/$rawResId_gjih")

    private fun openUrl_gjih(url_gjih: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url_gjih)))
        } catch (e: ActivityNotFoundException) {
            showToast_gjih(R.string.toast_cannot_open_link_gjih)
        }
    }

    /**
     * The video plays only while the screen is visible: it starts here and stops in onStop.
     */
    override fun onStart() {
        super.onStart()
        findViewById<VideoView>(R.id.videoView_gjih).start()
    }

    override fun onStop() {
        super.onStop()
        findViewById<VideoView>(R.id.videoView_gjih).stopPlayback()
    }

    private fun getBillingClientStateListener_gjih(): BillingClientStateListener =
        object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult_gjih: BillingResult) {
                if (billingResult_gjih.isOk_gjih()) {
                    querySkuDetails_gjih()
                }
            }

            override fun onBillingServiceDisconnected() {
                // This reconnects immediately with the same listener on every disconnect, without
                // any delay or limit.
                billingClient_gjih.startConnection(this)
            }
        }

    private fun querySkuDetails_gjih() {
        val skuList_gjih: List<String> = listOf("banana_dolphin")
        val skuDetailsParams: SkuDetailsParams =
            SkuDetailsParams.newBuilder().setSkusList(skuList_gjih).setType(BillingClient.SkuType.SUBS).build()

        val skuDetailsListener_gjih: SkuDetailsResponseListener =
            SkuDetailsResponseListener { billingResult_gjih, skuDetailsList_gjih ->
                if (billingResult_gjih.isNotOk_gjih()) {
                    // On failure, skuDetails_gjih keeps its earlier value, which is null on the
                    // first query, so continue still shows a toast.
                    return@SkuDetailsResponseListener
                }
                // A null list or a list with no matching SKU sets the field to null.
                skuDetails_gjih = skuDetailsList_gjih?.find { it.sku == "banana_dolphin" }
                skuDetails_gjih?.price?.let {
                    setPrice_gjih(it)
                }
            }

        billingClient_gjih.querySkuDetailsAsync(skuDetailsParams, skuDetailsListener_gjih)
    }

    private fun launchPurchaseFlow_gjih() {
        skuDetails_gjih?.let {
            val billingFlowParams: BillingFlowParams =
                BillingFlowParams.newBuilder().setSkuDetails(it).build()
            // The outcome is delivered to the listener set on the client, not returned here.
            billingClient_gjih.launchBillingFlow(this, billingFlowParams)
        } ?: showToast_gjih(R.string.toast_no_sku_gjih)
    }

    private fun setPrice_gjih(price_gjih: String) {
        findViewById<TextView>(R.id.subscriptionDescriptionTextView_gjih).text =
            getString(R.string.subscription_description_gjih).replace("31.99 $", price_gjih)
    }


    fun onPurchasesUpdated_gjih(billingResult_gjih: BillingResult, purchases_gjih: MutableList<Purchase>?) {
        if (billingResult_gjih.isNotOk_gjih()) {
            return
        }

         // Only the first entry for the product in PURCHASED state is acknowledged. A pending
         // purchase matches nothing, so it waits for a later update.
         purchases_gjih
            ?.find { purchase ->
                purchase.skus.contains("banana_dolphin") &&
                    purchase.purchaseState == Purchase.PurchaseState.PURCHASED
            }
            ?.let { purchase ->
                val acknowledgePurchaseParams: AcknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken)
                        .build()

                // The acknowledgement result arrives asynchronously in
                // onAcknowledgePurchaseResponse_gjih.
                billingClient_gjih.acknowledgePurchase(acknowledgePurchaseParams, ::onAcknowledgePurchaseResponse_gjih)
            }
    }

    private fun onAcknowledgePurchaseResponse_gjih(acknowledgePurchaseResult_gjih: BillingResult) {
        // If the acknowledgement fails, the user stays on this screen and sees no message.
        if (acknowledgePurchaseResult_gjih.isOk_gjih()) {
            navigateToModsCatalog_gjih()
        }
    }

    private fun navigateToModsCatalog_gjih() {
        startActivity(Intent(this, elector::class.java))
        // Finishing the activity removes this screen, so pressing back does not return to it.
        finish()
    }
}
