/*
 * Shows a native ad for the placement given to newInstance and keeps it fresh while its view
 * exists. After the view is created it checks every 10 seconds and reloads through NativeAdLoader
 * at most once every 60 seconds. onDestroyView cancels the pending checks.
 */
package com.selmetix.ad.widget

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import ads.nativead.NativeAdLoader
import com.selmetix.ad.databinding.AdLayoutHomeAdBinding

class HomeAdFragment : Fragment() {

    private lateinit var binding: AdLayoutHomeAdBinding
    private var adPlacement: String = ""
    /**
     * Kept on the fragment, not the view, so a view recreated within 60 s of the last request
     * waits instead of reloading at once; starting at 0 makes the first check load.
     */
    private var lastRequestTime: Long = 0
    private val minIntervalMillis = 60_000L
    private val handler = Handler(Looper.getMainLooper())
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = AdLayoutHomeAdBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if no arguments were set, so create the fragment with
        // newInstance; a missing key falls back to an empty placement.
        adPlacement = requireArguments().getString("ad_placement") ?: ""
        maybeRequestAd()
    }

    private fun maybeRequestAd() {
        // Any exception inside this block is swallowed.
        runCatching {
            val now = System.currentTimeMillis()
            // With a request at t=0, the checks at 10 s through 50 s skip, and the one at 60 s
            // reloads.
            if (now - lastRequestTime >= minIntervalMillis) {
                lastRequestTime = now
                NativeAdLoader(adPlacement, binding.root).reload()
            }
            handler.postDelayed({ maybeRequestAd() }, 10_000L)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Passing null removes every callback on this handler, which ends the 10 s loop that uses
        // the destroyed binding.
        handler.removeCallbacksAndMessages(null)
    }

    companion object {
        fun newInstance(adPlacement: String): HomeAdFragment {
            return HomeAdFragment().apply {
                arguments = bundleOf("ad_placement" to adPlacement)
            }
        }
    }
}
