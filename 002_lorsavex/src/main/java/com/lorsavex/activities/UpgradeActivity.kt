/*
 * Sells the yearly and monthly subscriptions and shows the intro pages beside them. onCreate
 * builds the BillingClient with this activity as its purchases listener, and each purchase button
 * calls buy with its SKU. buy connects, looks up the SKU's details and starts the billing flow.
 * Every outcome ends in onPurchasesUpdated: a completed purchase, or any failure on the way. That
 * method alone records the subscription and closes the screen, and on anything else it shows a
 * toast. The client must exist before any click, and onDestroy ends its connection.
 */
package com.lorsavex.activities

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.lorsavex.R
import com.lorsavex.adapters.IntroPagerAdapter
import com.lorsavex.base.BaseApplication
import com.lorsavex.databinding.ActivityUpgradeBinding
import com.lorsavex.utils.AdsManager
import com.lorsavex.utils.SubscriptionHelper

/**
 * The premium offer: the intro pages, and the yearly and monthly subscriptions bought through
 * Google Play billing.
 */
class UpgradeActivity : AppCompatActivity(), PurchasesUpdatedListener {

    internal val binding by lazy {
        ActivityUpgradeBinding.inflate(layoutInflater)
    }
    /**
     * Built in onCreate before the buttons get their listeners, so buy and onDestroy always find
     * it set.
     */
    private lateinit var billingClient: BillingClient

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.viewpager.adapter = IntroPagerAdapter()
        binding.dotsIndicator.setViewPager(binding.viewpager)

        // The listener is this activity, so purchases finished in the Play flow arrive at
        // onPurchasesUpdated, the same method that buy calls by hand for its own failures.
        billingClient = BillingClient.newBuilder(this).enablePendingPurchases()
            .setListener(this).build()
        binding.requestPurchaseYearly.setOnClickListener { buy(SubscriptionHelper.SUB_YEARLY) }
        binding.txtStatMonthly.setOnClickListener { buy(SubscriptionHelper.SUB_MONTHLY) }
    }

    /** Connects, queries the SKU's details and launches the billing flow; a failure is reported. */
    private fun buy(sku: String) {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                    // A failed setup is passed on with null purchases, which hasPurchase does not
                    // count, so the user gets the failure toast with this result's debug message.
                    onPurchasesUpdated(billingResult, null)
                    return
                }
                val params = SkuDetailsParams.newBuilder()
                    .setSkusList(listOf(sku)).setType(BillingClient.SkuType.SUBS).build()
                billingClient.querySkuDetailsAsync(params) { result, details ->
                    val skuDetails = details?.firstOrNull()
                    // firstOrNull covers a null list and an empty one alike; an unknown SKU or a
                    // failed query leaves skuDetails null and takes the failure branch.
                    if (result.responseCode == BillingClient.BillingResponseCode.OK && skuDetails != null) {
                        val flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()
                        // Inside the anonymous listener `this` is the listener, so the activity is
                        // named explicitly as the flow's host.
                        billingClient.launchBillingFlow(this@UpgradeActivity, flowParams)
                    } else {
                        onPurchasesUpdated(result, null)
                    }
                }
            }

            override fun onBillingServiceDisconnected() {}
        })
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        // Only a purchase that hasPurchase accepts counts: MainScreenTest shows a purchased yearly
        // SKU does, while a pending purchase or another SKU does not.
        if (SubscriptionHelper.hasPurchase(purchases)) {
            // The stored flag is what later reads of IS_SUBSCRIBED see, and
            // AdsManager.isSubscribed stops interstitials in the running process at once.
            BaseApplication.prefs.edit().putBoolean(SubscriptionHelper.IS_SUBSCRIBED, true).apply()
            AdsManager.isSubscribed = true
            finish()
        } else {
            Toast.makeText(
                this, getString(R.string.purchase_failed, billingResult.debugMessage),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the connection that buy's startConnection opened; each click of a purchase button
        // opens a new one.
        billingClient.endConnection()
    }
}
