// Stand-in for the AdKlein ad SDK (not served by any registry): only the members this app calls.
package com.iusmob.adklein.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class AdKleinNativeAd {

    private final String adId;
    private final AdKleinNativeAdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int served;

    public AdKleinNativeAd(Activity activity, String adId, AdKleinNativeAdListener listener, float widthPx, int heightPx) {
        this.adId = adId;
        this.listener = listener;
    }

    public void load(final int count) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (count <= 0) {
                    listener.onError(new AdKleinError(204, "no ad fill for " + adId));
                    return;
                }
                AdKleinNativeAdData.AdType[] types = AdKleinNativeAdData.AdType.values();
                List<AdKleinNativeAdData> ads = new ArrayList<AdKleinNativeAdData>();
                for (int i = 0; i < count; i++) {
                    AdKleinNativeAdData.AdType type = types[served % types.length];
                    served++;
                    ads.add(new AdKleinNativeAdData(listener, type, served));
                }
                listener.onAdLoaded(ads);
            }
        });
    }
}
