package com.galrevia.swql.view_yys.adapter

import com.frame.adapter.BaseQuickAdapter
import com.frame.bean.BaseBean
import com.galrevia.shop.R
import com.galrevia.swql.base.BaseQuickHolder

/**
 * 盈利分红明细 (profit dividend record) list adapter: one plain row per bean, nothing bound.
 */
class DistributeRecordAdapter : BaseQuickAdapter<BaseBean, BaseQuickHolder>(R.layout.item_distribute_record) {

    override fun convert(helper: BaseQuickHolder, item: BaseBean) {
    }
}
