// The README's start: stands in for the phone. Robolectric boots the app as a launcher does (the
// Application, then the manifest's MAIN/LAUNCHER activity from a launcher intent), runs the main
// looper until the screen settles, prints what the screen shows and writes a PNG of it. It asserts
// nothing; the test command doesn't run it (bash stubs/start.sh does).
// Each view id given in -Dtaps=a,b,... is then tapped in turn ("locationsList#0": the list's first
// row), the way a user would, and the screen printed again. Activities and services that the app
// starts are run, as the phone would run them.
package com.lorsavex.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    private final Application app = ApplicationProvider.getApplicationContext();
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    private int step;
    private int toasts;

    @Test
    public void start() throws Exception {
        createProviders();
        launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        settle();
        show();
        for (String tap : System.getProperty("taps", "").split(",")) {
            if (!tap.isBlank()) {
                tap(tap.trim());
                settle();
                show();
            }
        }
    }

    /**
     * The phone creates the manifest's content providers (WorkManager's and ProcessLifecycleOwner's
     * initializers) as the app starts; Robolectric leaves that to the test.
     */
    private void createProviders() throws Exception {
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
        for (ProviderInfo provider : info.providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class))
                    .create(provider);
        }
    }

    private void launch(Intent intent) throws Exception {
        if (!screens.isEmpty()) {
            screens.peek().pause();
        }
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        screens.push(Robolectric.buildActivity(type, intent).setup());
    }

    private void tap(String tap) {
        Activity activity = screens.peek().get();
        String[] idAndRow = tap.split("#");
        View view = activity.findViewById(
                app.getResources().getIdentifier(idAndRow[0], "id", app.getPackageName()));
        System.out.println("> tap " + tap);
        if (view == null) {
            System.out.println("  (no such view on this screen)");
        } else if (idAndRow.length > 1) {
            ListView list = (ListView) view;
            int row = Integer.parseInt(idAndRow[1]);
            list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        } else {
            view.performClick();
        }
    }

    /**
     * Runs the main looper and what the app starts until nothing has moved for 3 s, time for its
     * background work (the servers API, the database) to come back.
     */
    private void settle() throws Exception {
        for (int quiet = 0; quiet < 30; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(100);
            boolean moved = false;
            Intent started;
            while ((started = shadowOf(app).getNextStartedService()) != null) {
                Class<? extends Service> type =
                        Class.forName(started.getComponent().getClassName()).asSubclass(Service.class);
                Robolectric.buildService(type, started).create().startCommand(0, 1);
                moved = true;
            }
            if ((started = shadowOf(app).getNextStartedActivity()) != null) {
                launch(started);
                moved = true;
            }
            if (screens.size() > 1 && screens.peek().get().isFinishing()) {
                screens.pop().pause().stop().destroy();
                screens.peek().resume();
                moved = true;
            }
            quiet = moved || !shadowOf(Looper.getMainLooper()).isIdle() ? 0 : quiet + 1;
        }
    }

    private void show() {
        Activity activity = screens.peek().get();
        System.out.println("== " + activity.getClass().getSimpleName());
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        for (String id : new String[] {"connect", "disconnect", "loadingLayout"}) {
            View view = root.findViewById(app.getResources().getIdentifier(id, "id", app.getPackageName()));
            if (view != null) {
                System.out.println(id + ": " + (view.isShown() ? "shown" : "hidden"));
            }
        }
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        for (Notification n : shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications()) {
            System.out.println("notification: " + n.extras.getCharSequence(Notification.EXTRA_TITLE));
        }
        File png = new File("target/start/screen-" + step++ + ".png");
        try {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            png.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screen: " + png.getAbsolutePath());
        } catch (Throwable e) {
            System.out.println("screen: no PNG, Robolectric's native graphics did not load here (" + e + ")");
        }
    }

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
