/*
 * Builds OSS image-processing URLs: an ImageUrlBuilder collects a resize string and a format name,
 * build() wraps that builder, and buildUrl appends an x-oss-process query to a given address.
 * buildUrl reads the builder's fields on every call, so changing the builder after build() changes
 * later results of the same OssImageUrl. With neither part set, the address comes back unchanged.
 */
package com.galrevia.swql.base;

/**
 * OSS图片处理
 */
public class OssImageUrl {
    private ImageUrlBuilder builder;

    private OssImageUrl(ImageUrlBuilder builder) {
        this.builder = builder;
    }

    /**
     * 根据resize和format参数生成处理后的图片地址
     * @return  处理后的图片地址，未设置任何参数时返回原地址
     */
    public String buildUrl( String url) {
        // Four cases by which part is non-empty; with both, resize comes first and format follows
        // after a slash. Example: resize m_lfit,w_200 with format webp on a.jpg gives
        // a.jpg?x-oss-process=image/resize,m_lfit,w_200/format,webp. The query starts with a
        // question mark, so url is expected to carry no query string of its own.
        if (!builder.resizeParam.isEmpty() && builder.formatParam.isEmpty()) {
            return   url + "?x-oss-process=image/resize," + builder.resizeParam;
        } else if (builder.resizeParam.isEmpty() && !builder.formatParam.isEmpty()) {
            return   url + "?x-oss-process=image/format," + builder.formatParam;
        } else if (!builder.resizeParam.isEmpty() && !builder.formatParam.isEmpty()) {
            return   url + "?x-oss-process=image/resize," + builder.resizeParam + "/format," + builder.formatParam;
        } else {
            return url;
        }
    }

    /**
     * 图片格式
     */
    public enum ImageFormat {
        /**
         * setFormat writes the constant's name, such as webp, into the URL, so renaming a constant
         * changes the URL.
         */
        png(1),
        jpg(2),
        webp(3),
        gif(4);
        private int mValue;

        ImageFormat(int value) {
            mValue = value;
        }

        public int getValue() {
            return mValue;
        }
    }

    /**
     * 图片大小
     */
    public enum ImageResizeMode {
        /**
         * setResize maps each mode to its resize text; none clears it, so buildUrl then leaves out
         * the resize part.
         */
        none(0),                //不进行图片大小改动
        m_lfit_w_(1),     //m_lfit,w_{参数}
        m_lfit_h_(2),     //m_lfit,h_{参数}
        m_lfit_w_h_(3),  //m_lfit,w_{参数},h_{参数}
        m_fill_w_(4),     //m_fill,w_{参数}
        m_fill_h_(5),     //m_fill,h_{参数}
        m_fill_w_h_(6),  //m_fill,w_{参数},h_{参数}
        w_(7),            //w_{参数}
        h_(8),            //h_{参数}
        w_h_(9);        //w_{参数},h_{参数}
        private int mValue;

        ImageResizeMode(int value) {
            mValue = value;
        }

        public int getValue() {
            return mValue;
        }
    }

    public static class ImageUrlBuilder {
        private String resizeParam;    //设置图片大小的参数
        private String formatParam;    //图片格式
        public ImageUrlBuilder() {
            // Both parts start empty rather than null, because buildUrl calls isEmpty on them.
            resizeParam = "";
            formatParam = "";
        }

        /**
         * 调整图片大小，oss接口支持各种模式，这里只实现了常用的模式，如有其他情况，可自己扩展
         * @param mode      调整模式这里{@link ImageResizeMode}
         * @param width    宽度
         * @param height    高度
         * @return          builder
         */
        public ImageUrlBuilder setResize(ImageResizeMode mode, String width, String height) {
            // mode must be non-null for the switch. Only the dimensions a mode names are read, so
            // the other may be null; a read dimension that is null is written as the text null.
            // Example: w_h_ with 100 and 50 gives w_100,h_50.
            switch (mode) {
                case none :
                    resizeParam = "";
                    break;
                case m_lfit_w_:
                    resizeParam = String.format("m_lfit,w_%s", width);
                    break;
                case m_lfit_h_:
                    resizeParam = String.format("m_lfit,h_%s", height);
                    break;
                case m_lfit_w_h_:
                    resizeParam = String.format("m_lfit,w_%s,h_%s", width, height);
                    break;
                case m_fill_w_:
                    resizeParam = String.format("m_fill,w_%s", width);
                    break;
                case m_fill_h_:
                    resizeParam = String.format("m_fill,h_%s", height);
                    break;
                case m_fill_w_h_:
                    resizeParam = String.format("m_fill,w_%s,h_%s", width, height);
                    break;
                case w_:
                    resizeParam = String.format("w_%s", width);
                    break;
                case h_:
                    resizeParam = String.format("h_%s", height);
                    break;
                case w_h_:
                    resizeParam = String.format("w_%s,h_%s", width, height);
                    break;
                default:
                    break;
            }
            return this;
        }

        /**
         *设置图片格式
         * @param format      图片格式{@link ImageFormat}
         * @return                  builder
         */
        public ImageUrlBuilder setFormat(ImageFormat format) {
            // format must be non-null; once a format is set, nothing in this builder clears it
            // again.
            this.formatParam = format.name();
            return this;
        }

        /**
         * 创建OssImageUrl,oss图片处理器，会根据resize和format来确定最终图片处理结果
         * 注意： 必须实现调用setResize或者setFormat， 如都不调用，这返回的是原图
         * @return OssImageUrl
         */
        public OssImageUrl build() {
            // The new OssImageUrl holds this same builder rather than a copy of its fields.
            return  new OssImageUrl(this);
        }
    }
}
