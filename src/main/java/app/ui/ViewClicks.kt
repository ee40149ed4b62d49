/*
 * Each function passes its receiver and arguments unchanged to the ViewUtils method of the same
 * name, and an omitted interval takes ViewUtils.debounceIntervalMs.
 */
package app.ui

import android.view.View

// ViewUtils 防抖点击的扩展写法：同一 View 在间隔内只响应第一次点击

fun <T : View> T.setOnDebouncedClickListener(
    intervalMs: Long = ViewUtils.debounceIntervalMs,
    click: (T) -> Unit
) = ViewUtils.setOnDebouncedClickListener(this, intervalMs, click)

fun <T : View> T.setOnDebouncedClickWithVibration(
    intervalMs: Long = ViewUtils.debounceIntervalMs,
    click: (T) -> Unit
) = ViewUtils.setOnDebouncedClickWithVibration(this, intervalMs, click)

/**
 * The list form passes no interval at all.
 */
fun List<View>.setDebouncedClickListenersAll(click: (View) -> Unit) =
    ViewUtils.setDebouncedClickListenersAll(this, click)
