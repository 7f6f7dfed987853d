package com.app.skit.modules.theater.models

// Only SkitApi names it; no job reads its fields.
class TheaterContentResult
