/*
 * Pairs a file to upload with its form field name; BaseModel.upload reads both.
 */
package com.frame.bean;

import java.io.File;

/**
 * 上传的文件：paramName为表单字段名，为空时使用请求的fileKey
 */
public class FileInfoBean {

    private String paramName;
    private File file;

    public FileInfoBean(String paramName, File file) {
        this.paramName = paramName;
        this.file = file;
    }

    public String getParamName() {
        return paramName;
    }

    public File getFile() {
        return file;
    }
}
