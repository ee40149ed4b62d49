// Stand-in backend, remote config: the settings the app reads at its start (review versions and channels, upgrade, ...), as the server's operator set them.
package backend

import java.util.WeakHashMap

object ConfigRoutes : BackendRoutes {

    private val byState = WeakHashMap<BackendState, MutableMap<String, Any?>>()

    /** The remote config this server hands out (empty until set), by cn.solroto.config.model.AppConfig's field names. */
    fun of(state: BackendState): MutableMap<String, Any?> = synchronized(byState) { byState.getOrPut(state) { LinkedHashMap() } }

    override fun register(routes: MutableMap<String, (BackendCall) -> Any?>) {
        routes["config"] = { LinkedHashMap(of(it.state)) }
    }
}
