package com.cyberia.test.ui.bean.ad;

/**
 * A row of the main feed; inforType names its kind ("information", "ad" or "ads").
 */
public class InforTypeData {
    public String inforType;

    public void setInforType(String inforType) {
        this.inforType = inforType;
    }

    public InforType.INFOR_TYPE getInforType() {
        return InforType.fromString(inforType);
    }
}
