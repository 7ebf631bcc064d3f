/*
 * Checks how a picked location leaves LocationsActivity. Opened normally, the screen writes the
 * pick to TinyDB for MainActivity's onResume. Opened from a locations link, it starts MainActivity
 * with the pick as an extra instead. The file also checks Location's fallback to the fastest icon
 * and the auto name, and its profile name.
 */
package com.lorsavex

import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.lorsavex.activities.LocationsActivity
import com.lorsavex.activities.MainActivity
import com.lorsavex.db.LocationsDatabase
import com.lorsavex.db.TinyDB
import com.lorsavex.models.Location
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocationsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** Opens the locations screen and taps its first stored location. */
    private fun pickFirst(intent: Intent?): LocationsActivity {
        val activity = Robolectric.buildActivity(LocationsActivity::class.java, intent).setup().get()
        val list = activity.binding.locationsList
        waitFor("the stored list") { list.adapter?.count == 1 }
        // performItemClick needs a row view; getView with no recycled view builds one, and
        // position and id 0 select the single stored row.
        list.performItemClick(list.adapter.getView(0, null, list), 0, 0)
        // Finishing shows that the pick closed the screen.
        assertTrue(activity.isFinishing)
        return activity
    }

    @Test
    fun aPickIsHandedBackThroughTinyDbOrFromALinkOnToMainActivity() {
        val amsterdam = Location().apply { countryCode = "nl"; city = "Amsterdam"; order = 1 }
        runBlocking(Dispatchers.IO) {
            LocationsDatabase.getInstance(app).locationsDao().insertServers(listOf(amsterdam))
        }
        pickFirst(null)
        val tinyDB = TinyDB(app)
        assertTrue(tinyDB.getBoolean("is_location_update"))
        assertEquals("Amsterdam", tinyDB.getObject("updated_location", Location::class.java).city)

        // Clearing the flag lets the link case show, at the end, that it leaves TinyDB untouched.
        tinyDB.putBoolean("is_location_update", false)
        for (path in listOf("refresh", "servers")) {
            // Both link paths must resolve to LocationsActivity through its intent filter.
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("lorsavex://locations/$path"))
            assertEquals(LocationsActivity::class.java.name,
                app.packageManager.resolveActivity(link, 0)?.activityInfo?.name)
        }
        val linked = pickFirst(Intent(Intent.ACTION_VIEW, Uri.parse("lorsavex://locations/servers")))
        // The link path hands the pick on by starting MainActivity, marked with
        // LAUNCH_MAIN_ACTIVITY and carrying the Location as a serializable extra.
        val main = shadowOf(linked).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component?.className)
        assertTrue(main.getBooleanExtra(LocationsActivity.LAUNCH_MAIN_ACTIVITY, false))
        assertEquals("Amsterdam", (main.getSerializableExtra("selected_location") as Location).city)
        assertFalse(tinyDB.getBoolean("is_location_update"))
    }

    @Test
    fun locationsFallBackToTheFastestIconAndNameTheirProfile() {
        val auto = Location.auto()
        assertEquals(app.getString(R.string.auto), auto.getCountryName(app))
        assertEquals(R.drawable.fastest, auto.getFlag(app))
        // An unknown country code also falls back to the fastest icon.
        assertEquals(R.drawable.fastest, Location().apply { countryCode = "zz" }.getFlag(app))

        val berlin = Location().apply { countryCode = "de"; city = "Berlin"; order = 3 }
        assertEquals(R.drawable.flag_de, berlin.getFlag(app))
        assertEquals("Germany", berlin.getCountryName(app))
        // The profile name joins the country code, the city's String.hashCode and the order with
        // hyphens.
        assertEquals("de-${"Berlin".hashCode()}-3", berlin.getProfileName())
    }
}
