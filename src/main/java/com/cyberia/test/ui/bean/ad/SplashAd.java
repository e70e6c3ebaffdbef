/*
 * Supplies the values for an AdSplashData request. Request fields such as ad type, position, app
 * id and request id are fixed literals. Device facts are read at call time from Build, Locale,
 * Settings and the project's screen, network and device utilities. Methods taking a Context need a
 * live one; the others return the same value on every call on a given device.
 */
package com.cyberia.test.ui.bean.ad;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.cyberia.test.utils.ScreenUtil;
import com.cyberia.test.utils.ad.AppUtils;
import com.cyberia.test.utils.ad.NetUtils;
import com.cyberia.test.utils.ad.Utils;

import java.util.Locale;

public class SplashAd implements AdSplashData {
    @Override
    public String getAppName(Context context) {
        return AppUtils.getAppName(context);
    }

    @Override
    public String getAdType() {
        return "3";
    }

    @Override
    public String getApiVersion() {
        return "2.0";
    }

    @Override
    public String getAppId() {
        return "YOUR_APP_ID";
    }

    @Override
    public String getDeviceType() {
        return "1";
    }

    /**
     * Fixed at 1920, like the width of 1080, and independent of the device; getScreenWidth and
     * getScreenHeight report the real screen instead.
     */
    @Override
    public int getHeight() {
        return 1920;
    }

    @Override
    public String getOs() {
        return "android";
    }

    @Override
    public String getPosition() {
        return "5";
    }

    @Override
    public String getRequestId() {
        return "867182039802366";
    }

    @Override
    public String getStoreUrl() {
        return "http://www.baidu.com";
    }

    @Override
    public String getUserAgent() {
        return "MQQBrowser/26 Mozilla/5.0 (Linux; U; Android 2.3.7; zh-cn; MB200 Build/GRJ22; CyanogenMod-7) AppleWebKit/533.1 (KHTML, like Gecko) Version/4.0 Mobile Safari/533.1";
    }

    @Override
    public String getVersion() {
        return "1.0";
    }

    @Override
    public int getWidth() {
        return 1080;
    }
    @Override
    public String getPackgeName(Context context) {
        return context.getPackageName();
    }

    @Override
    public String getDeviceId(Context context) {
        // Looks up the ANDROID_ID key through Settings.System with the app's content resolver, so
        // the value depends on the device.
        return Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    @Override
    public String getImei(Context context) {
        return Utils.getIMEL(context);
    }

    @Override
    public String getOsVersion() {
        // Appending an empty string only forces a String result; a null RELEASE would become the
        // text "null".
        return android.os.Build.VERSION.RELEASE + "";
    }

    @Override
    public String getVendor() {
        return android.os.Build.BRAND;
    }

    @Override
    public String getModel() {
        // Build.DEVICE is the device code name, not Build.MODEL, so the model field carries that
        // code name.
        return Build.DEVICE;
    }

    @Override
    public String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    @Override
    public String getConnType(Context context) {
        // The network state from NetUtils is turned into its decimal text by string concatenation.
        return NetUtils.getNetworkState(context) + "";
    }

    @Override
    public int getScreenWidth(Context context) {
        // A new ScreenUtil is built on each call, and the key string picks the dimension; height
        // passes "height" the same way.
        return  new ScreenUtil(context).getScreenSize("width");
    }

    @Override
    public int getScreenHeight(Context context) {
        return  new ScreenUtil(context).getScreenSize("height");
    }

    @Override
    public String getIp(Context context) {
        return Utils.getIpAddress(context);
    }
}
