package com.galrevia.swql.view_yys.adapter

import com.frame.adapter.BaseQuickAdapter
import com.frame.bean.BaseBean
import com.galrevia.shop.R
import com.galrevia.swql.base.BaseQuickHolder

/**
 * 区域业绩 (region performance) list adapter: one plain row per bean, nothing bound.
 */
class RegionAchieAdapter : BaseQuickAdapter<BaseBean, BaseQuickHolder>(R.layout.item_region_achie) {

    override fun convert(helper: BaseQuickHolder, item: BaseBean) {
    }
}
