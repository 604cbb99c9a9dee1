package com.galrevia.swql.bean;

import java.util.List;

/**
 * The three index-aligned lists of a province/city/district picker: provinces, the city names of
 * each province, and the district names of each city.
 */
public class PCDListBean {
    public List<AreasBean> options1Items;
    public List<List<String>> options2Items;
    public List<List<List<String>>> options3Items;

    public PCDListBean(List<AreasBean> options1Items, List<List<String>> options2Items, List<List<List<String>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
    }
}
