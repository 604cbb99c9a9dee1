/*
 * Wraps a single String value and a long time.
 */
package com.galrevia.swql.bean;

import com.frame.bean.BaseBean;

public class StringDataBean extends BaseBean {

    public String data;
    public long time;


    /**
     * Empty when data is null or has length zero. A string of spaces, such as " ", counts as not
     * empty.
     */
    @Override
    public boolean isEmpty() {
        return data==null || data.isEmpty();
    }
}
