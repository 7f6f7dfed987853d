package com.app.skit.data.models.body

/**
 * A drama that search did not find and the user asks for.
 */
class TheaterFeedbackBody(val name: String)
