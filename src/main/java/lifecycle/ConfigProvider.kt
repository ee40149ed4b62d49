package lifecycle

/**
 * What the upgrade check reads: the upgrade settings keyed by channel, and the app's channel.
 */
interface ConfigProvider {
    suspend fun fetchUpgradeMap(): Map<String, Any?>

    fun getChannel(): String
}
