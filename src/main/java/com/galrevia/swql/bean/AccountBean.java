/*
 * Plain holder of three strings that its one constructor sets together; there is no no-arg
 * constructor.
 */
package com.galrevia.swql.bean;

public class AccountBean {
    public String tips;
    public String money;
    public String content;

    public AccountBean(String tips, String money, String content) {
        this.tips = tips;
        this.money = money;
        this.content = content;
    }
}
