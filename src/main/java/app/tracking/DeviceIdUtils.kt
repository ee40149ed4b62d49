package app.tracking

import android.os.Build

class DeviceIdUtils private constructor() {

    // Whether this runs in the emulator (QEMU) rather than on a device
    fun isQemu(): Boolean {
        return Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu") ||
            Build.FINGERPRINT.startsWith("generic")
    }

    companion object {
        val instance: DeviceIdUtils by lazy { DeviceIdUtils() }
    }
}
