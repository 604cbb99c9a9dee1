package com.galrevia.swql.bean;

import com.frame.bean.BaseBean;

import java.util.List;

/**
 * One level of regions (provinces, cities, districts, streets or villages); id is kept as a
 * String because it is passed on as one.
 */
public class GuiSdAddressBean extends BaseBean {

    public List<DataBean> data;

    /**
     * Only a missing list counts as empty; an empty list reaches the screen, which shows its empty
     * view.
     */
    @Override
    public boolean isEmpty() {
        return data == null;
    }

    public static class DataBean {
        public String id;
        public String name;
    }
}
