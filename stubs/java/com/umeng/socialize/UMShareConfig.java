package com.umeng.socialize;

/**
 * Stand-in for Umeng Share UMShareConfig.
 */
public class UMShareConfig {

    private boolean needAuthOnGetUserInfo;

    /**
     * Whether fetching a user's profile signs in first.
     */
    public UMShareConfig isNeedAuthOnGetUserInfo(boolean needAuth) {
        this.needAuthOnGetUserInfo = needAuth;
        return this;
    }
}
