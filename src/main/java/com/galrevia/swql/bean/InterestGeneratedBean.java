/*
 * Section entry typed to FundProjectBean.DataBean; its only constructor passes isHeader, header
 * and isMore straight to SectionEntity.
 */
package com.galrevia.swql.bean;

import com.frame.adapter.entity.SectionEntity;

public class InterestGeneratedBean extends SectionEntity<FundProjectBean.DataBean> {
    public InterestGeneratedBean(boolean isHeader, String header, boolean isMore) {
        super(isHeader, header, isMore);
    }
}
