package com.app.skit.data.models

/**
 * A keyword hint (text) for what was typed (content).
 */
class KeywordModel(val text: String, val content: String)
