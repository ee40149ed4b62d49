/*
 * Passes runAtLeast's time and block unchanged to the package-level suspend function.
 */
package app.text

/** runAtLeast 的对象写法 */
object TimeUtils {
    suspend fun <T> runAtLeast(time: Long, block: suspend () -> T): T = app.text.runAtLeast(time, block)
}
