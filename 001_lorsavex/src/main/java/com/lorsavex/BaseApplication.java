/*
 * Runs process-wide startup work when the application is created and exposes the results through
 * static fields. onCreate removes leftover files whose suffix is "vp" on a background thread,
 * starts ad setup, fills the shared notification manager and preferences, registers notification
 * channels on Android O and later, then posts the persistent notification.
 * createPersistentNotification reads appContext and notifManager, so it works only after onCreate
 * has assigned them, and before that it returns null. The channel it posts to,
 * "connect_disconnect", is created in createNotificationChannels, which therefore runs first.
 */
package com.lorsavex;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.preference.PreferenceManager;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.multidex.MultiDexApplication;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.play.core.missingsplits.MissingSplitsManagerFactory;
import com.lorsavex.activities.MainActivity;
import com.lorsavex.core.PRNGFixes;
import com.lorsavex.utils.AdsManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * In celelate clase se fac toate operatiile ce se ruleaza la pronirea
 * aplicatiei in background pornita/instalata in device.
 */
public abstract class BaseApplication extends MultiDexApplication {
    /**
     * Set in onCreate and null until then, which createPersistentNotification checks.
     */
    public static BaseApplication appContext;
    public static NotificationManager notifManager;
    public static SharedPreferences prefs;
    /**
     * One editor shared by all callers, created once from prefs.
     */
    public static SharedPreferences.Editor prefsEditor;
    public static boolean isStarted;

    @Override
    public void onCreate() {
        // Sterg toate fisierele .vp existente
        if (MissingSplitsManagerFactory.create(this).disableAppIfMissingRequiredSplits()) {
            // Returning here skips all of the setup below, so every static field stays unset.
            return;
        }
        // Runs alongside the rest of onCreate, and nothing waits for the deletions to finish.
        new Thread(() -> {
            for (File f : getFilesDir().listFiles()) {
                String fileName = f.getName();
                int extension = fileName.lastIndexOf(".");
                // Takes the text after the last dot: "a.vp" gives index 1 and suffix "vp", so it
                // is deleted. A name without a dot gives -1 and is kept, and "a.vp.bak" is kept
                // because its suffix is "bak".
                if (!f.isDirectory() && extension >= 0 && fileName.substring(extension + 1).equals("vp")){
                    f.delete();
                }
            }
        }).start();

        super.onCreate();
        appContext = BaseApplication.this;

        // The request configuration is applied in the callback, so only after the ads SDK reports
        // initialization.
        MobileAds.initialize(this, initializationStatus -> {
            List<String> testDeviceIds = new ArrayList<>();
            testDeviceIds.add("");
            RequestConfiguration configuration = new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
            MobileAds.setRequestConfiguration(configuration);
        });

        AdsManager.INSTANCE.initAppOpenAd();

        // Must be assigned before createNotificationChannels and createPersistentNotification,
        // which both use it.
        notifManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefsEditor = prefs.edit();

        // Fix PRNG Seed
        PRNGFixes.apply();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannels();
        }

        // Runs after the channels are created, so on Android O and later the notification's
        // channel already exists.
        if(!isStarted) {
            createPersistentNotification();
        }
    }

    public static Notification createPersistentNotification(){

        if(appContext == null){
            return null;
        }

        Intent intent = new Intent(appContext, MainActivity.class);
        // The extra marks launches that came from tapping the notification, and the reorder flag
        // brings an existing MainActivity forward instead of stacking a new one.
        intent.putExtra("from_notification", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across calls and
        // refreshes its extras, and setOngoing(false) lets the user dismiss it.
        Notification notification =
                new NotificationCompat.Builder(appContext, "connect_disconnect")
              .setOngoing(false)
              .setContentIntent(PendingIntent.getActivity(appContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT))
              .setSmallIcon(R.drawable.notif)
              .setLargeIcon(BitmapFactory.decodeResource(appContext.getResources(), R.drawable.padlock))
              .setColor(ContextCompat.getColor(appContext, R.color.colorAccent))
              .setContentTitle(appContext.getString(R.string.connection_risk_title))
              .setContentText(appContext.getString(R.string.connection_risk_message))
              .build();
      // The fixed id 55 replaces any earlier copy instead of adding another.
      notifManager.notify(55, notification);
      return notification;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void createNotificationChannels(){
        CharSequence name = getString(R.string.channel_name_background);
        // The lowest importance gives this channel no sound and no status-bar icon.
        int importance = NotificationManager.IMPORTANCE_MIN;
        NotificationChannel mChannel = new NotificationChannel("vpn_bg", name, importance);
        mChannel.setDescription(getString(R.string.channel_description_background));
        mChannel.enableLights(false);
        mChannel.setLightColor(Color.DKGRAY);
        notifManager.createNotificationChannel(mChannel);


        CharSequence name2 = getString(R.string.channel_name_status);
        int importance2 = NotificationManager.IMPORTANCE_DEFAULT;
        // Default importance lets status updates make sound.
        NotificationChannel mChannel2 = new NotificationChannel("openvpn_newstat", name2, importance2);
        mChannel2.setDescription(getString(R.string.channel_description_status));
        mChannel2.enableLights(true);
        mChannel2.setLightColor(Color.BLUE);
        notifManager.createNotificationChannel(mChannel2);


        CharSequence name3 = getString(R.string.connect_disconnect_channel_name);
        String description3 = getString(R.string.connect_disconnect_channel_description);
        NotificationChannel persistentChannel = new NotificationChannel("connect_disconnect", name3, NotificationManager.IMPORTANCE_LOW);
        // Passing null clears the channel's sound.
        persistentChannel.setSound(null, null);
        persistentChannel.setDescription(description3);
        notifManager.createNotificationChannel(persistentChannel);

    }
}
