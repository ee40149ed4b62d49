/*
 * Builds its content in code and, on a first creation only, places Qz2ReviewFragment into that
 * container.
 */
package com.obrato.quiz2.ui.review

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.obrato.quiz2.R
import com.solroto.base.base.BaseActivity

// The review mode's plain quiz: one page holding the review question fragment.
class QzReviewQuestionActivity : BaseActivity() {

    /**
     * There is no layout resource, because the view comes from createContentView.
     */
    override fun getLayoutId(): Int = 0

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View =
        FrameLayout(this).apply { id = R.id.qz_review_question_container }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a recreation the fragment manager restores the fragment itself, so replacing it
        // again would create a second instance.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.qz_review_question_container, Qz2ReviewFragment())
                .commit()
        }
    }
}
