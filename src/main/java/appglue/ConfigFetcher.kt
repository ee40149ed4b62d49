package appglue

import lifecycle.ConfigProvider
import quariLio.AppBootstrap

/** The upgrade check's settings: the "upgrade" entry of the remote config, keyed by channel. */
object ConfigFetcher : ConfigProvider {
    private const val UPGRADE = "upgrade"

    override suspend fun fetchUpgradeMap(): Map<String, Any?> {
        @Suppress("UNCHECKED_CAST")
        return AppBootstrap.config.fetchRemoteConfig()?.get(UPGRADE) as? Map<String, Any?> ?: emptyMap()
    }

    override fun getChannel(): String = AppBootstrap.config.channel
}
