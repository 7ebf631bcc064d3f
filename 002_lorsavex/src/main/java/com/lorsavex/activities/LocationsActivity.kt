/*
 * Shows the server locations stored in a local database, lets the user refresh them from the
 * network, and passes the chosen location on. onCreate shows the current location's name and flag,
 * then loads the stored servers on an IO coroutine into a new adapter and attaches it on the main
 * thread. When the intent's data path ends in "refresh", that load then triggers the refresh
 * button. A refresh fetches servers, replaces the stored set and rebuilds the adapter. A tap
 * either starts MainActivity or dispatches a result, and the screen then finishes.
 */
package com.lorsavex.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import com.lorsavex.R
import com.lorsavex.adapters.ServersAdapter
import com.lorsavex.base.BaseApplication
import com.lorsavex.databinding.ActivityLocationBinding
import com.lorsavex.db.LocationsDatabase
import com.lorsavex.db.TinyDB
import com.lorsavex.models.Location
import com.lorsavex.remote.NetworkCaller
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class LocationsActivity : AppCompatActivity(), AdapterView.OnItemClickListener {

    /**
     * Inflated on first access, which is setContentView in onCreate, so the handler and coroutines
     * all touch the same views.
     */
    internal val binding by lazy {
        ActivityLocationBinding.inflate(layoutInflater)
    }

    /**
     * Absorbs every exception from the refresh coroutine, including the one thrown for a failed
     * response, so a refresh error never crashes the app. The stored list is shown again, with a
     * toast that the refresh failed.
     */
    private val handler = CoroutineExceptionHandler { _, _ ->
        runOnUiThread {
            binding.locationsList.visibility = View.VISIBLE
            binding.loadingLocations.visibility = View.GONE
            Toast.makeText(this, R.string.refresh_failed, Toast.LENGTH_SHORT).show()
        }
    }

    /** The screen's loads and refreshes, cancelled when it is destroyed. */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Replaced by each load and refresh from IO coroutines; onItemClick takes the tapped item from
     * whichever adapter is current.
     */
    var adapter: ServersAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Falls back to Location.auto() only when the extra is absent; an extra of another type
        // would fail the cast.
        val location =
            intent?.getSerializableExtra("selected_location") as Location?
                ?: Location.auto()

        binding.currentLocation.text = location.getCountryName(this)
        binding.locationsList.onItemClickListener = this
        binding.currentFlag.setImageDrawable(
            ResourcesCompat.getDrawable(
                resources,
                location.getFlag(this),
                theme
            )
        )

        binding.refresh.setOnClickListener {
            binding.locationsList.visibility = View.GONE
            binding.loadingLocations.visibility = View.VISIBLE
            // Only the refresh gets the handler, so its failures restore the list and toast
            // instead of crashing.
            scope.launch(handler) {
                val response = NetworkCaller.getInstance().getServers()
                val body = response.body()
                // A successful response with no body also reaches the throw, so it is reported as
                // a failed refresh.
                if (response.isSuccessful && body != null) {
                    // Saves the server-side update time under LAST_UPDATE_KEY before the database
                    // is touched.
                    BaseApplication.prefs.edit()
                        .putString(LAST_UPDATE_KEY, body.lastUpdate).apply()
                    val database = LocationsDatabase.getInstance(this@LocationsActivity)
                    // Deleting before inserting leaves only this response's servers stored;
                    // getServers then reads that new set back for the adapter.
                    database.locationsDao().let { dao ->
                        dao.deleteServers()
                        dao.insertServers(body.servers)

                        val list = dao.getServers()
                        adapter = ServersAdapter(this@LocationsActivity, list)
                        // Views may only be changed on the main thread, so the adapter is attached
                        // after switching from IO.
                        withContext(Dispatchers.Main) {
                            binding.locationsList.adapter = adapter
                            binding.locationsList.visibility = View.VISIBLE
                            binding.loadingLocations.visibility = View.GONE
                        }
                    }
                } else {
                    throw Exception("Response error ${response.code()}")
                }
            }

        }

        // The initial load reads only the database, with no network call, so the list appears even
        // offline.
        scope.launch {
            LocationsDatabase.getInstance(this@LocationsActivity).run {
                locationsDao().let { dao ->
                    val list = dao.getServers()
                    adapter = ServersAdapter(this@LocationsActivity, list)
                    withContext(Dispatchers.Main) {
                        binding.locationsList.adapter = adapter
                        binding.locationsList.visibility = View.VISIBLE
                        binding.loadingLocations.visibility = View.GONE
                        // Refresh runs only after the stored list is shown, so a failed refresh
                        // falls back to that list.
                        if (isFromAppLinkRequestRefresh()) {
                            binding.refresh.callOnClick()
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }

    /**
     * Both checks compare the last path segment of the intent's data URI; with no data URI they
     * return false.
     */
    private fun isFromAppLink(): Boolean = intent.data?.lastPathSegment == "servers"
    fun isFromAppLinkRequestRefresh(): Boolean = intent.data?.lastPathSegment == "refresh"
    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        val location = adapter?.getItem(position)
        // Opened through a link, there is no caller waiting for a result, so MainActivity is
        // started with the location and the launch flag.
        if (isFromAppLink() || isFromAppLinkRequestRefresh()) {
            val mainActivityIntent = Intent(this, MainActivity::class.java)
            mainActivityIntent.putExtra(LAUNCH_MAIN_ACTIVITY, true)
            mainActivityIntent.putExtra("selected_location", location)
            Timber.e("location if")
            startActivity(mainActivityIntent)
        } else {
            Timber.e("location else")
            val result = Intent()
            result.putExtra("selected_location", location)
            // Returns the location through the result registry under request code 89, and also
            // stores it in TinyDB with an update flag.
            activityResultRegistry.dispatchResult(89, Activity.RESULT_OK, result)
            TinyDB(this).apply {
                putBoolean("is_location_update", true)
                putObject("updated_location", location)
            }
        }
        // Runs on both paths, so a tap always closes this screen.
        finish()
    }

    companion object {
        const val LAUNCH_MAIN_ACTIVITY = "launch_main_activity"
        /**
         * Key in BaseApplication.prefs under which a refresh stores the response's lastUpdate.
         */
        const val LAST_UPDATE_KEY = "last_update"
    }
}
