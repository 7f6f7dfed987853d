/*
 * Property delegate that stores a Long in the owner's MMKV under the property name; an unset key
 * reads as defaultValue, 0 unless given.
 */
package com.app.skit.data

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ReadWriteLong(private val defaultValue: Long = 0) : ReadWriteProperty<MMKVOwner, Long> {

    override fun getValue(thisRef: MMKVOwner, property: KProperty<*>): Long =
        thisRef.mmkv.decodeLong(property.name, defaultValue)

    override fun setValue(thisRef: MMKVOwner, property: KProperty<*>, value: Long) {
        thisRef.mmkv.encode(property.name, value)
    }
}
