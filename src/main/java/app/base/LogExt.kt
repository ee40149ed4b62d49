package app.base

// AppLog 的扩展写法

fun String.log() = AppLog.log(this)
