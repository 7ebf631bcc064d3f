/*
 * Checks what starting the app does. It creates three notification channels and posts notification
 * 55, which opens MainActivity with from_notification set. Once the application's onCreate runs
 * again, plain files with the vp extension left in the files directory are deleted, though not at
 * once.
 */
package com.lorsavex

import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import com.lorsavex.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun startCreatesTheChannelsPostsTheRiskNotificationAndDeletesVpFiles() {
        val manager = app.getSystemService(NotificationManager::class.java)!!
        for (channel in listOf("vpn_bg", "openvpn_newstat", "connect_disconnect")) {
            assertNotNull(channel, manager.getNotificationChannel(channel))
        }
        // The content intent is a PendingIntent, and its Robolectric shadow exposes the Intent it
        // wraps so the target and the extra can be checked.
        val opens = shadowOf(shadowOf(manager).getNotification(55).contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opens.component?.className)
        assertTrue(opens.getBooleanExtra("from_notification", false))

        // Files left from an earlier run: only plain files whose extension is "vp" go.
        val vp = File(app.filesDir, "a.vp").apply { createNewFile() }
        val vpn = File(app.filesDir, "a.vpn").apply { createNewFile() }
        val folder = File(app.filesDir, "b.vp").apply { mkdir() }
        // onCreate is called again by hand because Robolectric ran it before these files existed;
        // a.vpn and the b.vp folder are the cases that must survive.
        app.onCreate()
        waitFor("a.vp to be deleted") { !vp.exists() }
        assertTrue(vpn.exists())
        assertTrue(folder.exists())
    }
}
