/*
 * Builds device identification strings (serial, model, manufacturer and a combined summary) from
 * system properties read through AppConfig, choosing which property to read from ROM-type checks.
 * Each getter stores its result in the backing field and returns it directly while it is
 * non-blank, so a blank result is recomputed on every read. deviceInfo reads the other three
 * getters, which triggers their computation. isPropertyMatch relies on getSystemProperty and
 * steers manufacturer's branch.
 */
package app.diagnostics

import android.os.Build
import app.crypto.StringCodec

object DeviceInfo {

    var serial = ""
        get() {
            if (field.isNotBlank()) {
                return field
            }
            // Start from a default property; on an OEM ROM whose second property equals the
            // decoded value (ignoring case), a third property replaces it.
            var serial = AppConfig.getProperty(StringCodec.decode(byteArrayOf(), byteArrayOf()))
            if (AppConfig.isOemRom() &&
                AppConfig.getProperty(StringCodec.decode(byteArrayOf(), byteArrayOf()))
                    .equals(StringCodec.decode(byteArrayOf(), byteArrayOf()), true)
            ) {
                serial = AppConfig.getProperty(StringCodec.decode(byteArrayOf(), byteArrayOf()))
            }
            field = serial
            return field
        }

    /**
     * The default setter stays public, so assigning a non-blank value from outside bypasses the
     * lookup below.
     */
    var model = ""
        get() {
            if (field.isNotBlank()) {
                return field
            }
            field =
                when {
                    // isOemRom is tested first, so when both ROM checks are true the OEM property
                    // is used.
                    AppConfig.isOemRom() -> AppConfig.getProperty(StringCodec.decode(byteArrayOf(), byteArrayOf()))
                    AppConfig.isHarmonyRom() -> AppConfig.getProperty(StringCodec.decode(byteArrayOf(), byteArrayOf()))
                    else -> Build.MODEL
                }

            return field
        }

    var manufacturer = ""
        get() {
            if (field.isNotBlank()) {
                return field
            }
            field =
                if (AppConfig.isOemRom()) {
                    // A match always prefixes the name, even when blank; otherwise the prefix is
                    // added only to a non-blank name, else another property is used.
                    if (isPropertyMatch()) {
                        val name = AppConfig.getProperty(StringCodec.decode(byteArrayOf(), byteArrayOf()))
                        StringCodec.decode(byteArrayOf(), byteArrayOf()) + name
                    } else {
                        val name = AppConfig.getProperty(StringCodec.decode(byteArrayOf(), byteArrayOf()))
                        if (name.isNotBlank()) {
                            StringCodec.decode(byteArrayOf(), byteArrayOf()) + name
                        } else {
                            AppConfig.getProperty(StringCodec.decode(byteArrayOf(), byteArrayOf()))
                        }
                    }
                } else if (AppConfig.isHarmonyRom()) {
                    // Neither ROM type yields "", so this getter recomputes on every read.
                    AppConfig.getProperty(StringCodec.decode(byteArrayOf(), byteArrayOf()))
                } else ""

            return field
        }

    var deviceInfo = ""
        get() {
            if (field.isNotBlank()) {
                return field
            }
            // Reading model, manufacturer and serial here fills their cached fields as a side
            // effect.
            field =
                StringBuilder()
                    .append('[')
                    .append(Build.BRAND)
                    .append(StringCodec.decode(byteArrayOf(), byteArrayOf()))
                    .append(Build.VERSION.SDK_INT)
                    .append(StringCodec.decode(byteArrayOf(), byteArrayOf()))
                    .append(Build.MODEL)
                    .append(StringCodec.decode(byteArrayOf(), byteArrayOf()))
                    .append(model)
                    .append(StringCodec.decode(byteArrayOf(), byteArrayOf()))
                    .append(manufacturer)
                    .append(StringCodec.decode(byteArrayOf(), byteArrayOf()))
                    .append(serial)
                    .append(']')
                    .toString()
            return field
        }

    fun getSystemProperty(): String {
        return try {
            // Any reflection failure, a missing class or method, or a non-String result, is caught
            // below and yields "".
            val systemProperties = Class.forName(StringCodec.decode(byteArrayOf(), byteArrayOf()))
            val method = systemProperties.getMethod(StringCodec.decode(byteArrayOf(), byteArrayOf()))
            // The Class object is passed as receiver; a static method ignores it.
            method.invoke(systemProperties) as String
        } catch (e: Throwable) {
            e.printStackTrace()
            ""
        }
    }

    fun isPropertyMatch(): Boolean {
        val property = getSystemProperty()
        return property.equals(StringCodec.decode(byteArrayOf(), byteArrayOf()), true)
    }

    fun getModelInfo(): String {
        // Pairs the stock Build.MODEL with the ROM-derived model.
        return Build.MODEL + StringCodec.decode(byteArrayOf(), byteArrayOf()) + model
    }
}
