package app.net.converter

/**
 * The body encoding hook of the backend protocol. The stand-in backend speaks plain JSON, so bodies pass
 * through unchanged.
 */
object ByteEncryptor {

    fun encrypt(text: String): String = text

    fun decrypt(bytes: ByteArray): ByteArray = bytes
}
