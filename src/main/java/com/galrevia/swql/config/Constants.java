package com.galrevia.swql.config;

/**
 * 常量
 */
public class Constants {

    public static final class AgreementUrls {
        //商家入驻协议
        public static final String MERCHANT_AGREEMENT_URL = "https://portal.example:789/merchant_agreement.html";
    }
}
