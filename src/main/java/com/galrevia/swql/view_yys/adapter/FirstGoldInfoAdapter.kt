/*
 * Renders the sectioned list given to the constructor with two layouts: section-header beans
 * inflate item_first_gold_info_head and get their header text put in v_header, while ordinary item
 * beans inflate item_first_gold_info and have nothing bound.
 */
package com.galrevia.swql.view_yys.adapter

import com.frame.adapter.BaseSectionQuickAdapter
import com.galrevia.shop.R
import com.galrevia.swql.base.BaseQuickHolder
import com.galrevia.swql.bean.FirstGoldInfoBean

/**
 * 先用金投资明细 (first-gold investment detail) adapter: headers show their header text, items bind nothing.
 */
class FirstGoldInfoAdapter(list: ArrayList<FirstGoldInfoBean>) :
        BaseSectionQuickAdapter<FirstGoldInfoBean, BaseQuickHolder>(R.layout.item_first_gold_info, R.layout.item_first_gold_info_head, list) {

    override fun convertHead(helper: BaseQuickHolder, item: FirstGoldInfoBean) {
        helper.setText(R.id.v_header, item.header)
    }

    override fun convert(helper: BaseQuickHolder, item: FirstGoldInfoBean) {
    }
}
