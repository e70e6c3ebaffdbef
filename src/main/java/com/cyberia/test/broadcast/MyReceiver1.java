/*
 * Runs when the reminder broadcast arrives. On Android 8 and later it first makes sure the
 * reminder channel exists, because a notification posted to a missing channel is not shown. It
 * then posts a notification that opens MainActivity and closes itself when tapped, and finally
 * starts RemindService.
 */
package com.cyberia.test.broadcast;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.cyberia.test.MainActivity;
import com.cyberia.test.service.RemindService;
import com.mood.calendar.R;

/**
 * RemindService's morning alarm: shows the reminder and has the service arm the next one.
 */
public class MyReceiver1 extends BroadcastReceiver {
    /**
     * The channel creation and the builder use this same id, and on Android 8 and later the two
     * must match.
     */
    public static final String CHANNEL = "remind";

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists does not add a second one, so this can run on
            // every alarm.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "每日提醒", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for every reminder
        // instead of adding new ones.
        PendingIntent open = PendingIntent.getActivity(context, 0, new Intent(context, MainActivity.class), PendingIntent.FLAG_UPDATE_CURRENT);
        // The fixed id 2 means a new reminder replaces one still showing.
        manager.notify(2, new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(R.drawable.logo)
                .setContentTitle(context.getString(R.string.remind_title))
                .setContentText(context.getString(R.string.remind_text))
                .setContentIntent(open)
                .setAutoCancel(true)
                .build());
        context.startService(new Intent(context, RemindService.class));
    }
}
