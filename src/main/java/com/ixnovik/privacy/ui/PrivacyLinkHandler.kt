package com.ixnovik.privacy.ui

import android.content.Context
import com.ixnovik.privacy.PrivacyDialogs

/** The user-agreement link of the consent text: opens the agreement page. */
class PrivacyLinkHandler(private val context: Context) : () -> Unit {
    override fun invoke() {
        PrivacyDialogs.openUserAgreement(context)
    }
}

/** The privacy-policy link of the consent text: opens the policy page. */
class PolicyLinkHandler(private val context: Context) : () -> Unit {
    override fun invoke() {
        PrivacyDialogs.openPrivacyPolicy(context)
    }
}
