package com.ixtetix.dot.utils

object StringHelper {
    /**
     * A file name made from a method name such as `Lcom/a/B;->run(I)V`: every character other than
     * a letter, digit, '.', '-' or '_' becomes '_', so the name stays one plain file in its folder.
     */
    fun toFileName(methodName: String): String = methodName.replace(Regex("[^A-Za-z0-9._-]"), "_")
}
