/*
 * Root of a three-level area tree whose levels are linked by their children lists. Only this top
 * level implements the picker's IPickerViewData.
 */
package com.galrevia.swql.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

public class AreasBean implements IPickerViewData {
    public String id;
    public String name;
    public String pid;
    public List<ChildrenBeanX> children;

    /**
     * The picker shows name as the row text; a null name gives null text.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }

    public static class ChildrenBeanX {
        public String id;
        public String name;
        public String pid;
        public List<ChildrenBean> children;

        /**
         * The innermost level has no children field, so the tree stops at three levels.
         */
        public static class ChildrenBean {
            public String id;
            public String name;
            public String pid;
        }
    }
}
