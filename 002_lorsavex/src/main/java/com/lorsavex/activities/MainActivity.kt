/*
 * Decides whether the user is subscribed through Play Billing and hides or shows the banner ad
 * layout to match. onCreate starts the billing connection, and onBillingSetupFinished queries
 * subscriptions once it reports OK. onResume and onRestart query again only when the client is
 * ready and no result has been stored yet. Each query updates AdsManager.isSubscribed, saves the
 * flag to prefs and sets the ad layout's visibility.
 */
package com.lorsavex.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.lorsavex.base.BaseApplication
import com.lorsavex.base.BaseMainActivity
import com.lorsavex.utils.AdsManager
import com.lorsavex.utils.SubscriptionHelper

class MainActivity : BaseMainActivity(), PurchasesUpdatedListener,
    BillingClientStateListener {
    private var billingClient: BillingClient? = null
    private var purchasesResult: Purchase.PurchasesResult? = null
    /**
     * Read once when the activity is constructed, so isSubscribed() returns the value saved
     * earlier, not one saved during this instance.
     */
    private val isSubscribed: Boolean = BaseApplication.prefs.getBoolean(SubscriptionHelper.IS_SUBSCRIBED, false)
    override fun isSubscribed() = isSubscribed

    /**
     * If the client is not connected yet, this does nothing, and onBillingSetupFinished makes the
     * query once it is; a stored result skips further queries.
     */
    private fun initBillingClient() {
        if (billingClient != null && billingClient!!.isReady) {
            if (purchasesResult == null) {
                purchasesResult = billingClient?.queryPurchases(BillingClient.SkuType.SUBS)
                saveSubscriptionAndDeliverBannerAd()
            }
        }
    }

    private fun saveSubscriptionAndDeliverBannerAd()
    {
        // False when the query result or its purchase list is null.
        val hasPurchase = purchasesResult != null && purchasesResult?.purchasesList != null && SubscriptionHelper.hasPurchase(purchasesResult)
        AdsManager.isSubscribed = hasPurchase

        BaseApplication.prefs.edit()
            .putBoolean(SubscriptionHelper.IS_SUBSCRIBED, AdsManager.isSubscribed).apply()

        binding.adViewLayout.visibility =
            if (AdsManager.isSubscribed) View.GONE else View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        binding.purchase.setOnClickListener { startActivity(Intent(this, UpgradeActivity::class.java)) }

        billingClient = BillingClient.newBuilder(this).enablePendingPurchases()
            .setListener(this).build()
        billingClient?.startConnection(this)

    }

    override fun onResume() {
        super.onResume()
        initBillingClient()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Errors from endConnection are ignored, and the reference is still cleared so later
        // readiness checks see no client.
        billingClient?.let {
            try {
                billingClient?.endConnection()
            } catch (_: Exception) {
            } finally {
                billingClient = null
            }
        }
    }

    override fun onRestart() {
        super.onRestart()
        initBillingClient()
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingClient != null && billingClient!!.isReady) {
            // A non-OK setup leaves purchasesResult null and the ad layout as it was.
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                purchasesResult = billingClient?.queryPurchases(BillingClient.SkuType.SUBS)
                saveSubscriptionAndDeliverBannerAd()
            }
        }
    }

    override fun onBillingServiceDisconnected() {}

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {}
}
