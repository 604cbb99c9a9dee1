/*
 * Extends BaseBean with one data object that holds three separate category lists. The element
 * types share id, cat_id, cat_name, sort and logo but are unrelated classes.
 */
package com.galrevia.swql.bean;

import com.frame.bean.BaseBean;

import java.util.List;

public class CatgoryNaviBean extends BaseBean {

    public DataBean data;

    public static class DataBean {
        public List<AiShengHuoBean> aiShengHuo;
        public List<ImgNavCatBean> imgNavCat;
        public List<NavCatBean> navCat;

        public static class AiShengHuoBean {

            public int id;
            public String cat_id;
            public String cat_name;
            public int sort;
            public String image;
            public String logo;
            /**
             * imgs is a List<String> here but a single String in NavCatBean, so code that handles
             * both must read them differently.
             */
            public List<String> imgs;
        }

        /**
         * ImgNavCatBean has the same fields as AiShengHuoBean minus imgs, yet neither type extends
         * the other.
         */
        public static class ImgNavCatBean {

            public int id;
            public String cat_id;
            public String cat_name;
            public int sort;
            public String image;
            public String logo;
        }

        public static class NavCatBean {

            public int id;
            public int sort;
            public String cat_id;
            public String cat_name;
            /**
             * NavCatBean orders sort before cat_id, which has no effect on how its fields are
             * accessed.
             */
            public String logo;
            public String imgs;
        }
    }
}
