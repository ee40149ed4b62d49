package app.diagnostics

import device.info.DeviceRomInfo

/** The system facts DeviceInfo reads: a system property, and which kind of ROM the device runs. */
object AppConfig {

    // A system property's value ("" when it is unset or can't be read).
    fun getProperty(key: String): String = try {
        Class.forName("android.os.SystemProperties").getMethod("get", String::class.java).invoke(null, key) as? String ?: ""
    } catch (t: Throwable) {
        ""
    }

    // A vendor ROM of the brands DeviceRomInfo lists.
    fun isOemRom(): Boolean = DeviceRomInfo.isBrandInList()

    // A HarmonyOS ROM: DeviceRomInfo's system-property read answers only there.
    fun isHarmonyRom(): Boolean = !DeviceRomInfo.getSystemProperty().isNullOrBlank()
}
