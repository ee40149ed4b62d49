/*
 * Small helpers for timing coroutines, swallowing failures and casting.
 */
package app.text

import kotlinx.coroutines.delay

/**
 * Pads with delay so the call lasts at least time ms: a block taking 200 of 500 waits 300 more.
 */
suspend fun <T> runAtLeast(time: Long, block: suspend () -> T): T {
    val startTime = System.currentTimeMillis()
    val result = block()

    val endTime = System.currentTimeMillis()

    val operationTimeTaken = endTime - startTime
    val delayNeeded = time - operationTimeTaken

    if (delayNeeded > 0) {
        delay(delayNeeded)
    }

    return result
}

fun <T> tryOrNull(
    function: () -> T
): T? = try {
    function.invoke()
} catch (throwable: Throwable) {
    throwable.printStackTrace()
    null
}

inline fun <reified T> Any?.cast(): T? {
    return this as? T
}

/**
 * Throws ClassCastException on mismatch, where cast returns null.
 */
inline fun <reified T> Any.castChecked(): T {
    return this as T
}
