/*
 * Maps a regex MatchResult to its whole matched text, for use in mapping calls.
 */
package com.app.skit.data.repository

val matchValue: (MatchResult) -> String = { it.value }
