/*
 * Holds a server answer carrying a list of moods along with DefaultBean's code and message. Each
 * DataBean is one mood as the server sends it. It is Serializable so a single mood can travel in
 * an Intent extra, as ShareActivity reads it.
 */
package com.cyberia.test.ui.bean;

import com.cyberia.test.ui.bean.ad.InforTypeData;

import java.io.Serializable;
import java.util.List;

public class MoodBean extends DefaultBean {
    /**
     * Gson leaves this null when the answer has no data field.
     */
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * collect and islike are "1" or "0" for the logged-in phone, null when the server did not say.
     */
    public static class DataBean extends InforTypeData implements Serializable {
        /**
         * Compared as a string elsewhere, for example 7 against "7" in a set of chosen ids.
         */
        public int id;
        public String username;
        public String userword;
        public String userpic;
        public String pic;
        public String pulltime;
        public String adtime;
        public String collect;
        public String islike;

        public int getId() {
            return id;
        }

        public String getUsername() {
            return username;
        }

        public String getUserword() {
            return userword;
        }

        public String getUserpic() {
            return userpic;
        }

        public String getPic() {
            return pic;
        }

        public String getPulltime() {
            return pulltime;
        }

        public String getAdtime() {
            return adtime;
        }

        public String getCollect() {
            return collect;
        }

        public void setCollect(String collect) {
            this.collect = collect;
        }

        public String getIslike() {
            return islike;
        }

        public void setIslike(String islike) {
            this.islike = islike;
        }
    }
}
