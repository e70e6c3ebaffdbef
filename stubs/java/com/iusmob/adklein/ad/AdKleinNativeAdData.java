// Stand-in for the AdKlein ad SDK (not served by any registry): only the members this app calls.
package com.iusmob.adklein.ad;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AdKleinNativeAdData {

    public enum AdType {
        IMAGE_SINGLE_SMALL, IMAGE_SINGLE_LARGE, IMAGE_THREE_SMALL, VIDEO
    }

    // 1x1 PNGs (red, green, blue) as data URLs, so images load without a network.
    private static final String PNG = "data:image/png;base64,";
    private static final List<String> IMAGES = Arrays.asList(
            PNG + "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGN4amkKAANaAVQyQZovAAAAAElFTkSuQmCC",
            PNG + "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGNwXuAOAAJUASt8ma5FAAAAAElFTkSuQmCC",
            PNG + "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGOQ63gKAAJTAYzS8q3uAAAAAElFTkSuQmCC");

    private AdKleinNativeAdListener listener;
    private final AdType type;
    private final int number;
    private List<View> clickViews = new ArrayList<View>();

    AdKleinNativeAdData(AdKleinNativeAdListener listener, AdType type, int number) {
        this.listener = listener;
        this.type = type;
        this.number = number;
    }

    public AdType getType() {
        return type;
    }

    public String getTitle() {
        return "示例推广 " + number;
    }

    public String getDesc() {
        return "这是一条示例广告 " + number;
    }

    public List<String> getImages() {
        return new ArrayList<String>(IMAGES);
    }

    public void bindView(AdKleinNativeAdData data, ViewGroup container, View adView, ViewGroup videoWrapper,
                         List<View> clickViews) {
        container.removeAllViews();
        if (adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        container.addView(adView);

        if (data.type == AdType.VIDEO && videoWrapper != null) {
            videoWrapper.removeAllViews();
            View player = new View(videoWrapper.getContext());
            player.setBackgroundColor(Color.rgb(0x22, 0x22, 0x22));
            videoWrapper.addView(player, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        data.clickViews = new ArrayList<View>();
        if (clickViews != null) {
            final AdKleinNativeAdData ad = data;
            for (View view : clickViews) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ad.listener != null) {
                            ad.listener.onAdClicked();
                        }
                    }
                });
                data.clickViews.add(view);
            }
        }
        if (data.listener != null) {
            data.listener.onAdShow();
        }
    }

    public void destroy(AdKleinNativeAdData data) {
        AdKleinNativeAdListener l = data.listener;
        data.listener = null;
        for (View view : data.clickViews) {
            view.setOnClickListener(null);
        }
        data.clickViews = new ArrayList<View>();
        if (l != null) {
            l.onAdClose(data);
        }
    }
}
