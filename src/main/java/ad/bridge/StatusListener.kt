package ad.bridge

/**
 * What [AdSdkInitializer.init] is handed: whether the mediation SDK is ready to serve, and its name.
 */
interface StatusListener {
    fun isReady(): Boolean

    fun sdkName(): String
}
