/*
 * The contract a watched page implements; it carries no state and no defaults.
 */
package app.base

/** [ReconnectWatcher] 监视的页面：页面活跃且题目已就绪时计时，超时后 [retryLoad] */
interface StatusListener {
    fun hasQuestion(): Boolean

    fun isActive(): Boolean

    fun retryLoad()
}
