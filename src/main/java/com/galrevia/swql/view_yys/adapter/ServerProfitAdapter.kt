package com.galrevia.swql.view_yys.adapter

import com.frame.adapter.BaseQuickAdapter
import com.frame.bean.BaseBean
import com.galrevia.shop.R
import com.galrevia.swql.base.BaseQuickHolder

/**
 * 服务商分红 (service-provider dividend) list adapter: one plain row per bean, nothing bound.
 */
class ServerProfitAdapter : BaseQuickAdapter<BaseBean, BaseQuickHolder>(R.layout.item_server_profit) {

    override fun convert(helper: BaseQuickHolder, item: BaseBean) {
    }
}
