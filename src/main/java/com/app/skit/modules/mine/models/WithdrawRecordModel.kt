package com.app.skit.modules.mine.models

// Only SkitApi names it; no job reads its fields.
class WithdrawRecordModel
