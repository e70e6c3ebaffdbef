/*
 * Base class for the Robolectric tests. Before each test it clears the GPSUtils static, starts a
 * fresh MoodServer and points ApiModel.baseUrl at it. After each test it drains the main looper
 * and stops the server. Its static helpers drive the app as a device would: login writes
 * preferences, launch and open build activities from intents, locate sets a GPS fix, and texts
 * reads what is shown. waitFor polls the main looper while the server answers on other threads.
 */
package com.cyberia.test;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyberia.test.model.ApiModel;
import com.cyberia.test.utils.GPSUtils;
import com.cyberia.test.utils.SharepreferenceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stub.server.MoodServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each test gets its own server stand-in, which the app's one setting points at.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    public MoodServer server;

    @Before
    public void startServer() throws Exception {
        // Cleared before each test so that a GPSUtils instance left in this static by an earlier
        // test is not reused.
        GPSUtils.instance = null;
        server = new MoodServer(0);
        server.start();
        // Must be set before a test launches any activity, so that the app's requests reach this
        // test's server and not the previous one.
        ApiModel.baseUrl = server.baseUrl();
    }

    @After
    public void stopServer() {
        // Runs pending main-thread work first, so that callbacks the test queued still run before
        // the server goes away.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /**
     * Runs the main looper until the condition holds, while the network answers.
     */
    public static void waitFor(BooleanSupplier condition) {
        // Polls at most 500 times with a 20 ms sleep, so about ten seconds pass before failing.
        // The sleep gives network threads time to answer, and the next idle runs whatever they
        // posted to the main looper.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out");
    }

    /**
     * Writes the phone and userName preferences, the same keys a real login stores
     * (LoginActivityTest checks them). Call it before launch so that the first screen sees a
     * logged-in user.
     */
    public static void login(String phone, String name) {
        SharepreferenceUtils.putInfo(RuntimeEnvironment.getApplication(), "phone", phone);
        SharepreferenceUtils.putInfo(RuntimeEnvironment.getApplication(), "userName", name);
    }

    /**
     * Starts the launcher activity of the manifest, as the device would.
     */
    public static Activity launch() throws Exception {
        // Resolves the launcher activity through the package manager instead of naming a class, so
        // the test follows the manifest. get(0) throws if no activity matches.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        String name = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0).get(0).activityInfo.name;
        // setup() takes the activity through create, start, post-create, resume and making it
        // visible.
        return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), main).setup().get();
    }

    /**
     * Opens the activity that the given one started last, as the system would.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Activity from) throws Exception {
        // getNextStartedActivity removes the intent it returns, so a second open on the same
        // activity returns the one started after it. If nothing was started, the intent is null
        // and getComponent throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<?> type = Class.forName(intent.getComponent().getClassName());
        return (T) Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup().get();
    }

    /**
     * Enables the GPS provider and sets only its last known location. Code that asks for the last
     * known fix then gets these coordinates.
     */
    public static void locate(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        LocationManager manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    /**
     * The texts of the shown TextViews under a view, in layout order.
     */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A view that is not VISIBLE cuts off its whole subtree, because the recursion stops here.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        // Empty TextViews are skipped. A view that is both a TextView and a ViewGroup adds its own
        // text before its children's texts.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
