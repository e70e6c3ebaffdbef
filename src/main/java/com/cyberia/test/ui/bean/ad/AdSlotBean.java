package com.cyberia.test.ui.bean.ad;

import com.cyberia.test.ui.bean.DefaultBean;

import java.util.List;

/**
 * The self-served ad slot's answer. Tracking urls carry macros (__TIME_START__, __TIME_END__,
 * __CLICK_ID__, __DOWN_X__, __DOWN_Y__, __UP_X__, __UP_Y__) that are filled in when they are
 * called.
 */
public class AdSlotBean extends DefaultBean {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public AdsBean ads;

        public AdsBean getAds() {
            return ads;
        }

        /**
         * interactionType: 1 opens the link in a browser, 2 in the landing page, 4 asks the click
         * url for the click id and download link first; others download the app.
         */
        public static class AdsBean extends InforTypeData {
            public String title;
            public List<String> imageSrcs;
            public String clickAdUrl;
            public List<String> clickUrl;
            public List<String> showUrl;
            public List<String> postShowUrls;
            public List<TrackBean> tracks;
            public List<String> install_urls;
            public List<String> installed_urls;
            public List<String> download_urls;
            public List<String> downloaded_urls;
            public List<String> started_urls;
            public List<String> deeplink_urls;
            public List<String> deeplink_failed_urls;
            public String appName;
            public String deeplink;
            public String packageName;
            public int interactionType;
            public boolean absoluteCoordinates;

            public String getTitle() {
                return title;
            }

            public List<String> getImageSrcs() {
                return imageSrcs;
            }

            public String getClickAdUrl() {
                return clickAdUrl;
            }

            public List<String> getClickUrl() {
                return clickUrl;
            }

            public List<String> getShowUrl() {
                return showUrl;
            }

            public List<String> getPostShowUrls() {
                return postShowUrls;
            }

            public List<TrackBean> getTracks() {
                return tracks;
            }

            public List<String> getInstall_urls() {
                return install_urls;
            }

            public List<String> getInstalled_urls() {
                return installed_urls;
            }

            public List<String> getDownload_urls() {
                return download_urls;
            }

            public List<String> getDownloaded_urls() {
                return downloaded_urls;
            }

            public List<String> getStarted_urls() {
                return started_urls;
            }

            public List<String> getDeeplink_urls() {
                return deeplink_urls;
            }

            public List<String> getDeeplink_failed_urls() {
                return deeplink_failed_urls;
            }

            public String getAppName() {
                return appName;
            }

            public String getDeeplink() {
                return deeplink;
            }

            public String getPackageName() {
                return packageName;
            }

            public int getInteractionType() {
                return interactionType;
            }

            public boolean isAbsoluteCoordinates() {
                return absoluteCoordinates;
            }

            /**
             * The urls to call when the event of this type happens (2 click, 5 download start,
             * 7 download end, 8 install start, 9 installed, 10 app started, 16 deeplink failed,
             * 17 deeplink opened).
             */
            public static class TrackBean {
                public int type;
                public List<String> urls;

                public int getType() {
                    return type;
                }

                public List<String> getUrls() {
                    return urls;
                }
            }
        }
    }
}
