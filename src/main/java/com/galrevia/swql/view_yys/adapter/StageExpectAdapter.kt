package com.galrevia.swql.view_yys.adapter

import com.frame.adapter.BaseQuickAdapter
import com.frame.bean.BaseBean
import com.galrevia.shop.R
import com.galrevia.swql.base.BaseQuickHolder

/**
 * 分期预期总汇 (instalment forecast) list adapter: one plain row per bean, nothing bound.
 */
class StageExpectAdapter : BaseQuickAdapter<BaseBean, BaseQuickHolder>(R.layout.item_stage_expect) {

    override fun convert(helper: BaseQuickHolder, item: BaseBean) {
    }
}
