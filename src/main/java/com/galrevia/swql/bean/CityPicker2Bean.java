/*
 * Extends BaseBean with a list of StreetBean entries as its data.
 */
package com.galrevia.swql.bean;

import com.frame.bean.BaseBean;

import java.util.List;

public class CityPicker2Bean extends BaseBean{

    public List<StreetBean> data;
}
