package com.galrevia.swql.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

/**
 * One goods category offered in the picker; the picker shows name.
 */
public class CategoryBean implements IPickerViewData {
    public int id;
    public String name;

    public CategoryBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
