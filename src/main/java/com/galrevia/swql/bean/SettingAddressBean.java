/*
 * Holds addresses one level deeper than the other beans: the list sits at data.data, inside
 * DataBeanX. All three classes implement Serializable, so the list can be serialized with the bean
 * when its list object supports it.
 */
package com.galrevia.swql.bean;

import com.frame.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class SettingAddressBean extends BaseBean implements Serializable {

    public DataBeanX data;

    public static class DataBeanX implements Serializable{

        public List<DataBean> data;

        public static class DataBean implements Serializable{

            public int address_id;
            public String consignee;
            public String email;
            public String country;
            public String province;
            public String city;
            public String district;
            public String twon;
            public String address;
            public String zipcode;
            public String mobile;
            public String province_id;
            public String city_id;
            public String district_id;
            /**
             * is_default is an int, 0 when not set. The region ids are Strings, while address_id
             * is an int.
             */
            public int is_default;
        }
    }

}
