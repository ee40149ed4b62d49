/*
 * Mounts a HomeAdFragment for a placement into an activity's container, or shows an AdRenderView
 * directly; unlike the other bridges, neither path consults isProviderReady.
 */
package ad.bridge

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import app.ads.render.AdRenderView
import com.selmetix.ad.widget.HomeAdFragment

/**
 * 首页广告 Fragment 的挂载入口。
 */
object HomeAdLauncher {

    fun showHomeAdFragment(
        appCompatActivity: AppCompatActivity,
        containerId: Int,
        placementId: String
    ) {
        val fragment = HomeAdFragment.newInstance(placementId)
        // commitAllowingStateLoss lets the replace go through even after the activity has saved
        // its state, so the change can be lost if that saved state is restored later.
        appCompatActivity.supportFragmentManager
            .beginTransaction()
            .replace(containerId, fragment)  // ⚠️ 替换时一定要传进去的是 fragment！
            .commitAllowingStateLoss()
    }

    fun showAd(
        activity: Activity,
        placementId: String
    ) {
        AdRenderView(activity, placementId).show()
    }
}
