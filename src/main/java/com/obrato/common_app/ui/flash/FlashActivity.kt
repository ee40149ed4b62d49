/*
 * Launch screen that decides how and when the app reaches its main activity. If privacy consent is
 * needed, a dialog either loads the plugin, starts the SDK and then runs the splash sequence, or
 * closes the activity when declined. The splash sequence runs in lifecycleScope on the main thread
 * and reaches startMainActivity in one of three ways: after one second when the app label matches,
 * directly or after two seconds when the stored flag is set, or through the open-ad holder's
 * callback.
 */
package com.obrato.common_app.ui.flash

import ad.bridge.OpenAdHolder
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import DraveVo.PackageCheck
import app.crypto.StringCodec
import app.diagnostics.Diagnostics
import com.gyf.immersionbar.ImmersionBar
import com.obrato.common_app.BaseApplication
import com.obrato.common_app.R
import com.obrato.common_app.databinding.ActivityFlashBinding
import com.solroto.base.binding.BindingActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import storage.KvStore

class FlashActivity : BindingActivity<ActivityFlashBinding>() {


    /**
     * Sets dark status-bar text over transparent bars in full-screen mode, so the splash runs
     * under both bars; init() comes last so that the edited params are applied.
     */
    override fun setStatusBar(immersionBar: ImmersionBar?) {
        immersionBar?.statusBarDarkFont(true)?.let { bar ->
            bar.barParams.apply {
                statusBarColor = 0
                navigationBarColor = 0
            }
            bar.navigationBarDarkIcon(false)?.apply {
                barParams.fullScreen = true
                init()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 请在这里自定义隐私协议弹窗
        if (BaseApplication.instance.needsPrivacyConsent()) {
            BaseApplication.instance.showPrivacyDialog(this, getString(R.string.stringSix), { showSplashAd() }, { finish() })
        } else {
            runSplashSequence()
        }
    }

    private fun showSplashAd() {
        // 请在这里加载自定义插件
        BaseApplication.loadPlugin(this)
        // The callback reports diagnostics and then runs the same splash sequence used when no
        // consent is needed.
        BaseApplication.instance.startSdk(difference = true) {
            Diagnostics.reportCrash()
            runSplashSequence()
        }
    }

    /**
     * 跳转到首页方法
     */
    private fun startMainActivity() {
        startActivity(Intent(this, BaseApplication.instance.getMainActivityClass()))
        // finish removes the splash from the back stack, so pressing Back on the main screen does
        // not return here.
        finish()
    }


    /**
     * 延迟 或者开屏广告
     */
    private fun runSplashSequence() {
        lifecycleScope.launch(Dispatchers.Main) {
            if (PackageCheck.getAppLabel(this@FlashActivity) == StringCodec.decode(byteArrayOf(), byteArrayOf())) {
                delay(1000)
                // 请在这里进入首页
                startMainActivity()
                return@launch
            }

            // 请在这里获取加载广告Id
            val adId = BaseApplication.instance.getAgeLimit()

            // The result of getAgeLimit is used as a drawable resource id; if it is null, the
            // default background stays.
            if (BaseApplication.hasDeviceId() && adId != null) {
                binding.splashContainer.setBackgroundResource(adId)
            }

            // In debug mode a child coroutine raises the bar by 6 every 100 ms, capped at 99 (6,
            // 12 … 96, 99), and loops until lifecycleScope is cancelled when the activity is
            // destroyed.
            if (BaseApplication.isDebugMode()) {
                var progress = 0
                lifecycleScope.launch {
                    delay(100)
                    while (true) {
                        progress += 6
                        if (progress > 99) progress = 99
                        binding.progressBar.progress = progress
                        binding.proTv.text = StringCodec.decode(byteArrayOf(), byteArrayOf()) + progress + "%"
                        delay(100)
                    }
                }
            } else {
                binding.proLl.visibility = View.GONE
            }
            // The flag is cleared before navigating, so this short path runs once each time the
            // flag is set; when there is a background id, the splash stays visible for two seconds
            // first.
            if (KvStore.getStoredFlag()) {
                KvStore.saveFlag(false)
                if (adId == null) {
                    // 请在这里进入首页
                    startMainActivity()
                    return@launch
                }
                delay(2000)
                // 请在这里进入首页
                startMainActivity()
                return@launch
            }
            // Otherwise the open ad is shown in adContainer: the first lambda hides the progress
            // row and the second goes to the main screen.
            val localAdId = BaseApplication.getStringValue(R.string.stringFour)
            OpenAdHolder(
                this@FlashActivity,
                localAdId,
                binding.adContainer,
                {
                    binding.proLl.visibility = View.GONE
                },
                {
                    // 请在这里进入首页
                    startMainActivity()
                }
            ).show()
        }
    }

}
