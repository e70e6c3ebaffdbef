/*
 * Runs the app from its launcher with location permissions granted, a GPS fix set, and every
 * Geocoder lookup answering CITY. It then checks that the main screen shows CITY's weather, as
 * read from the server's weather.json, and the first mood text. The shown texts are printed and
 * the screen is saved as a PNG.
 */
package com.cyberia.test;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Address;
import android.location.Geocoder;
import android.view.View;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.FileOutputStream;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import stub.server.MoodServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start: the app from its launcher, on a device located in CITY, against the server stand-in.
 * Prints what the main screen shows and saves it as target/main-screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = StartTest.CityGeocoder.class)
public class StartTest extends AppTest {
    static final String CITY = "北京";

    /** Every Geocoder, the app's own too, finds the device in CITY. */
    @Implements(Geocoder.class)
    public static class CityGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.CHINA);
            address.setLocality(CITY);
            address.setLatitude(latitude);
            address.setLongitude(longitude);
            return Collections.singletonList(address);
        }
    }

    @Test
    public void mainScreenShowsWeatherAndFeed() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        locate(39.90, 116.40);
        // The expected values come from the server's weather.json entry for CITY, so the assertion
        // follows that data instead of fixed strings.
        JsonObject weather = MoodServer.readJson("/weather.json").getAsJsonObject().getAsJsonObject(CITY);

        MainActivity activity = (MainActivity) launch();
        // Waits until the weather text is filled and the feed has at least one row.
        waitFor(() -> activity.tvWeatherTemperature.getText().length() > 0 && activity.rvMood.getChildCount() > 0);

        List<String> texts = texts(activity.getWindow().getDecorView());
        System.out.println("Main screen shows:\n  " + String.join("\n  ", texts));
        // The weather line is built as weather, " / ", the temperature and "℃", the same format
        // the MainActivity weather tests check.
        assertTrue(texts.contains(weather.get("weather").getAsString() + " / " + weather.get("temperature").getAsString() + "℃"));
        assertTrue(texts.contains("第一场雪来了，世界都安静了。"));
        save(activity, "target/main-screen.png");
    }

    public static void save(Activity activity, String file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size. A view not yet laid out has width 0,
        // and createBitmap throws on that.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory. PNG is lossless, so the
        // quality of 100 has no effect.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
