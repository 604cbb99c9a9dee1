package com.bigkoo.pickerview.model;

/**
 * Stand-in for Android-PickerView 3.2.x IPickerViewData: an option that names its own wheel text.
 */
public interface IPickerViewData {

    String getPickerViewText();
}
