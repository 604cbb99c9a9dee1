/*
 * Response base with code and message; isEmpty is false unless overridden.
 */
package com.frame.bean;

/**
 * BaseBean 所有实体类都要实现、提供是否为空的方法
 */

public class BaseBean {
    public int code;
    public String msg;

    public BaseBean() {
        code = 0;
        msg = "";
    }

    public boolean isEmpty() {
        return false;
    }
}
