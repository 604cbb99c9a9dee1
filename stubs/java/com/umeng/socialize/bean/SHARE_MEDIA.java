package com.umeng.socialize.bean;

/**
 * Stand-in for Umeng Share SHARE_MEDIA: the platforms to share to or sign in with.
 */
public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE, SINA
}
