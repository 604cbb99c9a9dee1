/*
 * Holds the enums for how a request shows progress and which page it loads, and the builder that
 * gathers a request's settings. A presenter creates a RequestBuilder bound to its view and chains
 * setters and add calls. build() hands the builder itself to a new BaseModel, which reads these
 * fields when post, get or upload runs.
 */
package com.frame.base;

import com.frame.bean.FileInfoBean;
import com.frame.mvp.ResponseCallback;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 请求的约定：界面状态类型、加载方式和请求的构建
 */
public final class BaseContract {

    /**
     * NONE 无提示；DIALOG 加载对话框；VIEW 状态页；DIALOG_VIEW 对话框+状态页；
     * DIALOG_VIEW2 对话框+状态页，空数据也回调给界面；NONE_VIEW 无加载提示，出错或空数据显示状态页
     */
    public enum RequestDialogType {
        NONE, DIALOG, VIEW, DIALOG_VIEW, DIALOG_VIEW2, NONE_VIEW
    }

    /**
     * FIRST 第一页或刷新；LOAD_MODE 加载下一页
     */
    public enum ResponseListener {
        FIRST, LOAD_MODE
    }

    public static class RequestBuilder {
        final ResponseCallback<?> view;
        RequestDialogType dialogType = RequestDialogType.NONE;
        Object tag;
        ResponseListener loadMode = ResponseListener.FIRST;
        /**
         * LinkedHashMap keeps insertion order, so fields are sent in the order they were added.
         * Adding a key again replaces its value but keeps its first position.
         */
        final Map<String, Object> params = new LinkedHashMap<>();
        final Map<String, Object> queryParams = new LinkedHashMap<>();
        final List<FileInfoBean> files = new ArrayList<>();
        /**
         * The form field name used for files whose FileInfoBean has no paramName.
         */
        String fileKey = "file";

        public RequestBuilder(ResponseCallback<?> view) {
            this.view = view;
        }

        public RequestBuilder setDialogType(RequestDialogType dialogType) {
            this.dialogType = dialogType;
            return this;
        }

        public RequestBuilder setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        public RequestBuilder setLoadMode(ResponseListener loadMode) {
            this.loadMode = loadMode;
            return this;
        }

        public RequestBuilder addParam(String key, Object value) {
            params.put(key, value);
            return this;
        }

        public RequestBuilder addParams(Map<String, Object> map) {
            params.putAll(map);
            return this;
        }

        public RequestBuilder addQueryParam(String key, Object value) {
            queryParams.put(key, value);
            return this;
        }

        public RequestBuilder addFiles(List<FileInfoBean> list) {
            files.addAll(list);
            return this;
        }

        public RequestBuilder fileKey(String key) {
            this.fileKey = key;
            return this;
        }

        public BaseModel build() {
            // BaseModel keeps this builder itself, so changes made after build() but before the
            // request method still apply.
            return new BaseModel(this);
        }
    }
}
