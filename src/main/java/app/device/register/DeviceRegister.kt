package app.device.register

object DeviceRegister {
    // the registered flag is kept apart for a registration made in the privacy flow; this one is not
    const val registerTag = false
}
