package com.app.skit.data.models.body

// Only SkitApi names it.
class SaveWxShareReq
