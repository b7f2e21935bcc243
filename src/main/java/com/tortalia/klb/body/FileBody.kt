package com.tortalia.klb.body

import java.io.File

//文件上传
data class FileBody(
    val file: File
)
