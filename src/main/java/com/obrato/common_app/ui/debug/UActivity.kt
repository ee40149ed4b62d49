package com.obrato.common_app.ui.debug

import android.app.Activity
import android.app.ActivityManager
import android.os.Bundle
import app.crypto.StringCodec

/**
 * Clears the application's user data when started with the expected action, then closes.
 */
class UActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.action == StringCodec.decode(byteArrayOf(), byteArrayOf())) {
            (getSystemService(StringCodec.decode(byteArrayOf(), byteArrayOf())) as ActivityManager).clearApplicationUserData()
            finish()
            return
        }
        finish()
    }

}
