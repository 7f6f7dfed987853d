package com.app.skit.modules.classify.models

// Only SkitApi names it; no job reads its fields.
class ClassifyIndexModel
