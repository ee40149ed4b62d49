/*
 * Posts an ongoing progress notification that shows how close the reward balance in
 * RewardRepository.token is to a target derived from the first unlocked withdraw item's ratio.
 * refresh works out the title, body and a 0..100 percentage, builds a key from them and compares
 * it with lastState, so only a changed state reaches showNotification. showNotification checks
 * that notifications are enabled, fills a custom layout with a progress bar, links it to
 * Qz2NotifyActivity and posts it under a fixed id. requestNotificationPermission and
 * getLaunchIntent are standalone helpers for the runtime permission and for a launch intent into
 * this package.
 */
package app.progressnotify

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.text.SpannableString
import android.widget.RemoteViews
import app.base.AppLog as DebugLog
import app.base.DecimalFormatter
import quariLio.AppBootstrap
import app.crypto.StringCodec.append as appendLabel
import app.crypto.StringCodec as ByteStrings
import app.quiz.reward.RewardRepository
import app.text.colorFirstMatch as applyColor
import app.tracking.logEvent
import app.util2.NotificationHelper as NotificationBuilders
import app.withdraw.WithdrawGroup
import com.obrato.quiz2.R
import com.obrato.quiz2.ui.notify.Qz2NotifyActivity
import java.math.BigDecimal
import java.math.RoundingMode

object ProgressNotifier {

    // The name the notification's activity reaches the notifier by
    @JvmField
    val instance: ProgressNotifier = this

    // Key of the last posted notification state; an identical state is not posted again.
    @JvmField
    var lastState = ""

    /**
     * Only API 33 and later have POST_NOTIFICATIONS as a runtime permission; on older versions
     * nothing is requested. The answer arrives in the activity's permission-result callback with
     * request code 0.
     */
    fun requestNotificationPermission(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            activity.requestPermissions(
                arrayOf(android.Manifest.permission.POST_NOTIFICATIONS),
                REQUEST_CODE_POST_NOTIFICATIONS
            )
    }


    /**
     * Returns silently if the service lookup fails or notifications are disabled; progress is
     * expected in 0..100, matching the bar maximum set below.
     */
    fun showNotification(
        context: Context,
        title: CharSequence,
        body: CharSequence,
        progress: Int
    ) {
        val notificationManager =
            context.getSystemService(ByteStrings.decode(byteArrayOf(), byteArrayOf())) as? NotificationManager
                ?: return

        // areNotificationsEnabled exists from API 24, so older versions are treated as enabled.
        val isEnabled = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            notificationManager.areNotificationsEnabled()
        } else {
            true
        }

        DebugLog.log(ByteStrings.decode(byteArrayOf(), byteArrayOf()) + isEnabled)

        if (!isEnabled)
            return

        val intent = Intent(context, Qz2NotifyActivity::class.java)

        val pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)

        val remoteView =
            RemoteViews(context.packageName, R.layout.l丨Ll1i丨).apply {
                setImageViewResource(R.id.丨I, AppBootstrap.config.iconRes())
                setTextViewText(R.id.丨liLlilIL, title)
                setTextViewText(R.id.丨l1I, body)
                // Maximum 100 and indeterminate false make progress a plain percentage.
                setProgressBar(R.id.i1丨i丨ILi, 100, progress, false)
            }

        val builder =
            NotificationBuilders.createBuilder(
                context,
                context.packageName,
                ByteStrings.decode(byteArrayOf(), byteArrayOf())
            )

        builder.setSmallIcon(AppBootstrap.config.iconRes())
        builder.setContentTitle(title)
        builder.setContentText(body)
        // The custom layout is attached only on API 24 and later; older versions show just the
        // title and text set above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.setCustomContentView(remoteView)
        }
        builder.setContentIntent(pendingIntent)
        builder.setOngoing(true)
        builder.setSound(null, null)
        builder.setVisibility(Notification.VISIBILITY_PUBLIC)

        // The fixed id 0 makes each post replace the previous notification instead of adding
        // another.
        notificationManager.notify(0, builder.build())
        logEvent(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
    }

    private const val REQUEST_CODE_POST_NOTIFICATIONS = 0

    fun refresh(context: Context, withdrawGroup: WithdrawGroup) {
        val title = ByteStrings.decode(byteArrayOf(), byteArrayOf())

        // Only the first item whose isUnlockOne() is true counts; if there is none or its ratio is
        // null, the body is "" and progress stays 0.
        val ratio =
            withdrawGroup.items.firstOrNull { it.isUnlockOne() }?.config?.redRatio

        var progress = 0
        val body: CharSequence = ratio?.let {
            // The target is a decoded amount divided by the ratio, kept to 10 decimals and rounded
            // down; a zero ratio makes BigDecimal.divide throw ArithmeticException.
            val total = BigDecimal(ByteStrings.decode(byteArrayOf(), byteArrayOf())).divide(
                BigDecimal(ratio.toString()),
                10, RoundingMode.DOWN
            )
            val cur = BigDecimal(RewardRepository.token)

            // Share of the target amount already reached, in percent.
            progress =
                (cur.divide(total, 10, RoundingMode.DOWN).toDouble() * 100).toInt().coerceIn(0, 100)

            val remain = DecimalFormatter.formatDecimal(
                BigDecimal(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
                    .divide(BigDecimal(ratio.toString()), 10, RoundingMode.DOWN)
                    .subtract(BigDecimal(RewardRepository.token))
            )

            // A remaining amount at or below zero selects a fixed decoded message; otherwise the
            // text is label, amount and suffix, with the amount's first match coloured with the
            // int -55227.
            if (remain.toDouble() <= 0.0)
                ByteStrings.decode(byteArrayOf(), byteArrayOf())
            else {
                val builder = StringBuilder()
                appendLabel(byteArrayOf(), byteArrayOf(), builder, remain)
                SpannableString.valueOf(
                    builder.append(ByteStrings.decode(byteArrayOf(), byteArrayOf())).toString()
                ).applyColor(remain, -55227)
            }
        } ?: ""

        val key = "${title.hashCode()}_${body.toString().hashCode()}_$progress"
        val logBuilder = StringBuilder()
        appendLabel(byteArrayOf(), byteArrayOf(), logBuilder, key)
        DebugLog.log(
            logBuilder.append(ByteStrings.decode(byteArrayOf(), byteArrayOf())).append(lastState).toString()
        )
        // Equal keys skip posting, so repeated refreshes with an unchanged balance do not repost.
        if (key == lastState)
            return
        // lastState is stored before posting, so a state dropped because notifications were off is
        // not tried again until the key changes.
        lastState = key

        showNotification(context, title, body, progress)
    }

    /**
     * Returns null when no activity in this package matches the decoded action and category;
     * otherwise the first match is used.
     */
    fun getLaunchIntent(context: Context): Intent? {
        val mainIntent = Intent()
        mainIntent.action = ByteStrings.decode(byteArrayOf(), byteArrayOf())
        mainIntent.addCategory(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
        mainIntent.setPackage(context.packageName)

        val pm = context.packageManager
        val resolveInfo =
            pm.queryIntentActivities(mainIntent, PackageManager.GET_ACTIVITIES).firstOrNull() ?: return null

        val activityInfo = resolveInfo
        val className = activityInfo.activityInfo.name

        return mainIntent.apply {
            // NEW_TASK with CLEAR_TASK starts the resolved activity in a fresh task and clears any
            // activities already in it.
            component = ComponentName(context.packageName, className)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
    }


}
