/*
 * Checks that a subscriber's connect starts OpenVPNService but leaves no disconnect work
 * scheduled.
 */
package com.lorsavex

import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import com.lorsavex.base.BaseApplication
import com.lorsavex.base.BaseMainActivity
import com.lorsavex.core.OpenVPNService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConnectSubscribedTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun aSubscribedConnectionHasNoTimeLimit() {
        // Creates the androidx startup provider, which Robolectric does not create on its own, so
        // that WorkManager.getInstance below has a manager set up.
        Robolectric.buildContentProvider(InitializationProvider::class.java).create("com.lorsavex.androidx-startup")
        BaseApplication.prefs.edit().putBoolean("is_subscribed", true).commit()
        launchMain(app).get().binding.connect.performClick()
        assertEquals(OpenVPNService::class.java.name, shadowOf(app).nextStartedService.component?.className)
        // An empty list under the unique name shows that connect enqueued nothing, where a free
        // connect would leave one entry.
        assertTrue(WorkManager.getInstance(app)
            .getWorkInfosForUniqueWork(BaseMainActivity.DISCONNECT_WORK).get().isEmpty())
    }
}
