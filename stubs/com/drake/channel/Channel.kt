// Stand-in for the drake channel library (not served): an event bus. Events are handed out on the
// main thread to the receivers of their type; a receiver stays until its owner reaches lifeEvent.
package com.drake.channel

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.CopyOnWriteArrayList

private class Receiver(val type: Class<*>, val block: (Any) -> Unit)

private val receivers = CopyOnWriteArrayList<Receiver>()

fun sendEvent(event: Any) {
    Handler(Looper.getMainLooper()).post {
        for (receiver in receivers) {
            if (receiver.type.isInstance(event)) receiver.block(event)
        }
    }
}

inline fun <reified T : Any> LifecycleOwner.receiveEvent(
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    noinline block: (event: T) -> Unit
) = receiveEvent(T::class.java, lifeEvent, block)

fun <T : Any> LifecycleOwner.receiveEvent(type: Class<T>, lifeEvent: Lifecycle.Event, block: (event: T) -> Unit) {
    @Suppress("UNCHECKED_CAST")
    val receiver = Receiver(type, block as (Any) -> Unit)
    receivers.add(receiver)
    lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == lifeEvent) {
                receivers.remove(receiver)
                source.lifecycle.removeObserver(this)
            }
        }
    })
}
