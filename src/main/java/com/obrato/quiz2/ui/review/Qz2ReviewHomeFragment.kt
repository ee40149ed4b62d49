/*
 * Home screen of the review section, wiring each entry view to start an activity through the
 * imported throttled click helpers: the question screen, settings, the guess list and
 * IdiomActivity.
 */
package com.obrato.quiz2.ui.review

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.obrato.quiz2.databinding.Qz3ReviewFragmentHomeBinding
import com.obrato.quiz2.ui.my.Qz2SettingsActivity
import com.solroto.base.binding.BindingFragment
import app.ui.ViewUtils.setOnDebouncedClickListener as setThrottledClick
import app.ui.ViewUtils.setDebouncedClickListenersAll as setThrottledClicks

class Qz2ReviewHomeFragment : BindingFragment<Qz3ReviewFragmentHomeBinding>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // No extras are passed; each target activity is started by its class alone.
        setThrottledClick(binding.startQuestionIv) {
            startActivity(Intent(requireContext(), QzReviewQuestionActivity::class.java))
        }
        // Both audioIv and mineLl share one listener and open the same settings screen.
        setThrottledClicks(
            listOf<View>(
                binding.audioIv, binding.mineLl
            )
        ) {
            startActivity(Intent(requireContext(), Qz2SettingsActivity::class.java))

        }
        setThrottledClick(binding.welfareLl) {
            startActivity(Intent(requireContext(), SharkGuessActivity::class.java))
        }
        setThrottledClick(binding.picLl) {
            startActivity(Intent(requireContext(), IdiomActivity::class.java))
        }
    }
}
