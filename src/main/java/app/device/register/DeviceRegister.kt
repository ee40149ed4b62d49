package app.device.register

object DeviceRegister {
    // AppPrefs keeps one registered flag per flow; the registration at the SDK start is not the privacy flow's
    const val registerTag = false
}
