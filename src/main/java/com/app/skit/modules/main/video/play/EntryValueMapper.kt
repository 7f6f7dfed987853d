package com.app.skit.modules.main.video.play

/**
 * Maps each regex match to its value string.
 */
object EntryValueMapper : (MatchResult) -> String {
    override fun invoke(entry: MatchResult): String = entry.value
}
