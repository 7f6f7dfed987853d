/* Stand-in for umeng share's platform enum (umeng share is not served): the platforms the app shares to. */
package com.umeng.socialize.bean

enum class SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ
}
