/*
 * An event with an int code and optional data; the one-argument constructor leaves data null.
 */
package com.frame.bean;

/**
 * EventBus事件：code区分事件，data为附带的数据
 */
public class EventBean {

    private int code;
    private Object data;

    public EventBean(int code) {
        this.code = code;
    }

    public EventBean(int code, Object data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }
}
