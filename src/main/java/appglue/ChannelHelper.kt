package appglue

import android.view.ViewGroup
import app.base.AuthGate
import app.context.PrivacyHost
import quariLio.AppBootstrap

/** What the privacy module asks of the app (AppHolder): the channel, and the ad under the privacy settings. */
object ChannelHelper : PrivacyHost {
    private var policyStyle = 0

    /** The privacy settings show the native ad of the policy slot, as the app's settings page does. */
    override fun addPolicyView(container: ViewGroup) {
        AuthGate.showBannerAd(AppBootstrap.config.policyUrl, container)
    }

    override fun setPolicyStyle(style: Int) {
        policyStyle = style
    }

    override fun getChannel(): String = AppBootstrap.config.channel
}
