/*
 * Holds one AdKlein native ad, one native express ad and an int type. The getter and setter names
 * differ from the field names, and the fields are public, so callers can use either way.
 */
package com.cyberia.test.ui.bean.ad;

import com.iusmob.adklein.ad.AdKleinNativeAdData;
import com.iusmob.adklein.ad.AdKleinNativeExpressAdData;

public class NxAdBean extends InforTypeData{
    public AdKleinNativeAdData nxNativeAd;
    public AdKleinNativeExpressAdData nxNativeExpressAd;
    /**
     * Starts at 1 for every new bean; only setType changes it, and nothing in this class reads it
     * except getType.
     */
    public int type = 1;

    public AdKleinNativeExpressAdData getAdKleinNativeExpressAd() {
        return nxNativeExpressAd;
    }

    public void setAdKleinNativeExpressAd(AdKleinNativeExpressAdData nxNativeExpressAd) {
        this.nxNativeExpressAd = nxNativeExpressAd;
    }

    public AdKleinNativeAdData getAdKleinNativeAd() {
        return nxNativeAd;
    }

    public void setAdKleinNativeAd(AdKleinNativeAdData nxNativeAd) {
        this.nxNativeAd = nxNativeAd;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
