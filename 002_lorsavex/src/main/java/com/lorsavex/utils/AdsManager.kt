package com.lorsavex.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.widget.FrameLayout

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.lorsavex.base.BaseApplication
import com.lorsavex.base.BaseMainActivity

import timber.log.Timber

/**
 * Loads and shows the banner, interstitial and app open ads;
 * when the app comes to the foreground it tries to display the AppOpenAd.
 */
object AdsManager : Application.ActivityLifecycleCallbacks, LifecycleObserver {
    var isSubscribed = false
    private var currentActivity: Activity? = null
    private var interstitialAd: InterstitialAd? = null

    private var isShowingAd = false

    // Keep track of the time an app open ad is loaded to ensure you don't show
    // an expired ad.
    private var loadTime: Long = 0
    private const val RETRY_TIME_AFTER_AD_LOAD_FAIL: Long = 18000
    private var appOpenAd: AppOpenAd? = null
    private const val CLICKS_COUNT_TO_SHOW_AD: Int = 2
    private const val NOTIFICATION_OPEN_APP_AD_LOAD_TIMEOUT: Long = 4000
    var showAppOpenAd = true
    private var clicksCount: Int = 1

    fun init() {
        // The request configuration is applied in the initialization callback, with an empty test
        // device list.
        MobileAds.initialize(BaseApplication.appContext!!) {
            val testDeviceIds = ArrayList<String>()
            val configuration =
                RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build()
            MobileAds.setRequestConfiguration(configuration)
        }
        BaseApplication.appContext?.registerActivityLifecycleCallbacks(this)
        // Needed for the foreground event that triggers the app open ad.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    // Display Banner Ad
    fun initAds(activity: BaseMainActivity, adViewLayout: FrameLayout) {
        loadInterstitialAd(activity)

        //create the banner ad view
        val adView = AdView(activity)
        adView.adUnitId = "YOUR_BANNER_AD_UNIT_ID"

        //get and set the size of banner ad
        val displayMetrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        val density = displayMetrics.density
        val adWidthPixels: Float = adViewLayout.width.toFloat()

        // If the ad hasn't been laid out, default to the full screen width
        val finalAdWidth = if (adWidthPixels == 0f) {
            displayMetrics.widthPixels.toFloat()
        } else {
            adWidthPixels
        }
        // Adaptive banner sizes take the width in dp, e.g. 1080 px at density 2.75 gives 392 dp.
        val adWidth = (finalAdWidth / density).toInt()
        adView.adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
            activity, adWidth
        )

        //add event call when ad dismissed window
        adView.adListener = object : AdListener() {
            override fun onAdClosed() {
                super.onAdClosed()
                //load another ads when after close ads
                adView.loadAd(AdRequest.Builder().build())
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                Timber.d("Banner ad loaded successfully")
            }

            override fun onAdFailedToLoad(adErr: LoadAdError) {
                super.onAdFailedToLoad(adErr)
                Timber.w("Banner Ad failed to load: " + adErr.message)
                // Reload the banner ad after a delay, while its activity lives
                Handler(Looper.getMainLooper()).postDelayed({
                    if (!activity.isDestroyed) adView.loadAd(AdRequest.Builder().build())
                }, RETRY_TIME_AFTER_AD_LOAD_FAIL)
            }
        }

        adView.loadAd(AdRequest.Builder().build())
        // Clears any earlier banner so repeated calls do not stack AdViews.
        adViewLayout.removeAllViews()
        adViewLayout.addView(adView)
    }

    /*
     * Load Interstitial Ad
     */
    private fun loadInterstitialAd(activity: BaseMainActivity) {
        InterstitialAd.load(activity, "YOUR_INTERSTITIAL_AD_UNIT_ID",
            AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    Timber.d("Interstitial ad loaded successfully")
                    interstitialAd = ad
                }

                override fun onAdFailedToLoad(adErr: LoadAdError) {
                    super.onAdFailedToLoad(adErr)
                    Timber.w("Interstitial Ad failed to load: " + adErr.message)
                    // Reload the interstitial ad after a delay
                    Handler(Looper.getMainLooper()).postDelayed({
                        // Keeps retrying every 18 seconds with the same activity until an
                        // interstitial loads or the activity is destroyed.
                        if (!activity.isDestroyed) loadInterstitialAd(activity)
                    }, RETRY_TIME_AFTER_AD_LOAD_FAIL)
                }
            })
    }

    /**
     * Load ad with when the application opens from notification
     * There is also the possibility that the ad request takes too long.
     * An countdown timer is used so that the users don't wait longer
     * than 4 seconds on a static activity. The timer timesout and
     * continue with the OnCreate method in Main activity
     */
    fun tryLoadAdsFirst(activity: BaseMainActivity, fromNotification: Boolean) {
        // Makes sure continueOnCreate runs once: either the timer fires first or a load callback
        // does, never both.
        var adLoadTimedOut = false
        // Interval equals the total, so onTick does nothing and onFinish fires once after 4000 ms.
        val timer = object : CountDownTimer(
            NOTIFICATION_OPEN_APP_AD_LOAD_TIMEOUT,
            NOTIFICATION_OPEN_APP_AD_LOAD_TIMEOUT
        ) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                adLoadTimedOut = true
                Timber.d("Interstitial ad load time out")
                activity.continueOnCreate()
            }
        }.start()

        InterstitialAd.load(activity, "YOUR_INTERSTITIAL_AD_UNIT_ID",
            AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    timer.cancel()
                    // An ad that arrives after the timeout is neither shown nor allowed to call
                    // continueOnCreate a second time.
                    if (!adLoadTimedOut) {
                        Timber.d("Show interstitial from notification")
                        // The ad is only shown for a notification launch, but continueOnCreate
                        // runs either way.
                        if (fromNotification) ad.show(
                            activity
                        )
                        activity.continueOnCreate()
                    }
                    adLoadTimedOut = false
                }

                override fun onAdFailedToLoad(adErr: LoadAdError) {
                    super.onAdFailedToLoad(adErr)
                    timer.cancel()
                    if (!adLoadTimedOut) activity.continueOnCreate()
                }
            })
    }

    /*
     * Show Interstitial Ad
     */
    internal fun showInterstitialAd(activity: BaseMainActivity, proceed: Runnable?) {
        clicksCount += 1
        // clicksCount starts at 1 and is raised before the check, so with CLICKS_COUNT_TO_SHOW_AD
        // = 2 the first call already lands on 2 and can show an ad; proceed still runs on every
        // skipped call.
        if (isSubscribed || clicksCount % CLICKS_COUNT_TO_SHOW_AD != 0 || interstitialAd == null) {
            proceed?.run()
            return
        }
        // After a reset to 0, the next call gives 1 (skipped) and the one after gives 2 (shown),
        // so an ad appears at most every second call.
        clicksCount = 0

        interstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent()
                // The spent ad is dropped and a fresh interstitial requested before proceed runs,
                // on dismissal as well as on a failed show.
                interstitialAd = null
                loadInterstitialAd(activity)
                proceed?.run()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                super.onAdFailedToShowFullScreenContent(adError)
                interstitialAd = null
                loadInterstitialAd(activity)
                proceed?.run()
            }
        }
        activity.setInnerStartActivity(true)
        interstitialAd?.show(activity)
    }

    /** Request an ad  */
    fun fetchAppOpenAd() {
        Timber.d("fetchAd appOpenAd start")
        // Skips a new request while a loaded ad is still under four hours old.
        if (isAppOpenAdAvailable()) {
            return
        }

        val loadCallback: AppOpenAd.AppOpenAdLoadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                super.onAdLoaded(ad)
                Timber.d("onAppOpenAdLoaded: success")
                appOpenAd = ad
                loadTime = System.currentTimeMillis()
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                Timber.w("onAppOpenAdLoaded: fail : %s", loadAdError.message)
            }
        }
        val request: AdRequest = AdRequest.Builder().build()
        AppOpenAd.load(
            BaseApplication.appContext!!,
            "YOUR_APP_OPEN_AD_UNIT_ID",
            request,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            loadCallback
        )
    }

    /** Checks whether an app open ad is loaded and not older than four hours.  */
    private fun isAppOpenAdAvailable(): Boolean {
        // 3600000 * 4 = 14,400,000 ms, four hours; the product fits in an Int before it is
        // compared against the Long difference.
        return appOpenAd != null && System.currentTimeMillis() - loadTime < 3600000 * 4
    }

    private fun showAppOpenAd() {
        // If the app open ad is already showing or is not ready, do not show the ad.
        val isAdAvailable = isAppOpenAdAvailable()
        Timber.d("showAdIfAvailable isShowingAd=$isShowingAd & isAdAvailable=$isAdAvailable")
        if (isShowingAd || !isAdAvailable) {
            Timber.d("Can not show AppOpenAd")
            // Starts a load so an ad can be ready the next time the app comes to the foreground.
            fetchAppOpenAd()
            return
        }
        appOpenAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            // Clearing appOpenAd makes the ad unavailable, so the fetch below actually loads a new
            // one.
            override fun onAdDismissedFullScreenContent() {
                appOpenAd = null
                isShowingAd = false
                fetchAppOpenAd()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Timber.d("onAdFailedToShowFullScreenContent " + adError.message)
                appOpenAd = null
            }

            override fun onAdShowedFullScreenContent() {
                isShowingAd = true
            }
        }
        Timber.d("Show app open ad")
        // Nothing is shown when no activity is tracked.
        currentActivity?.let { appOpenAd?.show(it) }
    }

    /**
     * The activity last started or resumed is the one the app open ad is shown on.
     */
    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    // --- Required methods
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    /**
     * Cleared on any activity's destruction, so no app open ad is shown until another activity
     * starts or resumes.
     */
    override fun onActivityDestroyed(activity: Activity) {
        currentActivity = null
    }

    
    /**
     * Ads lifecycle callbacks: the app has come to the foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START) fun onStart() {
        Timber.d("On start invoked on $currentActivity isSubscribed=$isSubscribed")
        if (isSubscribed) return
        // Activities launched with from_notification set get no app open ad here.
        if (currentActivity is BaseMainActivity &&
            (currentActivity as BaseMainActivity).intent.getBooleanExtra("from_notification", false)
        ) {
            return
        }
        showAppOpenAd()
    }
}
