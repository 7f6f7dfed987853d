/*
 * Property delegate that stores a Float in the owner's MMKV under the property name; an unset key
 * reads as defaultValue, 0.0f by default.
 */
package com.app.skit.data

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ReadWriteFloat(private val defaultValue: Float = 0.0f) : ReadWriteProperty<MMKVOwner, Float> {

    override fun getValue(thisRef: MMKVOwner, property: KProperty<*>): Float =
        thisRef.mmkv.decodeFloat(property.name, defaultValue)

    override fun setValue(thisRef: MMKVOwner, property: KProperty<*>, value: Float) {
        thisRef.mmkv.encode(property.name, value)
    }
}
