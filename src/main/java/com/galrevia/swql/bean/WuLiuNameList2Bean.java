/*
 * Describes one shipping option for a pickerview picker, built with all three values at once.
 */
package com.galrevia.swql.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

public class WuLiuNameList2Bean implements IPickerViewData {

    public int shipping_id;
    public String shipping_code;
    public String shipping_name;

    public WuLiuNameList2Bean(int shipping_id, String shipping_code, String shipping_name) {
        this.shipping_id = shipping_id;
        this.shipping_code = shipping_code;
        this.shipping_name = shipping_name;
    }

    /**
     * Returns shipping_name as the text the picker shows. shipping_id and shipping_code stay
     * attached to the chosen item.
     */
    @Override
    public String getPickerViewText() {
        return shipping_name;
    }
}
