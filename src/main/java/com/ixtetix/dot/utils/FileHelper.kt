package com.ixtetix.dot.utils

import java.io.File

object FileHelper {
    /** Writes data to file, making the file's folder where it is missing. */
    fun writeToFile(file: File, data: ByteArray) {
        file.parentFile?.mkdirs()
        file.writeBytes(data)
    }
}
