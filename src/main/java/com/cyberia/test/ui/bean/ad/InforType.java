/*
 * Matches a type string against the three INFOR_TYPE names by exact, case-sensitive comparison and
 * returns the matching constant.
 */
package com.cyberia.test.ui.bean.ad;

public class InforType {
    public enum INFOR_TYPE {
        ad,
        information,
        ads
    }

    /**
     * Null, a differently cased name such as "Ad", or any other string falls through every branch
     * and returns null.
     */
    public static INFOR_TYPE fromString(String typeStr) {
        if ("ad".equals(typeStr)) {
            return INFOR_TYPE.ad;
        }else if ("information".equals(typeStr)) {
            return INFOR_TYPE.information;
        }else if ("ads".equals(typeStr)) {
            return INFOR_TYPE.ads;
        }
        return null;
    }
}
