package com.obrato.quiz2.ui.review

import repository.IdiomEntry
import android.os.Bundle
import android.view.View
import com.obrato.quiz2.databinding.QzFragmentIdiomBinding
import com.solroto.base.binding.BindingFragment

class IdiomFragment : BindingFragment<QzFragmentIdiomBinding>() {
    var idiom: IdiomEntry? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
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
        fun newInstance(idiom: IdiomEntry): IdiomFragment {
            return IdiomFragment().apply {
                this.idiom = idiom
            }
        }
    }
}
