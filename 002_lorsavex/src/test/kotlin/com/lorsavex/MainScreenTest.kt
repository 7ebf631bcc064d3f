/*
 * Exercises MainActivity and what hangs off it. The tests cover the unpaid start with the auto
 * location and a banner, and a TinyDB pick applied on resume. They cover the upgrade screen with a
 * failed purchase, and how often the location selector shows an interstitial. They cover how
 * failed ad loads are retried, and which purchases SubscriptionHelper counts. ShadowInterstitialAd
 * replaces InterstitialAd.load for one test, so that test can answer loads when it chooses.
 */
package com.lorsavex

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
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
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast
import timber.log.Timber
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun launchMain() = launchMain(app).get()

    @Test
    fun unpaidStartShowsTheAutoLocationAndTheBanner() {
        val main = launchMain()
        assertEquals(app.getString(R.string.auto), main.binding.currentCountry.text)
        // The banner is the first child of adViewLayout, so its presence shows that
        // continueOnCreate ran for an unpaid user.
        assertTrue(main.binding.adViewLayout.getChildAt(0) is AdView)
    }

    @Test
    fun aPickHandedBackThroughTinyDbIsShownOnResume() {
        TinyDB(app).apply {
            // The same hand-off that LocationsActivity makes; written before launch, it is applied
            // by the first onResume.
            putBoolean("is_location_update", true)
            putObject("updated_location", Location().apply { countryCode = "de"; city = "Berlin" })
        }
        val main = launchMain()
        assertEquals("Germany", main.binding.currentCountry.text)
        // The flag is cleared once read, so the pick is not applied again.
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
        // Idling the main looper lets the billing callbacks run; the toast, the unset preference
        // and the unfinished activity show the failure path of onPurchasesUpdated.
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
            // A busy main looper right after the click means an interstitial was shown; an idle
            // one means the locations screen opened with no ad first.
            val shown = !shadowOf(Looper.getMainLooper()).isIdle
            shadowOf(Looper.getMainLooper()).idle()
            val locations = shadowOf(main).nextStartedActivity
            assertEquals(LocationsActivity::class.java.name, locations.component?.className)
            // The selector always passes the current location, which here is still auto.
            assertTrue((locations.getSerializableExtra("selected_location") as Location).isAuto)
            return shown
        }
        // Five clicks give an ad on clicks 1, 3 and 5: the first click and then every second one.
        assertEquals(listOf(true, false, true, false, true), List(5) { showsAnAd() })

        // With AdsManager.isSubscribed set, no click shows an ad; the finally puts the flag back
        // because AdsManager is a shared object that outlives this test.
        AdsManager.isSubscribed = true
        try {
            assertEquals(listOf(false, false, false), List(3) { showsAnAd() })
        } finally {
            AdsManager.isSubscribed = false
        }
    }

    @Test
    @Config(shadows = [ShadowInterstitialAd::class])
    fun failedAdLoadsSetUpTheScreenOnceAndAreRetriedOnlyWhileItLives() {
        val logs = mutableListOf<String>()
        Timber.plant(object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                logs += message
            }
        })
        // The launcher intent carries no from_notification extra, so tryLoadAdsFirst receives
        // false.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val controller = Robolectric.buildActivity(MainActivity::class.java, launch).setup()
        val main = controller.get().binding
        val looper = shadowOf(Looper.getMainLooper())
        val loads = ShadowInterstitialAd.loads
        // No interstitial within 4 s: the screen is set up without one, and loads the next.
        looper.idleFor(Duration.ofSeconds(4))
        assertEquals(View.GONE, main.loadingLayout.visibility)
        val banner = main.adViewLayout.getChildAt(0) as AdView
        // loads only ever grows, so its size counts every InterstitialAd.load call made so far.
        assertEquals(2, loads.size)
        // The first load fails only after that: the screen is not set up a second time.
        loads[0].onAdFailedToLoad(LoadAdError("offline"))
        // The same banner instance shows that the late failure did not run continueOnCreate again.
        assertSame(banner, main.adViewLayout.getChildAt(0))
        assertEquals(2, loads.size)

        fun failBothAndWait() {
            loads.last().onAdFailedToLoad(LoadAdError("offline"))
            banner.adListener.onAdFailedToLoad(LoadAdError("offline"))
            logs.clear()
            // Advancing 18 s of looper time runs whatever retries the two failures scheduled
            // within that span.
            looper.idleFor(Duration.ofSeconds(18))
        }
        failBothAndWait()
        // One more interstitial load: the retry of the one that failed.
        assertEquals(3, loads.size)
        assertTrue("Banner ad loaded successfully" in logs)
        controller.pause().stop().destroy()
        failBothAndWait()
        // After destroy the same failures schedule nothing, with no new load and no banner log, so
        // retries stop with the activity.
        assertEquals(3, loads.size)
        assertFalse("Banner ad loaded successfully" in logs)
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
            // Both overloads, a plain list and a PurchasesResult, must give the same answer.
            assertEquals(counts, SubscriptionHelper.hasPurchase(Purchase.PurchasesResult(ok, purchases)))
        }
        assertFalse(SubscriptionHelper.hasPurchase(null as List<Purchase>?))
        assertFalse(SubscriptionHelper.hasPurchase(null as Purchase.PurchasesResult?))
    }
}

/** Interstitial loads that the test answers itself, as a slow or offline ad network would. */
@Implements(InterstitialAd::class)
class ShadowInterstitialAd {
    companion object {
        /**
         * Each load call appends its callback instead of reaching the network, so a test can later
         * answer any load with success or failure.
         */
        val loads = mutableListOf<InterstitialAdLoadCallback>()

        @JvmStatic
        @Implementation
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: InterstitialAdLoadCallback) {
            loads += callback
        }
    }
}
