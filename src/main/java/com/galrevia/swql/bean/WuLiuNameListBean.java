/*
 * Holds a list of WuLiuNameList2Bean objects, which can go straight into a picker because each
 * implements IPickerViewData.
 */
package com.galrevia.swql.bean;

import com.frame.bean.BaseBean;

import java.util.List;

public class WuLiuNameListBean extends BaseBean {


    public List<WuLiuNameList2Bean> data;


}
