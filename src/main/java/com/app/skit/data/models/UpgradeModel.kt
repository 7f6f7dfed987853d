package com.app.skit.data.models

/**
 * The answer to the version check and the install report: whether a newer version must be installed.
 */
class UpgradeModel(var needUpdate: Boolean = false)
