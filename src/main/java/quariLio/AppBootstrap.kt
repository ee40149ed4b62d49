package quariLio

import android.app.Activity
import android.app.Application
import android.content.Context
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.account.UserRepository
import app.base.AppLog as AppLogger
import app.config.DialogHelper
import app.crypto.StringCodec as ByteStrings
import app.lifecycle2.ActivityLifecycleAdapter
import app.base.AppLog as LogPrinter
import app.quiz.OverlayManager
import app.quiz.WelfareRepository
import app.text.SpanHelper.colorFirstMatch
import app.withdraw.WithdrawRepository
import com.obrato.quiz2.databinding.Qz2LayoutVideoPopBinding
import com.obrato.quiz2.ui.pk.HBAppBackDialog
import com.obrato.quiz2.ui.pk.HBAppBackTurnTableDialog
import com.obrato.quiz2.ui.pk.MmkvPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object AppBootstrap {


    const val VARIANT_ZERO = 0
    const val VARIANT_ONE = 1
    @JvmField
    var layoutVariant = VARIANT_ZERO
    var secondaryVariant = 0
    @get:JvmName("requireApplication")
    lateinit var application: Application
    @get:JvmName("requireConfig")
    lateinit var config: AppService

    // The same under the names and forms that callers use
    val instance: AppBootstrap get() = this
    fun getApplication(): Application = application
    fun application(): Application = application
    fun getConfig(): AppService = config
    fun getLayoutVariant(): String = config.channel
    fun config(): AppService = config
    private val ioScope = CoroutineScope(Dispatchers.IO)

    fun init(application: Application, config: AppService) {
        this.application = application
        this.config = config

        AppLogger.enabled = config.isDebug()
        LogPrinter.print(
            ByteStrings.decode(byteArrayOf(), byteArrayOf()),
            ByteStrings.decode(byteArrayOf(), byteArrayOf()) + UserRepository.summary()
        )
    }

    fun createPopupView(context: Context): View {
        val binding = Qz2LayoutVideoPopBinding.inflate(LayoutInflater.from(context), null, false)
        when (layoutVariant) {
            VARIANT_ONE -> {
                binding.tv1.text = colorFirstMatch(
                    SpannableString.valueOf(ByteStrings.decode(byteArrayOf(), byteArrayOf())),
                    ByteStrings.decode(byteArrayOf(), byteArrayOf()),
                    0xFFFBFAFA.toInt()
                )
                binding.tv2.text = colorFirstMatch(
                    SpannableString.valueOf(ByteStrings.decode(byteArrayOf(), byteArrayOf())),
                    ByteStrings.decode(byteArrayOf(), byteArrayOf()),
                    0xFFFBFAFA.toInt()
                )
                binding.tv3.text = colorFirstMatch(
                    SpannableString.valueOf(ByteStrings.decode(byteArrayOf(), byteArrayOf())),
                    ByteStrings.decode(byteArrayOf(), byteArrayOf()),
                    0xFFFBFAFA.toInt()
                )
                VisibilityUtil.setVisibility(
                    byteArrayOf(),
                    byteArrayOf(),
                    binding.tv3,
                    0
                )
            }

            else -> {
                binding.tv1.text = colorFirstMatch(
                    SpannableString.valueOf(ByteStrings.decode(byteArrayOf(), byteArrayOf())),
                    ByteStrings.decode(byteArrayOf(), byteArrayOf()),
                    0xFFFBFAFA.toInt()
                )
                binding.tv2.text = colorFirstMatch(
                    SpannableString.valueOf(ByteStrings.decode(byteArrayOf(), byteArrayOf())),
                    ByteStrings.decode(byteArrayOf(), byteArrayOf()),
                    0xFFFBFAFA.toInt()
                )
            }
        }

        // Hide the centered toast after three seconds
        ioScope.launch {
            delay(3000L)
            withContext(Dispatchers.Main) {
                binding.toastCenter.visibility = View.GONE
            }
        }
        return binding.root
    }

    fun start() {

        CoroutineScope(Dispatchers.Main).launch {
            UserRepository.refreshUser(true)
            UserRepository.fetchFullUser()
        }
        application.registerActivityLifecycleCallbacks(object : ActivityLifecycleAdapter() {
            override fun onActivityResumed(activity: Activity) {
                super.onActivityResumed(activity)
                if (activity::class.java.name == config.serverUrl) {

                    (activity as LifecycleOwner).lifecycleScope.launch {

                        val result = WelfareRepository.loadWelfareInfo()

                        if (result.flag) {
                            OverlayManager.detach(activity)
                        } else {
                            OverlayManager.attach(activity)
                        }
                    }

                }
            }


        })
    }

    // Picks the back dialog from the available withdraw options
    suspend fun showExitDialog(activity: AppCompatActivity) {

        val direct = WithdrawRepository.loadWithdrawInfo()
        val db = direct.rules.firstOrNull { it.withdrawConfig.enable == 1 }

        val diamondsMoney = db?.withdrawConfig?.amount ?: 0.0

        val anyEnabled = direct.rules.any { it.withdrawConfig.enable == 1 }

        val exit = WithdrawRepository.buildWithdrawPage()

        val anyEnabled2 = exit.items.any { it.isAvailable() }

        val v = exit.items.firstOrNull { it.isAvailable() }?.amountDisplay ?: ""

        if (anyEnabled2) {
            HBAppBackDialog.show(
                activity.supportFragmentManager,
                v,
                4
            )
        } else if (anyEnabled) {
            HBAppBackDialog.show(
                activity.supportFragmentManager,
                diamondsMoney.toString(),
                1
            )
        } else {
            HBAppBackTurnTableDialog.show(activity.supportFragmentManager)
        }
    }

    fun launchForActivity(activity: AppCompatActivity) {
        activity.lifecycleScope.launch {
            if (MmkvPreferences.count == 1) {
                MmkvPreferences.count = 0
                DialogHelper.show(activity, config.versionName, {
                    activity.lifecycleScope.launch {
                        delay(300L)
                        showExitDialog(activity)
                    }
                })

            } else {
                showExitDialog(activity)
            }
        }
    }

    fun getConfigName(): String = (config.serverUrl)

    fun getSettingText(): String = (UserRepository.userId)

}
