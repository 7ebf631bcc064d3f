/*
 * Drives LocationsActivity against a MockWebServer on the servers API port through three
 * refreshes. The first serves two locations out of order, which must be listed and stored sorted
 * by order, with their last_update kept in the preferences. The second gets a 500 and must keep
 * both. The third is still waiting when the screen is destroyed and must change nothing.
 */
package com.lorsavex

import android.app.Application
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.lorsavex.activities.LocationsActivity
import com.lorsavex.base.BaseApplication
import com.lorsavex.db.LocationsDatabase
import com.lorsavex.models.Location
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.InetAddress
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LocationsRefreshTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = MockWebServer()

    @Before
    fun startServersApi() {
        // Where the app's servers_api_url setting points.
        server.start(InetAddress.getLoopbackAddress(), Uri.parse(app.getString(R.string.servers_api_url)).port)
    }

    @After
    fun stopServersApi() {
        server.shutdown()
    }

    @Test
    fun refreshStoresTheServedLocationsInOrderAndAFailedOrAbandonedOneKeepsThem() {
        server.enqueue(MockResponse().setBody("""{"last_update": "2026-12-01T10:00:00Z", "servers": [
            {"country_code": "us", "city": "New York", "ip": "192.0.2.30", "port": 443, "protocol": "tcp", "order": 2},
            {"country_code": "de", "city": "Frankfurt", "ip": "192.0.2.10", "port": 1194, "protocol": "udp", "order": 1}]}"""))
        // Responses are served in order, so the first refresh gets the list and the second the
        // 500.
        server.enqueue(MockResponse().setResponseCode(500))
        val controller = Robolectric.buildActivity(LocationsActivity::class.java).setup()
        val activity = controller.get()
        val list = activity.binding.locationsList
        waitFor("the stored list") { list.visibility == View.VISIBLE }

        activity.binding.refresh.performClick()
        waitFor("the served list") { list.adapter?.count == 2 }
        val listed = (0 until 2).map { (list.adapter.getItem(it) as Location).city }
        // The server sent New York with order 2 before Frankfurt with order 1, so this order shows
        // that both the screen and the stored rows are sorted by order.
        assertEquals(listOf("Frankfurt", "New York"), listed)
        assertEquals(listed, storedCities())
        assertEquals("2026-12-01T10:00:00Z",
            BaseApplication.prefs.getString(LocationsActivity.LAST_UPDATE_KEY, null))

        activity.binding.refresh.performClick()
        // Waiting on the request count and on the list returning to VISIBLE covers both the
        // request and its handling.
        waitFor("the failed refresh") { server.requestCount == 2 && list.visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.binding.loadingLocations.visibility)
        assertEquals(app.getString(R.string.refresh_failed), ShadowToast.getTextOfLatestToast())
        assertEquals(2, list.adapter.count)
        assertEquals(listed, storedCities())

        // A refresh still waiting for the servers API when the screen is destroyed is dropped.
        server.enqueue(MockResponse().setHeadersDelay(500, TimeUnit.MILLISECONDS)
            .setBody("""{"last_update": "2026-12-02T10:00:00Z", "servers": []}"""))
        activity.binding.refresh.performClick()
        // The destroy must come while the delayed response is still outstanding, so the test waits
        // only until the request has arrived.
        waitFor("the third request") { server.requestCount == 3 }
        controller.pause().stop().destroy()
        // Sleeping well past the 500 ms header delay lets the response arrive, and idling the main
        // looper runs anything it posted; unchanged rows then show that the refresh was dropped.
        Thread.sleep(1500)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, list.adapter.count)
        assertEquals(listed, storedCities())
    }

    /**
     * Room refuses queries on the main thread, so the stored rows are read on Dispatchers.IO.
     */
    private fun storedCities() = runBlocking(Dispatchers.IO) {
        LocationsDatabase.getInstance(app).locationsDao().getServers().map { it.city }
    }
}
