/*
 * Schedules one wake-up alarm per start command that broadcasts to MyReceiver1 after the delay
 * returned by Util.getSecondsNextEarlyMorning(8). That value is added directly to
 * System.currentTimeMillis().
 */
package com.cyberia.test.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.cyberia.test.broadcast.MyReceiver1;
import com.cyberia.test.utils.Util;

/**
 * <pre>
 *     desc  : 定时提醒事项
 * </pre>
 */
public class RemindService extends Service {

    /**
     * Request code for each PendingIntent. It grows by one per start, so every start makes a
     * separate alarm instead of updating the last one. It begins again at 0 on each new service
     * instance.
     */
    public int count = 0;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        AlarmManager am=(AlarmManager)getSystemService(Context.ALARM_SERVICE);
        long time = Util.getSecondsNextEarlyMorning(8);//计算离明天早上8.点的时间
        Intent i = new Intent(RemindService.this,MyReceiver1.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(RemindService.this, count++, i, PendingIntent.FLAG_UPDATE_CURRENT);
        am.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis()+time, pendingIntent);
        return super.onStartCommand(intent, flags, startId);
    }
}
