/*
 * Section entry typed to IRDetailBean.DataBean; its only constructor passes isHeader and header
 * straight to SectionEntity.
 */
package com.galrevia.swql.bean;

import com.frame.adapter.entity.SectionEntity;

public class InvestmentRecordBean extends SectionEntity<IRDetailBean.DataBean> {
    public InvestmentRecordBean(boolean isHeader, String header) {
        super(isHeader, header);
    }
}
