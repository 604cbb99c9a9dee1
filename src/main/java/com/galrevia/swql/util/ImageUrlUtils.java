/*
 * Builds processed image URLs through OssImageUrl.ImageUrlBuilder. Each method sets a resize mode
 * with width and height, sets a format, builds, and applies the result to the given url.
 * buildImageUrl takes the format from the caller and buildWebpImageUrl fixes it to webp. The other
 * two pass resize mode none with empty sizes, so only a format is requested.
 */
package com.galrevia.swql.util;

import com.blankj.utilcode.util.SizeUtils;
import com.galrevia.swql.base.OssImageUrl;

public class ImageUrlUtils {
    /**
     * 裁剪图片
     * @param imageResizeMode 裁剪模式
     * @param format 格式化图片
     * @param loadWidth 加载宽度dp单位
     * @param loadHeight 加载高度dp单位
     * @param url 图片链接
     * @return 处理后的图片链接
     */
    public static String buildImageUrl(OssImageUrl.ImageResizeMode imageResizeMode, OssImageUrl.ImageFormat format, float loadWidth, float loadHeight, String url) {
        // Sizes come in as dp per the parameter docs. They are passed through SizeUtils.dp2px and
        // handed to the builder as strings.
        String ossImageUrl;
        ossImageUrl = new OssImageUrl.ImageUrlBuilder()
                .setResize(imageResizeMode, SizeUtils.dp2px(loadWidth) + "", SizeUtils.dp2px(loadHeight) + "")
                .setFormat(format)
                .build()
                .buildUrl(url);
        return ossImageUrl;
    }

    /**
     * Same chain as buildImageUrl, with the format fixed to webp.
     */
    public static String buildWebpImageUrl(OssImageUrl.ImageResizeMode imageResizeMode, float loadWidth, float loadHeight, String url) {
        String ossImageUrl;
        ossImageUrl = new OssImageUrl.ImageUrlBuilder()
                .setResize(imageResizeMode, SizeUtils.dp2px(loadWidth) + "", SizeUtils.dp2px(loadHeight) + "")
                .setFormat(OssImageUrl.ImageFormat.webp)
                .build()
                .buildUrl(url);
        return ossImageUrl;
    }

    public static String buildUrlWithFormat(OssImageUrl.ImageFormat format, String url) {
        String ossImageUrl;
        ossImageUrl = new OssImageUrl.ImageUrlBuilder()
                .setResize(OssImageUrl.ImageResizeMode.none, "", "")
                .setFormat(format)
                .build()
                .buildUrl(url);
        return ossImageUrl;
    }

    public static String toWebpUrl(String url) {
        String ossImageUrl;
        ossImageUrl = new OssImageUrl.ImageUrlBuilder()
                .setResize(OssImageUrl.ImageResizeMode.none, "", "")
                .setFormat(OssImageUrl.ImageFormat.webp)
                .build()
                .buildUrl(url);
        return ossImageUrl;
    }
}
