/*
 * Hosts the privacy settings screen: onCreate puts a PrivacySettingsFragment into the container,
 * and getView builds the toolbar whose back arrow calls onBackPressed. Two intent extras, read
 * through delegated properties, recolor the toolbar for dark mode.
 */
package com.ixnovik.privacy.ui

import app.anim.ToolbarFactory
import app.crypto.StringCodec as ByteStrings
import extras.extraProperty

import android.graphics.Color
import android.os.Bundle
import android.view.View

import com.obrato.quiz2.ui.pk.ViewVisibility as EncodedCall
import com.solroto.base.binding.BindingActivity
import com.ixnovik.privacy.R
import com.ixnovik.privacy.databinding.PrivacyActivitySettingsBinding

import app.callback.ActionCallback

class PrivacySettingsActivity : BindingActivity<PrivacyActivitySettingsBinding>() {

    override fun getCallback(): ActionCallback =
        ActionCallback.DEFAULT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs on every onCreate, including a restore, so a fresh fragment replaces any
        // restored one.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, PrivacySettingsFragment())
            .commitAllowingStateLoss()
    }

    override fun getView(): View {
        return ToolbarFactory.inflate(this) {
            it.title.setText(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
            EncodedCall.call(byteArrayOf(), byteArrayOf(), it.back, 0)
            // darkMode is nullable, so == true treats both a missing extra and false as light
            // mode, leaving default colors.
            if (darkMode == true) {
                it.back.setColorFilter(Color.WHITE)
                it.title.setTextColor(Color.WHITE)
                // The background is applied only in dark mode and only when the extra is present;
                // the !! is needed because a delegated property cannot be smart-cast after the
                // null check.
                if (backgroundColor != null) {
                    it.root.setBackgroundColor(backgroundColor!!)
                }
            }
            it.back.setOnClickListener { onBackPressed() }
        }
    }

    val darkMode by extraProperty<Boolean?>(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
    val backgroundColor by extraProperty<Int>(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
}
