/*
 * Extends BaseBean with a list of AreasBean roots, each heading its own area tree.
 */
package com.galrevia.swql.bean;

import com.frame.bean.BaseBean;

import java.util.List;

public class CityPickerBean extends BaseBean{

    public List<AreasBean> data;
}
