package inspire

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import androidx.fragment.app.FragmentManager
import app.ui.setOnDebouncedClickListener
import com.obrato.quiz2.ui.pk.Qz2VideoRewardPreviewDialog

/**
 * The second red packet of a quiz page: a right answer shows it, pulsing, a wrong one hides it again; a tap on it
 * opens the reward preview of the second kind, whose result comes back to the page (its PkQuestionCallback).
 */
class AnimHelper(
    private val fragmentManager: FragmentManager,
    private val packet: View,
    private val source: String = "",
) {

    private val pulse: ObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(
        packet,
        PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.1f, 1f),
        PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.1f, 1f)
    ).apply {
        duration = 1000
        repeatCount = ValueAnimator.INFINITE
    }

    fun start() {
        packet.setOnDebouncedClickListener { Qz2VideoRewardPreviewDialog.showSecond(fragmentManager, source) }
        packet.visibility = View.GONE
    }

    fun reset(correct: Boolean) {
        if (correct) {
            packet.visibility = View.VISIBLE
            if (!pulse.isStarted) pulse.start()
        } else {
            pulse.cancel()
            packet.visibility = View.GONE
        }
    }

    fun release() = pulse.cancel()

    // The video page's names: set up, shown after a right answer (hidden after a wrong one), closed once its reward
    // is claimed (the claim: AnimHelper.queryPoint beside RewardRepository).
    fun load() = start()

    fun setVisible(visible: Boolean) = reset(visible)

    fun close() = reset(false)
}
