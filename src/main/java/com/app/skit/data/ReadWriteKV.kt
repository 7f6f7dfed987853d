/*
 * Property delegate that stores an object as JSON text in the owner's MMKV under the property
 * name, giving a nullable property. Reads decode the JSON into valueClass and fall back to
 * defaultValue; writes encode the value, or defaultValue when the value is null.
 */
package com.app.skit.data

import android.util.Log
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.JsonSyntaxException
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ReadWriteKV<T>(private val valueClass: Class<T>, private val defaultValue: T? = null) :
    ReadWriteProperty<MMKVOwner, T?> {

    override fun getValue(thisRef: MMKVOwner, property: KProperty<*>): T? {
        val jsonString = thisRef.mmkv.decodeString(property.name, null)
        var result: T? = null
        if (jsonString != null) {
            // A JsonSyntaxException is logged, and the read then returns defaultValue as if the
            // key were missing.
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

    override fun setValue(thisRef: MMKVOwner, property: KProperty<*>, value: T?) {
        val v: T? = value ?: defaultValue
        val json = if (v != null) {
            GsonUtils.toJson(v)
        } else {
            null
        }
        thisRef.mmkv.encode(property.name, json)
    }

}
