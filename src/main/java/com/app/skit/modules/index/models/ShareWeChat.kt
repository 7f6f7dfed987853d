/*
 * Reads the refresh token, access token and openid from a nullable string map, giving an empty
 * string when missing.
 */
package com.app.skit.modules.index.models

class ShareWeChat(
    var map: Map<String, String>?,
) {
    val refreshToken: String
        get() {
            return map?.get("refreshToken")?:""
        }

    val accessToken: String
        get() {
            return map?.get("access_token")?:""

        }

    val openId: String
        get() {
            return map?.get("openid")?:""
        }

}
