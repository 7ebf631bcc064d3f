package com.lorsavex

import android.content.Context
import android.os.Looper
import android.view.View
import com.lorsavex.activities.MainActivity
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Runs the main looper until [done] holds: the app's IO coroutines and ad loads finish there. */
fun waitFor(what: String, done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(20)
    }
    fail("timed out waiting for $what")
}

/** MainActivity started as the launcher starts it, run until its loading layout is gone. */
fun launchMain(context: Context): ActivityController<MainActivity> {
    val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
    val controller = Robolectric.buildActivity(MainActivity::class.java, launch).setup()
    waitFor("the main screen") { controller.get().binding.loadingLayout.visibility == View.GONE }
    return controller
}
