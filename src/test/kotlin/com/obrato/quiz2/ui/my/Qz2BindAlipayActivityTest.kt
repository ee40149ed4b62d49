/*
 * Opens the Alipay binding page from the main activity and taps its bind button twice. With only
 * the account filled, the page must stay open and the backend stay empty. With the name added, the
 * page must finish and the backend must store both fields.
 */
package com.obrato.quiz2.ui.my

import android.content.Intent
import android.widget.EditText
import host.AppRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** Binding Alipay: refused while a field is empty, saved on the backend with both. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class Qz2BindAlipayActivityTest {

    @get:Rule
    val app = AppRun()

    @Test
    fun bothFieldsAreNeededToBind() {
        val main = app.agree()
        val page = app.open(Intent(main, Qz2BindAlipayActivity::class.java))
        app.settle(500)
        (app.find("et_account") as EditText).setText("lin@example.com")
        app.tap("tv_login")
        app.settle(1000)
        assertFalse(page.isFinishing)
        // An empty identity on the backend means nothing was bound.
        assertEquals("", app.backend.state.aliIdentity)
        (app.find("et_name") as EditText).setText("Lin")
        app.tap("tv_login")
        app.settle(1500)
        assertTrue(page.isFinishing)
        assertEquals("lin@example.com", app.backend.state.aliIdentity)
        assertEquals("Lin", app.backend.state.aliName)
    }
}
