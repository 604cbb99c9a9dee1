/*
 * Section entry over BaseBean, built either as a header from flag, title and isMore, or around one
 * BaseBean.
 */
package com.galrevia.swql.bean

import com.frame.adapter.entity.SectionEntity
import com.frame.bean.BaseBean

class FirstGoldInfoBean: SectionEntity<BaseBean> {

    constructor(isHeader: Boolean, header: String?, isMore: Boolean) : super(isHeader, header, isMore)

    constructor(bean: BaseBean?) : super(bean)
}
