/*
 * Runs the main screen: it shows the chosen location and connects or disconnects by sending start
 * and stop intents to OpenVPNService. A subclass says whether the user is subscribed. An unpaid
 * user waits behind the loading layout until AdsManager calls continueOnCreate, which hides the
 * layout, adds the ads and shows the location. The location starts from the intent or
 * Location.auto, and onResume takes a newer pick from TinyDB. A free connection also schedules
 * unique DisconnectWorker work, which disconnect cancels under the same name.
 */
package com.lorsavex.base

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.lorsavex.DisconnectWorker
import com.lorsavex.R
import com.lorsavex.activities.LocationsActivity
import com.lorsavex.core.OpenVPNService
import com.lorsavex.databinding.ActivityMainBinding
import com.lorsavex.db.TinyDB
import com.lorsavex.models.Location
import com.lorsavex.utils.AdsManager
import com.lorsavex.utils.Constants
import java.util.concurrent.TimeUnit

/**
 * The main screen: the current location, connect and disconnect, and the ads of an unpaid user.
 */
abstract class BaseMainActivity : AppCompatActivity() {

    internal val binding by lazy {
        ActivityMainBinding.inflate(layoutInflater)
    }

    /**
     * Set in onCreate before any click or onResume reads it; this one value is sent to both
     * LocationsActivity and OpenVPNService.
     */
    private lateinit var currentLocation: Location

    /** Set by AdsManager before it shows an interstitial. */
    private var innerStartActivity = false

    abstract fun isSubscribed(): Boolean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.loadingLayout.visibility = View.VISIBLE

        // LocationsActivity's app-link path sends the pick here; otherwise the fastest location.
        currentLocation = intent.getSerializableExtra("selected_location") as Location?
            ?: Location.auto()

        binding.locationSelector.setOnClickListener {
            // For an unpaid user an interstitial may come first, and the block that opens
            // LocationsActivity runs after it. MainScreenTest shows that the block runs on every
            // click, with an ad on only some of them.
            AdsManager.showInterstitialAd(this) {
                val intent = Intent(this, LocationsActivity::class.java)
                intent.putExtra("selected_location", currentLocation)
                startActivity(intent)
            }
        }
        binding.connect.setOnClickListener { connect() }
        binding.disconnect.setOnClickListener { disconnect() }

        if (isSubscribed()) {
            continueOnCreate()
        } else {
            // Calls continueOnCreate once, after an ad or at most 4 s.
            AdsManager.tryLoadAdsFirst(this, intent.getBooleanExtra("from_notification", false))
        }
    }

    /**
     * Runs once per creation: directly from onCreate for a subscriber, and from AdsManager
     * otherwise.
     */
    fun continueOnCreate() {
        binding.loadingLayout.visibility = View.GONE
        // A subscriber reaches this point from onCreate and skips the ads entirely.
        if (!isSubscribed()) {
            AdsManager.initAds(this, binding.adViewLayout)
        }
        showLocation()
    }

    fun setInnerStartActivity(innerStartActivity: Boolean) {
        this.innerStartActivity = innerStartActivity
    }

    override fun onResume() {
        super.onResume()
        // LocationsActivity hands a pick back through TinyDB.
        val tinyDB = TinyDB(this)
        // The flag marks an unread pick. Clearing it after reading stops the same pick from being
        // reapplied on every resume, and the stored object is read only while the flag is set.
        if (tinyDB.getBoolean("is_location_update")) {
            currentLocation = tinyDB.getObject("updated_location", Location::class.java)
            tinyDB.putBoolean("is_location_update", false)
            showLocation()
        }
        // The connection state is read from BaseApplication on every resume, so a disconnect made
        // elsewhere, such as by DisconnectWorker, shows when the user returns.
        showState(BaseApplication.isStarted)
    }

    private fun showLocation() {
        binding.currentCountry.text = currentLocation.getCountryName(this)
        binding.currentFlag.setImageDrawable(
            ResourcesCompat.getDrawable(resources, currentLocation.getFlag(this), theme)
        )
    }

    private fun showState(connected: Boolean) {
        binding.connect.visibility = if (connected) View.GONE else View.VISIBLE
        binding.disconnect.visibility = if (connected) View.VISIBLE else View.GONE
        binding.txtStat.setText(if (connected) R.string.connected else R.string.disconnected)
    }

    private fun connect() {
        val intent = Intent(this, OpenVPNService::class.java)
        intent.putExtra("selected_location", currentLocation)
        startService(intent)
        // Only unpaid users get the timer. With REPLACE, a new free connect restarts the full
        // duration instead of keeping an older, earlier deadline.
        if (!isSubscribed()) {
            // The free connection ends after Constants.CONNECT_DURATION.
            val work = OneTimeWorkRequest.Builder(DisconnectWorker::class.java)
                .setInitialDelay(Constants.CONNECT_DURATION, TimeUnit.MILLISECONDS)
                .build()
            WorkManager.getInstance(this)
                .enqueueUniqueWork(DISCONNECT_WORK, ExistingWorkPolicy.REPLACE, work)
        }
        // The buttons switch at once without waiting for the service; onResume later sets them
        // from BaseApplication.isStarted.
        showState(true)
    }

    private fun disconnect() {
        // The same stop request that DisconnectWorker sends.
        val intent = Intent(this, OpenVPNService::class.java)
        intent.putExtra("com.soso.vpn.STOP_VPN", true)
        startService(intent)
        // Cancelling by the unique name keeps a pending free-time limit from firing after a manual
        // disconnect; when no such work exists, as for a subscriber, nothing is cancelled.
        WorkManager.getInstance(this).cancelUniqueWork(DISCONNECT_WORK)
        showState(false)
    }

    companion object {
        /**
         * The unique work name that connect and disconnect share, and that tests look up.
         */
        const val DISCONNECT_WORK = "disconnect"
    }
}
