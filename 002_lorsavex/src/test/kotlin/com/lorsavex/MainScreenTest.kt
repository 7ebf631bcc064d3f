package com.lorsavex

import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.google.android.gms.ads.AdView
import com.lorsavex.activities.LocationsActivity
import com.lorsavex.activities.MainActivity
import com.lorsavex.activities.UpgradeActivity
import com.lorsavex.base.BaseApplication
import com.lorsavex.db.TinyDB
import com.lorsavex.models.Location
import com.lorsavex.utils.AdsManager
import com.lorsavex.utils.SubscriptionHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun launchMain() = launchMain(app).get()

    @Test
    fun unpaidStartShowsTheAutoLocationAndTheBanner() {
        val main = launchMain()
        assertEquals(app.getString(R.string.auto), main.binding.currentCountry.text)
        assertTrue(main.binding.adViewLayout.getChildAt(0) is AdView)
    }

    @Test
    fun aPickHandedBackThroughTinyDbIsShownOnResume() {
        TinyDB(app).apply {
            putBoolean("is_location_update", true)
            putObject("updated_location", Location().apply { countryCode = "de"; city = "Berlin" })
        }
        val main = launchMain()
        assertEquals("Germany", main.binding.currentCountry.text)
        assertFalse(TinyDB(app).getBoolean("is_location_update"))
    }

    @Test
    fun upgradeShowsThreePagesAndAFailedPurchaseLeavesTheUserUnpaid() {
        val main = launchMain()
        main.binding.purchase.performClick()
        val upgrade = Robolectric.buildActivity(UpgradeActivity::class.java, shadowOf(main).nextStartedActivity)
            .setup().get()
        val binding = upgrade.binding
        assertEquals(3, binding.viewpager.adapter?.count)

        binding.requestPurchaseYearly.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(ShadowToast.getTextOfLatestToast())
        assertFalse(BaseApplication.prefs.getBoolean(SubscriptionHelper.IS_SUBSCRIBED, false))
        assertFalse(upgrade.isFinishing)
    }

    @Test
    fun theLocationSelectorOpensLocationsWithAnInterstitialOnTheFirstAndEverySecondClick() {
        val main = launchMain()
        // The stand-in dismisses a shown interstitial at once; AdsManager then loads the next one,
        // which leaves a load pending on the main looper.
        fun showsAnAd(): Boolean {
            main.binding.locationSelector.performClick()
            val shown = !shadowOf(Looper.getMainLooper()).isIdle
            shadowOf(Looper.getMainLooper()).idle()
            val locations = shadowOf(main).nextStartedActivity
            assertEquals(LocationsActivity::class.java.name, locations.component?.className)
            assertTrue((locations.getSerializableExtra("selected_location") as Location).isAuto)
            return shown
        }
        assertEquals(listOf(true, false, true, false, true), List(5) { showsAnAd() })

        AdsManager.isSubscribed = true
        try {
            assertEquals(listOf(false, false, false), List(3) { showsAnAd() })
        } finally {
            AdsManager.isSubscribed = false
        }
    }

    @Test
    fun onlyAPurchasedYearlyOrMonthlySkuCountsAsASubscription() {
        fun purchase(sku: String, state: Int) =
            Purchase("""{"productId": "$sku", "purchaseState": $state, "purchaseToken": "token"}""", "")
        val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        for ((purchases, counts) in listOf(
            listOf(purchase("Yearly", 0)) to true,
            listOf(purchase("yearly", 4)) to false, // pending
            listOf(purchase("weekly", 0)) to false,
        )) {
            assertEquals(counts, SubscriptionHelper.hasPurchase(purchases))
            assertEquals(counts, SubscriptionHelper.hasPurchase(Purchase.PurchasesResult(ok, purchases)))
        }
        assertFalse(SubscriptionHelper.hasPurchase(null as List<Purchase>?))
        assertFalse(SubscriptionHelper.hasPurchase(null as Purchase.PurchasesResult?))
    }
}
