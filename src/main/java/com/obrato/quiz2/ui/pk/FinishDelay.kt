/*
 * Waits two seconds, then closes the activity; if the coroutine is cancelled during the wait,
 * finish is skipped.
 */
package com.obrato.quiz2.ui.pk

import kotlinx.coroutines.delay

/**
 * 延迟 2 秒后关闭页面。
 */
internal suspend inline fun PKActivity.finishAfterDelay() {
    delay(2000)
    finish()
}
