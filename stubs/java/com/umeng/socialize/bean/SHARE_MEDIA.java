package com.umeng.socialize.bean;

/**
 * Stand-in for SHARE_MEDIA of the Umeng share SDK (com.umeng.socialize), which no registry
 * serves: the platforms the app offers.
 */
public enum SHARE_MEDIA {
    QQ,
    QZONE,
    WEIXIN,
    WEIXIN_CIRCLE
}
