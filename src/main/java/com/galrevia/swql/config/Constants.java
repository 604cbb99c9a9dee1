package com.galrevia.swql.config;

import com.galrevia.shop.api.ApiUrls;

/**
 * 常量
 */
public class Constants {

    public static final class AgreementUrls {
        //商家入驻协议
        public static final String MERCHANT_AGREEMENT_URL = ApiUrls.AgreementUrls.agreement2;
    }
}
