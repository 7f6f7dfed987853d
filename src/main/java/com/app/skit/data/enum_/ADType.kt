package com.app.skit.data.enum_

/**
 * Where an ad comes from: the backend's own (NORMAL) or an ad SDK; type is AdsItem.channelSource.
 */
enum class ADType(val type: Int) {
    NORMAL(0),
    CSJ(1),
    GDT(2),
    KSHOU(3),
}
