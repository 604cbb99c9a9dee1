/*
 * Plain holder, not a BaseBean, of five region id strings from province down to town plus a
 * content string. Its one constructor sets all six.
 */
package com.galrevia.swql.bean;

public class GetGuiSdInfoBean {
    public String province_id;
    public String city_id;
    public String district_id;
    public String street_id;
    public String town_id;
    public String content;

    /**
     * All six parameters are Strings, so swapping two at a call site compiles but stores ids in
     * the wrong fields.
     */
    public GetGuiSdInfoBean(String province_id, String city_id, String district_id, String street_id, String town_id, String content) {
        this.province_id = province_id;
        this.city_id = city_id;
        this.district_id = district_id;
        this.street_id = street_id;
        this.town_id = town_id;
        this.content = content;
    }
}
