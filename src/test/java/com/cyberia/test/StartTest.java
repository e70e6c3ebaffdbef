package com.cyberia.test;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Address;
import android.location.Geocoder;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start: the app from its launcher, in Hangzhou, against the server stand-in. Prints what the
 * main screen shows and saves it as target/main-screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends AppTest {

    @Test
    public void mainScreenShowsWeatherAndFeed() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Address address = new Address(Locale.CHINA);
        address.setLocality("杭州");
        shadowOf(new Geocoder(RuntimeEnvironment.getApplication())).setFromLocation(Collections.singletonList(address));
        locate(30.27, 120.15);

        MainActivity activity = (MainActivity) launch();
        waitFor(() -> activity.tvWeatherTemperature.getText().length() > 0 && activity.rvMood.getChildCount() > 0);

        List<String> texts = texts(activity.getWindow().getDecorView());
        System.out.println("Main screen shows:\n  " + String.join("\n  ", texts));
        assertTrue(texts.contains("晴 / 20℃"));
        assertTrue(texts.contains("第一场雪来了，世界都安静了。"));
        save(activity, "target/main-screen.png");
    }

    public static void save(Activity activity, String file) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
