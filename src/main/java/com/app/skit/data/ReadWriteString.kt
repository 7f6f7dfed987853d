/*
 * Property delegate that stores a String in the owner's MMKV under the property name.
 */
package com.app.skit.data

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ReadWriteString(private val defaultValue: String = "") : ReadWriteProperty<MMKVOwner, String> {

    /**
     * A null from MMKV becomes an empty string here, not defaultValue.
     */
    override fun getValue(thisRef: MMKVOwner, property: KProperty<*>): String =
        thisRef.mmkv.decodeString(property.name, defaultValue) ?: ""

    override fun setValue(thisRef: MMKVOwner, property: KProperty<*>, value: String) {
        thisRef.mmkv.encode(property.name, value)
    }
}
