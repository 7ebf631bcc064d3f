/*
 * Follows a free connection through its whole life. Connect starts OpenVPNService with the
 * location and schedules DisconnectWorker for five hours. Disconnect stops the service and cancels
 * that work, and a second connect ends when the work itself runs. Each service intent is delivered
 * by hand through runStartedService so its effect on BaseApplication.isStarted can be checked.
 */
package com.lorsavex

import android.view.View
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.lorsavex.base.BaseApplication
import com.lorsavex.base.BaseMainActivity
import com.lorsavex.core.OpenVPNService
import com.lorsavex.models.Location
import com.lorsavex.utils.Constants
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConnectTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val workManager by lazy { WorkManager.getInstance(app) }

    @Before
    fun startWorkManager() {
        // A phone creates the manifest's providers as the app starts; Robolectric leaves it to the test.
        Robolectric.buildContentProvider(InitializationProvider::class.java).create("com.lorsavex.androidx-startup")
    }

    /** Runs what MainActivity asked of OpenVPNService, as the phone would. */
    private fun runStartedService() =
        shadowOf(app).nextStartedService.also {
            assertEquals(OpenVPNService::class.java.name, it.component?.className)
            // create and startCommand run the service's onCreate and onStartCommand with the
            // captured intent, as a started service would receive it.
            Robolectric.buildService(OpenVPNService::class.java, it).create().startCommand(0, 1)
        }

    /**
     * single fails the test unless exactly one work entry exists under the unique name.
     */
    private fun disconnectWork() =
        workManager.getWorkInfosForUniqueWork(BaseMainActivity.DISCONNECT_WORK).get().single()

    @Test
    fun aFreeConnectionEndsByDisconnectOrByDisconnectWorkerFiveHoursOn() {
        val controller = launchMain(app)
        val main = controller.get().binding
        main.connect.performClick()
        assertTrue(runStartedService().getSerializableExtra("selected_location") is Location)
        assertTrue(BaseApplication.isStarted)
        assertEquals(View.VISIBLE, main.disconnect.visibility)
        assertEquals(app.getString(R.string.connected), main.txtStat.text)
        // The initial delay is read from WorkManager's own work spec table, on Dispatchers.IO
        // because Room refuses queries on the main thread.
        val delay = runBlocking(Dispatchers.IO) {
            WorkManagerImpl.getInstance(app).workDatabase.workSpecDao()
                .getWorkSpec(disconnectWork().id.toString()).initialDelay
        }
        assertEquals(Constants.CONNECT_DURATION, delay)
        // Five hours in milliseconds: 5 × 60 × 60 × 1000 = 18,000,000.
        assertEquals(5 * 60 * 60 * 1000L, delay)

        main.disconnect.performClick()
        assertTrue(runStartedService().getBooleanExtra("com.soso.vpn.STOP_VPN", false))
        assertFalse(BaseApplication.isStarted)
        // WorkManager cancels asynchronously, so the state is polled rather than checked once.
        waitFor("the work to be cancelled") { disconnectWork().state == WorkInfo.State.CANCELLED }

        main.connect.performClick()
        runStartedService()
        // Five hours on, WorkManager runs the work as its job service would.
        val work = disconnectWork()
        // startWork runs the enqueued work now, skipping its five-hour delay.
        WorkManagerImpl.getInstance(app).startWork(work.id.toString())
        waitFor("the work to run") {
            workManager.getWorkInfoById(work.id).get().state == WorkInfo.State.SUCCEEDED
        }
        // Notification 55 is cleared first, so the assertion below shows that the service posts it
        // anew when it handles the worker's stop.
        BaseApplication.notifManager.cancel(55)
        // The worker's request is the same stop intent that the disconnect button sends.
        assertTrue(runStartedService().getBooleanExtra("com.soso.vpn.STOP_VPN", false))
        assertFalse(BaseApplication.isStarted)
        assertNotNull(shadowOf(BaseApplication.notifManager).getNotification(55))

        // The activity saw none of this; pausing and resuming runs onResume, which rereads
        // BaseApplication.isStarted and brings the connect button back.
        controller.pause().resume()
        assertEquals(View.VISIBLE, main.connect.visibility)
        assertEquals(app.getString(R.string.disconnected), main.txtStat.text)
    }
}
