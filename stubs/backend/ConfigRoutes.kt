// Stand-in backend, remote config: the settings the app reads at its start (review versions and channels, upgrade, ...), as the server's operator set them.
package backend

object ConfigRoutes : BackendRoutes {

    override fun register(routes: MutableMap<String, (BackendCall) -> Any?>) {
        routes["config"] = { LinkedHashMap(it.state.remoteConfig) }
    }
}
