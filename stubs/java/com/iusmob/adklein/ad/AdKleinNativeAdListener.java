// Stand-in for the AdKlein ad SDK (not served by any registry): only the members this app calls.
package com.iusmob.adklein.ad;

import java.util.List;

public interface AdKleinNativeAdListener {
    void onError(AdKleinError error);

    void onAdLoaded(List<AdKleinNativeAdData> list);

    void onAdClicked();

    void onAdShow();

    void onAdClose(AdKleinNativeAdData data);
}
