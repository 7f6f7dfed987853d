package com.app.skit.modules.main.video.play

import yd.m_2

/**
 * Maps each m_2 entry to its value string.
 */
object EntryValueMapper : (m_2) -> String {
    override fun invoke(entry: m_2): String = entry.value
}
