/*
 * Shows one idiom: its first four characters in separate text views, plus its meaning and example.
 * The entry travels in the fragment arguments, set by newInstance, and is read back when the view
 * is created.
 */
package com.obrato.quiz2.ui.review

import repository.IdiomEntry
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.obrato.quiz2.databinding.QzFragmentIdiomBinding
import com.solroto.base.binding.BindingFragment

class IdiomFragment : BindingFragment<QzFragmentIdiomBinding>() {
    // Kept in the arguments, which the fragment manager gives back to the fragment it makes again after a restore
    var idiom: IdiomEntry?
        get() = arguments?.getSerializable(ARG_IDIOM) as IdiomEntry?
        set(value) { arguments = bundleOf(ARG_IDIOM to value) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Splits the word into single characters; the four lookups below need at least four, and a
        // null entry or word throws here.
        val list = idiom?.word!!.map { it.toString() }
        binding.run {
            tv1.text = list[0]
            tv2.text = list[1]
            tv3.text = list[2]
            tv4.text = list[3]
            desc1.text = idiom?.meaning
            desc2.text = idiom?.example
        }
    }

    companion object {
        private const val ARG_IDIOM = "idiom"

        fun newInstance(idiom: IdiomEntry): IdiomFragment {
            return IdiomFragment().apply {
                this.idiom = idiom
            }
        }
    }
}
