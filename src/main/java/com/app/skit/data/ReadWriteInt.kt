/*
 * Property delegate keeping an Int in the owner's MMKV keyed by property name; unset keys read as
 * defaultValue, which is 0 unless given.
 */
package com.app.skit.data

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ReadWriteInt(private val defaultValue: Int = 0) : ReadWriteProperty<MMKVOwner, Int> {

    override fun getValue(thisRef: MMKVOwner, property: KProperty<*>): Int =
        thisRef.mmkv.decodeInt(property.name, defaultValue)

    override fun setValue(thisRef: MMKVOwner, property: KProperty<*>, value: Int) {
        thisRef.mmkv.encode(property.name, value)
    }
}
