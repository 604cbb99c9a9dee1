package com.galrevia.swql.view_yys.adapter

import com.frame.adapter.BaseQuickAdapter
import com.frame.bean.BaseBean
import com.galrevia.shop.R
import com.galrevia.swql.base.BaseQuickHolder

/**
 * 金价波动 (gold fluctuation) list adapter: one plain row per bean, nothing bound.
 */
class GoldFluctuateAdapter : BaseQuickAdapter<BaseBean, BaseQuickHolder>(R.layout.item_gold_fluctuate) {

    override fun convert(helper: BaseQuickHolder, item: BaseBean) {
    }
}
