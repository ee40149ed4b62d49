/*
 * Checks a remote per-channel upgrade config, downloads the APK it names, verifies that file, and
 * offers it to the user in a dialog; installApk then hands a file to the system installer. init
 * must run first: it stores the ConfigProvider and the log switch, then starts one check at
 * startup and another each time ResumeCallbacks fires. Every check, including manual ones from
 * checkUpgradeInBackground, runs on the IO dispatcher inside the same Mutex, so only one
 * checkUpgrade runs at a time. The last-check time lives in an MMKV store that is opened lazily,
 * and callbacks and the dialog are switched to the main thread.
 */
package com.obrato.upgrade

import app.lifecycle2.ActivityStack
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.tencent.mmkv.MMKV
import app.text.toIntOr
import digest.digest
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import lifecycle.ConfigProvider
import lifecycle.ResumeCallbacks
import okhttp3.OkHttpClient
import okhttp3.Request
import app.util2.AppHelper
import app.crypto.StringCodec as u4e28u4e28u4e28IIi

object UpgradeHelper {
    /**
     * Set only by init; checkUpgrade reads it, so any check started before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var updateConfig: ConfigProvider
    private var debugEnabled: Boolean = false

    /**
     * Kotlin's lazy is synchronized by default, so MMKV.initialize runs once, on the first
     * getStore call, and always before mmkvWithID opens the named store.
     */
    private val mmkvLazy = lazy {
        MMKV.initialize(AppHelper.getApplication())
        MMKV.mmkvWithID(u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()))
    }

    /**
     * 检查更新的互斥锁，防止并发执行
     */
    private val upgradeMutex = Mutex()

    /**
     * 手动触发更新检查
     * @param context Context
     * @param callback Function1<是否有新版本, Unit>
     */
    suspend fun checkUpgradeInBackground(
        context: Context,
        callback: (isNew: Boolean) -> Unit
    ) = withContext(Dispatchers.IO) {
        // Mutex is not reentrant, so checkUpgrade itself must never take upgradeMutex; a manual
        // check that arrives during an automatic one waits here until it finishes.
        upgradeMutex.withLock {
            checkUpgrade(context, true, callback)
        }
    }

    /**
     * Every callback result goes through here, so callers can touch UI inside the callback.
     */
    private suspend fun notifyOnMain(isNew: Boolean, callback: (isNew: Boolean) -> Unit) =
        withContext(Dispatchers.Main) { callback(isNew) }

    /**
     * 检查更新
     * @param context Context
     * @param isManual Boolean 是否为手动检查
     * @param callback Function1<是否有新版本, Unit>
     */
    private suspend fun checkUpgrade(
        context: Context,
        isManual: Boolean,
        callback: (isNew: Boolean) -> Unit
    ) {
        log(u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()))

        //获取当前版本号，默认为1
        val localVersionCode = try {
            // The int versionCode field is read; if the lookup throws, 1 is used, and any remote
            // version above 1 then counts as newer.
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            packageInfo.versionCode
        } catch (_: Throwable) {
            1
        }

        val upgradeMap = updateConfig.fetchUpgradeMap()

        if (upgradeMap.isEmpty()) {
            notifyOnMain(false, callback)
            log(u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()))
            return
        }

        var channel = updateConfig.getChannel()
        log(u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()) + channel)

        // The map is keyed by channel name; if the app's own channel has no entry, the fixed
        // fallback channel is tried once before giving up.
        var channelUpgradeMap: Any? = upgradeMap[channel]
        if (channelUpgradeMap == null) {
            log("[$channel]" + u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()))
            //找不到当前渠道的配置时，改用备用渠道
            channel = u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf())
            channelUpgradeMap = upgradeMap[channel]
            if (channelUpgradeMap == null) {
                notifyOnMain(false, callback)
                log("[$channel]" + u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()))
                return
            }
        }

        // Fields can only be read by key once the entry is known to be a Map; any other shape is
        // treated as having no update.
        if (channelUpgradeMap !is Map<*, *>) {
            notifyOnMain(false, callback)
            log("[$channel]" + u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()))
            return
        }

        // Each value goes through toString() first, so a missing key becomes the text "null"
        // before toIntOr or any later check sees it.
        val versionCode =
            channelUpgradeMap[u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf())].toString().toIntOr()
        val versionName =
            channelUpgradeMap[u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf())].toString()
        val fileUrl =
            channelUpgradeMap[u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf())].toString()
        // Only the List type is checked at runtime, because generics are erased; a missing key or
        // a non-list value throws inside the try and ends up as an empty list.
        val versionInfo: List<String> = try {
            @Suppress("UNCHECKED_CAST")
            channelUpgradeMap[u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf())] as List<String>
        } catch (_: Throwable) {
            emptyList()
        }
        val upgradeInterval =
            channelUpgradeMap[u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf())].toString().toIntOr()
        val forceUpgradeValue =
            channelUpgradeMap[u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf())].toString().toIntOr()
        val enable =
            channelUpgradeMap[u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf())].toString().toIntOr()
        // Only a value that parses to exactly 1 forces the update; 0, 2 or unparsable text all
        // count as not forced.
        val forceUpgrade = forceUpgradeValue == 1

        val configBuilder = StringBuilder()
        configBuilder.append(u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf())).append(channel)
        configBuilder.append(u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf())).append(versionCode)
        configBuilder.append(u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf())).append(versionName)
        configBuilder.append(u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf())).append(fileUrl)
        configBuilder.append(u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf())).append(upgradeInterval)
        configBuilder.append(u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf())).append(forceUpgradeValue)
        log(
            configBuilder.append(u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()))
                .append(enable)
                .toString()
        )

        // The same exact-1 rule as forceUpgrade: an entry is only acted on when enable parses to
        // 1.
        if (enable != 1) {
            notifyOnMain(false, callback)
            log(u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()))
            return
        }

        if (fileUrl.isBlank()) {
            notifyOnMain(false, callback)
            log(u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()))
            //没有下载地址，直接返回
            return
        }

        // This first comparison uses the version code from the config, so no download happens when
        // the config already shows the installed build is current.
        if (localVersionCode >= versionCode) {
            notifyOnMain(false, callback)
            log(
                u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()) + localVersionCode +
                        u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()) + versionCode +
                        u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf())
            )
            return
        }

        // Manual and forced checks skip the interval test; only automatic, non-forced checks are
        // throttled.
        if (isManual) {
            log(u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()))
        } else if (forceUpgrade) {
            //强制更新，不受升级间隔限制
            log(u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()))
        } else {
            //自动检查：距上次检查的天数小于升级间隔时，不更新
            log(u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()))
            // For example, a last check 36 hours ago gives 129,600,000 / 86,400,000 = 1.5 days,
            // which is below an interval of 2, so the check stops here. A stored time of 0 makes
            // days very large, and coerceAtLeast(0) turns a clock set backwards into 0 days, so
            // with an interval of 0 the check never stops here.
            val days: Float =
                (System.currentTimeMillis() - getLastCheckTime())
                    .coerceAtLeast(0L)
                    .toFloat() / (24 * 3600 * 1000)
            if (days < upgradeInterval) {
                //更新间隔
                val msgBuilder = StringBuilder()
                msgBuilder.append(u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()))
                    .append(days)
                    .append(u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()))
                    .append(upgradeInterval)
                    .append(u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()))
                log(msgBuilder.toString())
                return
            }
        }

        //下载APK，如果已经下载过，那么会直接返回
        val file = downloadApkFile(
            context,
            fileUrl,
            versionCode
        )

        // downloadApkFile returns the path without creating the file when the response fails or
        // the copy throws, so existence is the only success signal.
        if (!file.exists()) {
            notifyOnMain(false, callback)
            log(u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()))
            return
        }

        //获取App包信息，用于检查是否为本包的更新
        val archiveInfo = try {
            // The downloaded archive is parsed so that its real package name and version code are
            // checked, instead of trusting the config values.
            context.packageManager.getPackageArchiveInfo(file.path, 0)
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }

        if (archiveInfo == null) {
            notifyOnMain(false, callback)
            log(u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()))
            return
        }

        //包名不一致，不是同一款App
        if (archiveInfo.packageName != context.packageName) {
            notifyOnMain(false, callback)
            log(
                u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()) + context.packageName +
                        u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()) + archiveInfo.packageName +
                        u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf())
            )
            return
        }

        //如果本地版本号大于等于下载的版本号，说明已经是最新版本，不需要更新
        if (localVersionCode >= archiveInfo.versionCode) {
            notifyOnMain(false, callback)
            log(
                u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()) + localVersionCode +
                        u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()) + archiveInfo.versionCode +
                        u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf())
            )
            return
        }

        // Fragment transactions must run on the main thread; showUpgradeDialog may still return
        // without showing anything, and true is reported afterwards either way.
        withContext(Dispatchers.Main) { showUpgradeDialog(versionName, versionInfo, file.path, forceUpgrade) }

        //存在新版本，回调
        notifyOnMain(true, callback)
    }

    private fun showUpgradeDialog(
        versionName: String,
        versionInfo: List<String>,
        filePath: String,
        forceUpgrade: Boolean
    ) {
        // No dialog is shown while the app is in the background; the next resume-triggered check
        // can try again.
        if (!ActivityStack.isForeground) {
            log(u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()))
            return
        }
        val topActivity = ActivityStack.topActivity
        // supportFragmentManager exists only on AppCompatActivity, so any other top activity is
        // skipped.
        val activity = topActivity as? AppCompatActivity
        if (activity == null) {
            log(u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()))
            return
        }

        // If a fragment tagged with UpgradeDialog's class name is already attached, no second
        // dialog is stacked on top of it.
        if (activity.supportFragmentManager.findFragmentByTag(UpgradeDialog::class.java.name) != null) {
            log(u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()))
            return
        }

        UpgradeDialog.newInstance(versionName, versionInfo, filePath, forceUpgrade)
            .showFragment(activity.supportFragmentManager)

        log(u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()))
    }

    /**
     * 保存上次检查更新的时间
     * @param timeMillis Long
     */
    internal fun saveCheckTime(timeMillis: Long) {
        // Exposed to the module so other code can record when a check happened; getLastCheckTime
        // reads this value for the interval test.
        putCheckTime(timeMillis)
    }

    private fun putCheckTime(timeMillis: Long) {
        getStore().putLong(u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()), timeMillis)
    }

    private fun log(msg: String?) {
        // Logging happens only when init was given debugEnabled = true; a null msg is appended as
        // the text "null".
        if (debugEnabled) {
            Log.d(
                u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()),
                u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()) + msg
            )
        }
    }

    /**
     * 获取上次检查更新的时间，默认为0
     * @return Long
     */
    private fun getLastCheckTime(): Long =
        getStore().getLong(u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()), 0L)

    /**
     * 安装APK
     * @param context Context
     * @param apkFile File
     */
    fun installApk(context: Context, apkFile: File) {
        try {
            // FLAG_GRANT_READ_URI_PERMISSION lets the receiving installer read the content URI
            // built below, and the boolean extra is set on the same intent.
            val newIntent = Intent(u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()))
            newIntent.setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or
                        Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
            newIntent.putExtra(u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()), true)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //Android 7.0+
                newIntent.setData(
                    FileProvider.getUriForFile(
                        context,
                        context.packageName + u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()),
                        apkFile
                    )
                )
            } else {
                newIntent.setDataAndType(
                    Uri.parse(u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()) + apkFile.absolutePath),
                    u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf())
                )
            }
            // Failures here, such as no activity to handle the intent, are caught and printed, so
            // a failed install gives the caller no signal.
            context.startActivity(newIntent)
        } catch (e: Exception) {
            //安装失败
            e.printStackTrace()
        }
    }

    private fun getStore(): MMKV = mmkvLazy.value

    private fun downloadApkFile(
        context: Context,
        url: String,
        versionCode: Int
    ): File {
        // The APK folder sits under the app's external files directory and is created on demand.
        val apkPath = File(
            context.getExternalFilesDir(null),
            u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf())
        )
        if (!apkPath.exists() || !apkPath.isDirectory) {
            apkPath.mkdirs()
        }

        // The name joins package, version code and a digest of the URL, for example "_42_" plus
        // the digest for version 42, so a new version or a new URL gets its own file while a
        // repeat check reuses the old one.
        val fileName = u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()) +
                context.packageName + "_" + versionCode + "_" + digest(url) +
                u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf())

        val file = File(apkPath, fileName)

        // An existing file is returned as it is, without being downloaded again; checkUpgrade then
        // parses it as an APK.
        if (file.exists()) {
            log(u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()))
            return file
        }
        try {

            // execute() blocks, which is acceptable only because every caller is already on
            // Dispatchers.IO.
            val call = OkHttpClient().newCall(Request.Builder().get().url(url).build())

            // A non-2xx response or a missing body leaves no file on disk, which checkUpgrade
            // reads as a failed download.
            val body = call.execute().takeIf { it.isSuccessful }?.body
            if (body == null) {
                return file
            }

            FileOutputStream(file).use {
                body.byteStream().copyTo(it)
            }

            log(u4e28u4e28u4e28IIi.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()))

        } catch (e: Throwable) {
            e.printStackTrace()
            // a download broken off leaves no part to be taken for a whole file next time
            file.delete()
        }

        return file
    }

    /**
     * 初始化，注册Activity生命周期回调，并在冷启动时检查更新
     * @param application Application
     * @param config ConfigProvider
     * @param debugEnabled Boolean 是否输出日志
     */
    fun init(application: Application, config: ConfigProvider, debugEnabled: Boolean) {
        // Both fields must be set before any check is launched, because the coroutines below read
        // them.
        this.updateConfig = config
        this.debugEnabled = debugEnabled
        // Each ResumeCallbacks event launches a new automatic check; the mutex queues these checks
        // one behind another instead of running them at the same time.
        application.registerActivityLifecycleCallbacks(ResumeCallbacks {
            CoroutineScope(Dispatchers.IO).launch {
                upgradeMutex.withLock {
                    checkUpgrade(application, false) { }
                }
            }
        })
        // The startup check first fetches the map itself and skips taking the lock when it is
        // empty; checkUpgrade then fetches it again on its own.
        CoroutineScope(Dispatchers.IO).launch {
            val upgradeMap = config.fetchUpgradeMap()
            if (upgradeMap.isEmpty()) {
                //没有配置，直接返回
                return@launch
            }

            upgradeMutex.withLock {
                checkUpgrade(application, false) { }
            }
        }
    }
}
