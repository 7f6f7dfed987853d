/*
 * Opens a FileOutputStream on the file, creating it or truncating existing contents.
 */
package com.app.skit.data.repository

import java.io.File
import java.io.FileOutputStream

fun openOutputStream(file: File) = FileOutputStream(file)
