/*
 * Non-null counterpart of ReadWriteKV that stores an object as JSON in the owner's MMKV under the
 * property name and decodes it into valueClass on read. A missing key, malformed JSON (logged) or
 * a JSON null all yield defaultValue.
 */
package com.app.skit.data

import android.util.Log
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.JsonSyntaxException
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ReadWriteNotNullKV<T : Any>(private val valueClass: Class<T>, private val defaultValue: T) :
    ReadWriteProperty<MMKVOwner, T> {

    override fun getValue(thisRef: MMKVOwner, property: KProperty<*>): T {
        val jsonString = thisRef.mmkv.decodeString(property.name, null)
        var result: T? = null
        if (jsonString != null) {
            try {
                result = GsonUtils.fromJson(jsonString, valueClass)
            } catch (e: JsonSyntaxException) {
                Log.e("Storage", "parse json $jsonString error", e)
            }
        }
        if (result == null) {
            result = defaultValue
        }
        return result

    }

    override fun setValue(thisRef: MMKVOwner, property: KProperty<*>, value: T) {
        // Every write stores a JSON string, so this delegate never clears the key.
        val json = GsonUtils.toJson(value)
        thisRef.mmkv.encode(property.name, json)
    }

}
