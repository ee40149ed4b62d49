/*
 * Runs a full-screen dialog that can play a rewarded ad and reports the user's choice to a
 * PkQuestionCallback, taken from the parent fragment or, failing that, the host activity. The
 * companion's show functions pack a mode, a type string and several flags into the arguments
 * bundle, and onViewCreated reads them back to set visibility, log an opening event and wire the
 * two buttons. The confirm button may play a rewarded ad before calling onAnswerSelected. The
 * cancel button calls onPositionChanged and counts cancels toward an interstitial. Every dismissal
 * ends in onDismiss, which tells the same callback to resume video.
 */
package com.obrato.quiz2.ui.pk

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import app.base.AuthGate
import app.base.LogHelper
import quariLio.AppBootstrap
import com.obrato.quiz2.databinding.Qz2DialogVideoRewardPreviewBinding
import com.obrato.widget.R
import com.solroto.base.binding.BindingDialogFragment
import app.config.AdLoader
import app.config.DialogHelper
import app.crypto.StringCodec
import kotlinx.coroutines.launch
import app.lifecycle.LifecycleScopeUtil
import app.crypto.StringCodec as ClassMessageDecoder
import app.tracking.logEvent as logDefaultEvent
import app.tracking.logPlainEvent
import app.ui.setOnDebouncedClickListener

/**
 * The callback lookup is repeated in onDismiss and in each click handler. If neither the parent
 * fragment nor the activity implements PkQuestionCallback, it throws an Exception whose message is
 * built from this class and the interface.
 */
class Qz2VideoRewardPreviewDialog : BindingDialogFragment<Qz2DialogVideoRewardPreviewBinding>() {

    override fun onDismiss(dialog: DialogInterface) {
        // Runs after any dismissal, including the dismissAllowingStateLoss calls in both click
        // handlers, so on those paths resumeVideo follows onAnswerSelected or onPositionChanged.
        super.onDismiss(dialog)
        (parentFragment as? PkQuestionCallback
            ?: requireActivity() as? PkQuestionCallback
            ?: throw Exception(
                ClassMessageDecoder.buildMessage(
                    byteArrayOf(), byteArrayOf(),
                    StringBuilder().append(this@Qz2VideoRewardPreviewDialog::class.java),
                    PkQuestionCallback::class.java
                )
            ))
            .resumeVideo()
    }

    /**
     * Returning true requests the base class's full-screen dialog style.
     */
    override fun isFullScreenStyle(): Boolean {
        return true
    }

    fun isTransparentBackground(): Boolean {
        return true
    }

    fun startLightAnimation() {
        // Each rotation pivots on the centre of its own image and turns 0 to 360 degrees in 2000
        // ms. With the linear interpolator that is a constant 180 degrees per second, with no
        // easing where the loop restarts.
        val rotate1 = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotate1.interpolator = LinearInterpolator()
        rotate1.duration = 2000
        rotate1.repeatCount = Animation.INFINITE
        rotate1.fillAfter = true
        // Assigning the animation instead of calling startAnimation leaves its start time at the
        // default, so it begins on the first frame the view draws.
        binding.lightIV1.animation = rotate1

        // The second light gets its own RotateAnimation instance rather than sharing rotate1, so
        // the two views keep separate animation state.
        val rotate2 = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotate2.interpolator = LinearInterpolator()
        rotate2.duration = 2000
        rotate2.repeatCount = Animation.INFINITE
        rotate2.fillAfter = true
        binding.lightIV2.animation = rotate2
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Replaces the window's enter and exit animations with the DialogWindowAnim style from the
        // widget package's resources.
        dialog?.window?.setWindowAnimations(R.style.DialogWindowAnim)
        // Each key comes from StringCodec.decode and must match the key that show writes. On a
        // mismatch getInt and getBoolean fall back to 0 and false, and getString to null.
        val mode = requireArguments().getInt(StringCodec.decode(byteArrayOf(), byteArrayOf()))
        requireArguments().getString(StringCodec.decode(byteArrayOf(), byteArrayOf()))
        val type = requireArguments().getString(StringCodec.decode(byteArrayOf(), byteArrayOf()))
        val withLogin = requireArguments().getBoolean(StringCodec.decode(byteArrayOf(), byteArrayOf()), false)
        requireArguments().getBoolean(StringCodec.decode(byteArrayOf(), byteArrayOf()), false)
        val showB2 = requireArguments().getBoolean(StringCodec.decode(byteArrayOf(), byteArrayOf()), false)
        val showB1 = requireArguments().getBoolean(StringCodec.decode(byteArrayOf(), byteArrayOf()), false)

        val animatorSet = AnimatorSet()
        // Both animators pulse doubleTv through the keyframes 1, 0.9, 0.9, 1. Spread evenly over
        // the 1000 ms the set gives each child, that is about 333 ms shrinking, 333 ms holding and
        // 333 ms growing back.
        val scaleX = ObjectAnimator.ofFloat(binding.doubleTv, StringCodec.decode(byteArrayOf(), byteArrayOf()), 1f, 0.9f, 0.9f, 1f)
        val scaleY = ObjectAnimator.ofFloat(binding.doubleTv, StringCodec.decode(byteArrayOf(), byteArrayOf()), 1f, 0.9f, 0.9f, 1f)
        // Looping is set on the child animators, not on the AnimatorSet. The set starts once and
        // each child then repeats indefinitely.
        scaleX.repeatCount = ObjectAnimator.INFINITE
        scaleY.repeatCount = ObjectAnimator.INFINITE
        animatorSet.duration = 1000
        animatorSet.interpolator = LinearInterpolator()
        animatorSet.play(scaleX).with(scaleY)
        animatorSet.start()

        // groupHB1 follows the showB2 argument and groupHB2 follows showB1. For example,
        // showDefault with isFail true passes showB1 false, which hides groupHB2 while groupHB1
        // stays visible.
        binding.groupHB1.isVisible = showB2
        binding.groupHB2.isVisible = showB1

        // An opening event is logged only for MODE_FIRST and MODE_SECOND, and the type string
        // picks between two events for each mode. MODE_NONE and MODE_THIRD dialogs log nothing
        // here.
        if (type == StringCodec.decode(byteArrayOf(), byteArrayOf())) {
            when (mode) {
                MODE_FIRST -> {
                    logPlainEvent(StringCodec.decode(byteArrayOf(), byteArrayOf()))
                }

                MODE_SECOND -> {
                    logPlainEvent(StringCodec.decode(byteArrayOf(), byteArrayOf()))
                }
            }
        } else {
            when (mode) {
                MODE_FIRST -> {
                    logPlainEvent(StringCodec.decode(byteArrayOf(), byteArrayOf()))
                }

                MODE_SECOND -> {
                    logPlainEvent(StringCodec.decode(byteArrayOf(), byteArrayOf()))
                }
            }
        }

        binding.doubleTv.setOnDebouncedClickListener {
            val owner = viewLifecycleOwner
            // launch returns at once, so the click events below are logged without waiting for the
            // ad flow to finish.
            LifecycleScopeUtil.lifecycleScopeOf(byteArrayOf(), byteArrayOf(), owner, owner).launch {
                // withLogin is true for every showFirst, showSecond and showThird dialog, and for
                // showDefault only when isFail is false.
                if (withLogin) {
                    // The rewarded ad is shown with the loading overlay from binding. A blocked
                    // result shows a toast and leaves the dialog open for another tap. Any other
                    // result goes to onAnswerSelected with the mode, and the dialog closes.
                    val res = AuthGate.instance.showRewardedVideo(
                        requireActivity(),
                        AppBootstrap.instance.config.rewardAdId,
                        binding.loading.root,
                        true
                    )
                    if (res.blocked) {
                        LogHelper.showToast(StringCodec.decode(byteArrayOf(), byteArrayOf()))
                    } else {
                        (parentFragment as? PkQuestionCallback
                            ?: requireActivity() as? PkQuestionCallback
                            ?: throw Exception(
                                ClassMessageDecoder.buildMessage(
                                    byteArrayOf(), byteArrayOf(),
                                    StringBuilder().append(this@Qz2VideoRewardPreviewDialog::class.java),
                                    PkQuestionCallback::class.java
                                )
                            ))
                            .onAnswerSelected(mode, res)
                        dismissAllowingStateLoss()
                    }
                } else {
                    (parentFragment as? PkQuestionCallback
                        ?: requireActivity() as? PkQuestionCallback
                        ?: throw Exception(
                            ClassMessageDecoder.buildMessage(
                                byteArrayOf(), byteArrayOf(),
                                StringBuilder().append(this@Qz2VideoRewardPreviewDialog::class.java),
                                PkQuestionCallback::class.java
                            )
                        ))
                        .onAnswerSelected(mode, AdLoader.Result2())
                    // With no login, no ad plays and a newly constructed AdLoader.Result2 is
                    // handed to onAnswerSelected instead.
                    dismissAllowingStateLoss()
                }
            }

            // Click events use the same split by mode and type as the opening events. The
            // matching-type branch logs through logPlainEvent and the other branch through
            // logDefaultEvent.
            if (type == StringCodec.decode(byteArrayOf(), byteArrayOf())) {
                when (mode) {
                    MODE_FIRST -> {
                        logPlainEvent(StringCodec.decode(byteArrayOf(), byteArrayOf()))
                    }

                    MODE_SECOND -> {
                        logPlainEvent(StringCodec.decode(byteArrayOf(), byteArrayOf()))
                    }
                }
            } else {
                when (mode) {
                    MODE_FIRST -> {
                        logDefaultEvent(StringCodec.decode(byteArrayOf(), byteArrayOf()))
                    }

                    MODE_SECOND -> {
                        logDefaultEvent(StringCodec.decode(byteArrayOf(), byteArrayOf()))
                    }
                }
            }
        }

        // Cancel reports the mode through onPositionChanged before dismissing, so the callback
        // receives it ahead of the resumeVideo call from onDismiss.
        binding.cancelTv.setOnDebouncedClickListener {
            (parentFragment as? PkQuestionCallback
                ?: requireActivity() as? PkQuestionCallback
                ?: throw Exception(
                    ClassMessageDecoder.buildMessage(
                        byteArrayOf(), byteArrayOf(),
                        StringBuilder().append(this@Qz2VideoRewardPreviewDialog::class.java),
                        PkQuestionCallback::class.java
                    )
                ))
                .onPositionChanged(mode)
            dismissAllowingStateLoss()
            // Both type branches log through logDefaultEvent here, and again only modes 1 and 2
            // produce an event.
            if (type == StringCodec.decode(byteArrayOf(), byteArrayOf())) {
                when (mode) {
                    MODE_FIRST -> {
                        logDefaultEvent(StringCodec.decode(byteArrayOf(), byteArrayOf()))
                    }

                    MODE_SECOND -> {
                        logDefaultEvent(StringCodec.decode(byteArrayOf(), byteArrayOf()))
                    }
                }
            } else {
                when (mode) {
                    MODE_FIRST -> {
                        logDefaultEvent(StringCodec.decode(byteArrayOf(), byteArrayOf()))
                    }

                    MODE_SECOND -> {
                        logDefaultEvent(StringCodec.decode(byteArrayOf(), byteArrayOf()))
                    }
                }
            }

            // Every third cancel resets the counter and shows an interstitial
            val store = MmkvPreferences.instance
            store.incrementCount()
            // Starting from 0, the first two cancels leave the count at 1 and 2. The third brings
            // it to 3, which resets it to 0 and shows the interstitial through DialogHelper.
            if (store.count == 3) {
                store.count = 0
                DialogHelper.instance.show(
                    requireActivity(),
                    AppBootstrap.instance.config.interstitialAdId
                )
            }
        }

        // The banner request goes into adContainer every time the view is created, whatever the
        // mode or flags.
        AuthGate.instance.showBannerAd(
            AppBootstrap.instance.config.bannerAdId,
            binding.adContainer
        )

        startLightAnimation()
    }

    companion object {
        /**
         * The dialog's event logging handles only 1 and 2. Modes 0 and 3 still drive the same
         * buttons and callbacks, with the mode passed through unchanged.
         */
        const val MODE_NONE = 0
        const val MODE_FIRST = 1
        const val MODE_SECOND = 2
        const val MODE_THIRD = 3

        /**
         * Puts every parameter into the arguments bundle, which the fragment keeps across
         * recreation, then hands the dialog to showFragment on the given manager. type is the only
         * Int in the bundle, which matches the single getInt read of mode in onViewCreated.
         */
        fun show(
            type: Int,
            watchType: String,
            withLogin: Boolean,
            useLightBg: Boolean,
            showB2: Boolean,
            showB1: Boolean,
            manager: FragmentManager,
            tag: String = ""
        ) {
            val dialog = Qz2VideoRewardPreviewDialog().apply {
                arguments = bundleOf(
                    StringCodec.decode(byteArrayOf(), byteArrayOf()) to tag,
                    StringCodec.decode(byteArrayOf(), byteArrayOf()) to type,
                    StringCodec.decode(byteArrayOf(), byteArrayOf()) to watchType,
                    StringCodec.decode(byteArrayOf(), byteArrayOf()) to withLogin,
                    StringCodec.decode(byteArrayOf(), byteArrayOf()) to useLightBg,
                    StringCodec.decode(byteArrayOf(), byteArrayOf()) to showB2,
                    StringCodec.decode(byteArrayOf(), byteArrayOf()) to showB1
                )
            }
            dialog.showFragment(manager)
        }

        /**
         * showFirst and showSecond differ only in mode and in the decoded watch type string. Both
         * enable login, the light background flag and both groups.
         */
        fun showFirst(manager: FragmentManager, tag: String = "") {
            show(MODE_FIRST, StringCodec.decode(byteArrayOf(), byteArrayOf()), true, true, true, true, manager, tag)
        }

        fun showSecond(manager: FragmentManager, tag: String = "") {
            show(MODE_SECOND, StringCodec.decode(byteArrayOf(), byteArrayOf()), true, true, true, true, manager, tag)
        }

        fun showThird(manager: FragmentManager, tag: String = "") {
            // The same flags as showFirst, except that useLightBg is false.
            show(MODE_THIRD, StringCodec.decode(byteArrayOf(), byteArrayOf()), true, false, true, true, manager, tag)
        }

        // The inspire ring's names (InspireRewardController.advance): once the counter reaches its threshold the
        // preview of the third kind (its claim starts the counter over), else the first.
        fun showRewardPreview(manager: FragmentManager, tag: String = "") = showThird(manager, tag)

        /**
         * A notice opens as a MODE_FIRST dialog.
         */
        fun showRewardNotice(manager: FragmentManager, tag: String = "") = showFirst(manager, tag)

        /**
         * isFail true gives withLogin false and showB1 false, so confirm skips the ad and groupHB2
         * is hidden. isFail false gives true for both. MODE_NONE means no opening, click or cancel
         * events are logged.
         */
        fun showDefault(manager: FragmentManager, isFail: Boolean) {
            show(
                MODE_NONE,
                if (isFail) StringCodec.decode(byteArrayOf(), byteArrayOf()) else StringCodec.decode(byteArrayOf(), byteArrayOf()),
                !isFail,
                false,
                true,
                !isFail,
                manager
            )
        }
    }
}
