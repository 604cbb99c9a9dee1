package com.galrevia.swql.view_yys.adapter

import com.frame.adapter.BaseQuickAdapter
import com.frame.bean.BaseBean
import com.galrevia.shop.R
import com.galrevia.swql.base.BaseQuickHolder

/**
 * 管理奖明细 (management award detail) list adapter: one plain row per bean, nothing bound.
 */
class AwardManagerInfoAdapter : BaseQuickAdapter<BaseBean, BaseQuickHolder>(R.layout.item_award_manager_info) {

    override fun convert(helper: BaseQuickHolder, item: BaseBean) {
    }
}
