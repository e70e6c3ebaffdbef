// Stand-in for the AdKlein ad SDK (not served by any registry): only the members this app calls.
package com.iusmob.adklein.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class AdKleinNativeExpressAd {

    // Test switch: when true, load() reports onError instead of handing out ads.
    public static boolean noFill = false;

    private final Activity activity;
    private final String adId;
    private final AdKleinNativeExpressAdListener listener;
    private final float widthPx;
    private final int heightPx;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int served;

    public AdKleinNativeExpressAd(Activity activity, String adId, AdKleinNativeExpressAdListener listener,
                                  float widthPx, int heightPx) {
        this.activity = activity;
        this.adId = adId;
        this.listener = listener;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
    }

    public void load(final int count) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (noFill || count <= 0) {
                    listener.onError(new AdKleinError(204, "no ad fill for " + adId));
                    return;
                }
                List<AdKleinNativeExpressAdData> ads = new ArrayList<AdKleinNativeExpressAdData>();
                for (int i = 0; i < count; i++) {
                    served++;
                    ads.add(new AdKleinNativeExpressAdData(activity, listener, served, widthPx, heightPx));
                }
                listener.onAdLoaded(ads);
            }
        });
    }
}
