package com.app.skit.data.models

// Only SkitApi names it; no job reads its fields.
class WelfareRecommendModel
