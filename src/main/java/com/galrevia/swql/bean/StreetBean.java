/*
 * Supplies one street entry to a pickerview picker.
 */
package com.galrevia.swql.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

public class StreetBean implements IPickerViewData {

    public String name;
    public String id;
    public String pid;


    /**
     * The picker shows the name, or null if name was never set.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }
}
