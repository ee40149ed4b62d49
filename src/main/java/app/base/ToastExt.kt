package app.base

import android.content.Context

// ToastHelper 的扩展写法

fun Context.showToast(message: String) = ToastHelper.showToast(this, message)
