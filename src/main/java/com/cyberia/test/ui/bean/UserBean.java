package com.cyberia.test.ui.bean;

import java.util.List;

public class UserBean extends DefaultBean {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public String u_phone;
        public String u_user;
        public String profile_path;

        public String getU_phone() {
            return u_phone;
        }

        public String getU_user() {
            return u_user;
        }

        public String getProfile_path() {
            return profile_path;
        }
    }
}
