package com.app.skit.data

/**
 * Reified T supplies the class Gson needs to read the stored JSON.
 */
inline fun <reified T : Any> keyValue(defaultValue: T? = null) =
    ReadWriteKV(T::class.java, defaultValue)

inline fun <reified T : Any> notNullKeyValue(defaultValue: T) =
    ReadWriteNotNullKV(T::class.java, defaultValue)

/**
 * What the ReadWrite* delegates read and write through.
 */
interface MMKVOwner {
    val mmkv: com.tencent.mmkv.MMKV
}
