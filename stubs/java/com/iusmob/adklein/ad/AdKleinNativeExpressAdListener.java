// Stand-in for the AdKlein ad SDK (not served by any registry): only the members this app calls.
package com.iusmob.adklein.ad;

import java.util.List;

public interface AdKleinNativeExpressAdListener {
    void onError(AdKleinError error);

    void onAdLoaded(List<AdKleinNativeExpressAdData> list);

    void onRenderFail(AdKleinNativeExpressAdData data, AdKleinError error);

    void onAdClicked();

    void onAdShow();

    void onAdClose(AdKleinNativeExpressAdData data);
}
