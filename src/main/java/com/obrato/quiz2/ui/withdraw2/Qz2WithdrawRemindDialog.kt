/*
 * Shows a reminder dialog built from an amount and a payment type passed through show. When the
 * view is created it picks a payment icon and runs two things side by side. One is a coroutine
 * that writes an amount message, waits two seconds, swaps in a second message with paired
 * animators and reveals tvOk. The other is a slide of groupAll that hides tvMsg and then scales it
 * back into view. tvOk's click holds the only dismiss call in this class.
 */
package com.obrato.quiz2.ui.withdraw2

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.obrato.quiz2.R
import com.obrato.quiz2.databinding.Qz2DialogWithdrawRemindBinding
import com.solroto.base.binding.BindingDialogFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.lifecycle.LifecycleScopeUtil
import app.crypto.StringCodec.lu4e28_2
import app.ui.ViewUtils
import app.text.DisplayUtils
import app.text.colorFirstMatch as colorizeMatch
import quariLio.VisibilityUtil

class Qz2WithdrawRemindDialog : BindingDialogFragment<Qz2DialogWithdrawRemindBinding>() {

    companion object {

        /**
         * Bundles amount and paymentType under keys from lu4e28_2.l丨; onViewCreated reads them
         * with calls in the same order, so a changed key must be matched there.
         */
        fun show(manager: FragmentManager, amount: Int, paymentType: Int) {
            val dialog = Qz2WithdrawRemindDialog()
            dialog.arguments = bundleOf(
                lu4e28_2.l丨(byteArrayOf(), byteArrayOf()) to amount,
                lu4e28_2.l丨(byteArrayOf(), byteArrayOf()) to paymentType
            )
            dialog.showFragment(manager)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireArguments throws if the dialog was created without show, and getInt yields 0 for
        // a missing key.
        val amount = requireArguments().getInt(lu4e28_2.l丨(byteArrayOf(), byteArrayOf()))
        val paymentType = requireArguments().getInt(lu4e28_2.l丨(byteArrayOf(), byteArrayOf()))

        // Only the value 1 selects ic_payment_one; 0, 2 or a missing argument all fall to
        // ic_payment_other.
        if (paymentType == 1) {
            binding.ivPayment.setImageResource(R.mipmap.ic_payment_one)
        } else {
            binding.ivPayment.setImageResource(R.mipmap.ic_payment_other)
        }

        val owner = viewLifecycleOwner
        // The launch returns at once, so playExitAnimation below starts while this block waits in
        // delay.
        LifecycleScopeUtil.scopeOf(byteArrayOf(), byteArrayOf(), owner, owner).launch {

            val message = SpannableString.valueOf(
                lu4e28_2.l丨(byteArrayOf(), byteArrayOf()) + amount + lu4e28_2.l丨(byteArrayOf(), byteArrayOf())
            )
            // Colours the amount's decimal text inside the message with the opaque ARGB colour
            // 0xFFFF4806; for amount 50 the matched text is "50".
            binding.tvMsg.text = message.colorizeMatch("$amount", 0xFFFF4806.toInt())

            // Keep the first message on screen before fading to the second one
            delay(2000)

            // Animates a tvMsg property named by lu4e28_2.l丨 from 1 to 0; with no duration set,
            // the animator's default applies.
            val alphaAnimation1 = ObjectAnimator.ofFloat(
                binding.tvMsg,
                lu4e28_2.l丨(byteArrayOf(), byteArrayOf()),
                1f,
                0f,
            )

            val alphaAnimation2 = ObjectAnimator.ofFloat(
                binding.tvMsg,
                lu4e28_2.l丨(byteArrayOf(), byteArrayOf()),
                0f,
                1f,
            )

            // The second message is set when alphaAnimation2 starts, which is also when
            // alphaAnimation1 starts, since the set below plays both together.
            alphaAnimation2.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    val nextMessage = SpannableString.valueOf(lu4e28_2.l丨(byteArrayOf(), byteArrayOf()))
                    binding.tvMsg.text = nextMessage.colorizeMatch(
                        lu4e28_2.l丨(byteArrayOf(), byteArrayOf()),
                        0xFFFF4806.toInt()
                    )
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {}
            })

            AnimatorSet().apply {
                playTogether(alphaAnimation1, alphaAnimation2)
            }.start()

            // start() does not block, so tvOk becomes visible as the animations begin, not when
            // they end.
            VisibilityUtil.setVisibility(byteArrayOf(), byteArrayOf(), binding.tvOk, View.VISIBLE)
        }

        ViewUtils.setOnDebouncedClickListener(binding.tvOk) {
            // dismissAllowingStateLoss still closes the dialog after the host's state has been
            // saved, where dismiss would throw.
            dismissAllowingStateLoss()
        }

        // Runs on every onViewCreated, so a recreated view replays the whole sequence.
        playExitAnimation()
    }

    /**
     * Shows tvMsg as the set starts, then runs two tvMsg animators together, each taking a
     * property named by lu4e28_2.l丨 from 1.2 down to 1; it is reached from playExitAnimation's end
     * listener.
     */
    fun playBounceAnimation() {
        val scaleAnimator1 = ObjectAnimator.ofFloat(binding.tvMsg, lu4e28_2.l丨(byteArrayOf(), byteArrayOf()), 1.2f, 1f)
        val scaleAnimator2 = ObjectAnimator.ofFloat(binding.tvMsg, lu4e28_2.l丨(byteArrayOf(), byteArrayOf()), 1.2f, 1f)
        val animatorSet = AnimatorSet().apply {
            addListener(object : Animator.AnimatorListener {

                override fun onAnimationStart(animation: Animator) {
                    VisibilityUtil.setVisibility(byteArrayOf(), byteArrayOf(), binding.tvMsg, View.VISIBLE)
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
            playTogether(scaleAnimator1, scaleAnimator2)
        }
        animatorSet.start()
    }

    fun playExitAnimation() {
        // Goes from minus the screen width to 0; a width of 1080 gives -1080 to 0.
        val animator = ObjectAnimator.ofFloat(
            binding.groupAll,
            lu4e28_2.l丨(byteArrayOf(), byteArrayOf()),
            -DisplayUtils.getScreenWidth().toFloat(),
            0f,
        )

        animator.addListener(object : Animator.AnimatorListener {

            override fun onAnimationStart(animation: Animator) {
                // tvMsg stays hidden through the slide and is shown again only by
                // playBounceAnimation.
                VisibilityUtil.setVisibility(byteArrayOf(), byteArrayOf(), binding.tvMsg, View.GONE)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })

        animator.addListener(object : Animator.AnimatorListener {

            override fun onAnimationStart(animation: Animator) {}

            // onAnimationEnd also fires after a cancel, so the bounce runs in that case too.
            override fun onAnimationEnd(animation: Animator) {
                playBounceAnimation()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
        animator.start()
    }

    override fun onBackPressed(): Boolean {
        // Returns true for every back press.
        return true
    }

    override fun isFullScreenStyle(): Boolean {
        return false
    }
}
