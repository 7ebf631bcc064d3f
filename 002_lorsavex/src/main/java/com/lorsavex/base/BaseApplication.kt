/*
 * On process start, deletes every regular file whose extension is "vp" from the app's private
 * files directory on a background thread. It then keeps this instance in the companion's
 * appContext, runs the AdsManager and PRNGFixes setup calls, registers three notification channels
 * on Android O and later, and posts the tap-to-open notification unless isStarted is already true.
 * The companion's notifManager and prefs are lazy and are resolved from appContext on first
 * access, so they must not be read before onCreate has assigned it.
 */
package com.lorsavex.base

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.multidex.MultiDexApplication
import androidx.preference.PreferenceManager
import com.lorsavex.R
import com.lorsavex.activities.MainActivity
import com.lorsavex.core.PRNGFixes
import com.lorsavex.utils.AdsManager

open class BaseApplication : MultiDexApplication() {

    override fun onCreate() {
        /*always delete .vp files upon start*/
        Thread {
            // listFiles returns null when the directory can't be listed, and the let block then
            // skips the cleanup.
            filesDir.listFiles()?.let {
                for (f in it) {
                    val name = f.name
                    // Uses the last dot, so "a.b.vp" gives ext "vp" and ".vp" gives i = 0 and is
                    // deleted. A name with no dot gives -1 and is skipped.
                    val i = name.lastIndexOf(".")
                    if (!f.isDirectory && i >= 0) {
                        val ext = name.substring(i + 1)
                        if (ext == "vp") {
                            f.delete()
                        }
                    }
                }
            }
        }.start()

        super.onCreate()

        // Must run before createPersistentNotification below, because it and both lazy properties
        // read appContext. While appContext is null, the notification call returns null without
        // posting anything.
        appContext = this
        AdsManager.init()

        //Apply PRNGFixes here
        PRNGFixes.apply()

        // NotificationChannel exists only from API 26. On older versions NotificationCompat
        // ignores the channel id passed to its builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannels()
        }

        // isStarted is a public static flag that defaults to false, so a fresh process posts the
        // notification unless something set the flag first.
        if (!isStarted) {
            createPersistentNotification()
        }

    }

    /**
     * These channel ids must match the ids given to notification builders, and
     * createPersistentNotification posts to "connect_disconnect".
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private fun createNotificationChannels() {
        //background notification
        val channel = NotificationChannel("vpn_bg",
                getString(R.string.channel_name_background), NotificationManager.IMPORTANCE_MIN)
        channel.description = getString(R.string.channel_description_background)
        channel.enableLights(false)
        channel.lightColor = Color.DKGRAY
        notifManager.createNotificationChannel(channel)

        //new status notification
        val statusChannel = NotificationChannel("openvpn_newstat",
                getString(R.string.channel_name_status), NotificationManager.IMPORTANCE_DEFAULT)
        statusChannel.description = getString(R.string.channel_description_status)
        statusChannel.enableLights(true)
        statusChannel.lightColor = Color.BLUE
        notifManager.createNotificationChannel(statusChannel)

        //connect and disconnect from status bar notification
        val persistentChannel = NotificationChannel("connect_disconnect",
                getString(R.string.connect_disconnect_channel_name),
                NotificationManager.IMPORTANCE_LOW)
        // A null sound keeps notifications on this channel silent.
        persistentChannel.setSound(null, null)
        persistentChannel.description = getString(R.string.connect_disconnect_channel_description)
        notifManager.createNotificationChannel(persistentChannel)
    }

    companion object {
        @JvmField
        var isStarted = false

        @JvmStatic
        fun createPersistentNotification(): Notification? {
            val ctx = appContext ?: return null
            val mainIntent = Intent(ctx, MainActivity::class.java)
            mainIntent.putExtra("from_notification", true)
            // REORDER_TO_FRONT brings an existing MainActivity instance forward rather than
            // stacking a new one.
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            val notification = NotificationCompat.Builder(ctx, "connect_disconnect") //must be added to channels at the beginning!
                    .setOngoing(false)
                    .setContentIntent(PendingIntent.getActivity(ctx, 0, mainIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT))
                    .setSmallIcon(R.drawable.notif)
                    .setLargeIcon(BitmapFactory.decodeResource(ctx.resources, R.drawable.padlock))
                    .setColor(ContextCompat.getColor(ctx, R.color.colorAccent))
                    .setContentTitle(ctx.getString(R.string.connection_risk_title))
                    .setContentText(ctx.getString(R.string.connection_risk_message))
                    .build()

            notifManager.notify(55, notification)
            return notification
        }

        var appContext: BaseApplication? = null
        /**
         * Evaluated once, on first access, and cached afterwards, so appContext must already be
         * set by then.
         */
        val notifManager: NotificationManager by lazy {
            appContext?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }
        /**
         * Also cached after first access and tied to whatever appContext held at that moment.
         */
        val prefs: SharedPreferences by lazy {
            PreferenceManager.getDefaultSharedPreferences(appContext)
        }
    }
}
