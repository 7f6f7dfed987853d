package com.app.skit.data.models

import java.io.File

/**
 * A downloaded playlist: where its segments come from (basePath), the folder they are saved in
 * (parentFileName), its segments and the local playlist file.
 */
class M3U8Model(val basePath: String) {
    var parentFileName: String? = null
        private set
    var tsList: List<M3U8TsModel>? = null
    var file: File? = null

    fun setParentFileName(name: String) {
        parentFileName = name
    }

    override fun toString(): String = "M3U8Model(basePath=$basePath, parent=$parentFileName, file=$file, tsList=$tsList)"
}
