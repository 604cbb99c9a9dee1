package com.galrevia.swql.view_yys.adapter

import com.frame.adapter.BaseQuickAdapter
import com.frame.bean.BaseBean
import com.galrevia.shop.R
import com.galrevia.swql.base.BaseQuickHolder

/**
 * 充值记录 (recharge record) list adapter: one plain row per bean, nothing bound.
 */
class RechargeRecordAdapter : BaseQuickAdapter<BaseBean, BaseQuickHolder>(R.layout.item_recharge_record) {

    override fun convert(helper: BaseQuickHolder, item: BaseBean) {
    }
}
