// Stand-in for the ByteDance short-video content SDK (an outside content service, not served): it starts once set up, and its draw widget is a plain page that shows one placeholder item at a time, each with a quiz card of two options that the draw listener creates and binds; the card's handler keeps the user's choice, and setCurrentPage pages on and tells the listener.
package com.bytedance.sdk.dp

import android.app.Application
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment

object DPSdk {
    private var config: DPSdkConfig? = null
    private var started = false

    fun init(application: Application, userId: String?, config: DPSdkConfig) {
        this.config = config
    }

    fun isStartSuccess(): Boolean = started

    fun start(listener: StartListener) {
        started = config != null
        listener.onStartComplete(started, if (started) null else "not initialized")
    }

    fun factory(): Factory = Factory

    interface StartListener {
        fun onStartComplete(success: Boolean, message: String?)
    }

    object Factory {
        fun createDraw(params: DPWidgetDrawParams): IDPWidget = DrawWidget(params)
    }

    private class DrawWidget(params: DPWidgetDrawParams) : IDPWidget {
        override val fragment = DrawFragment().also { it.params = params }

        override fun setCurrentPage(page: Int) = fragment.show(page)
    }

    /** The draw page: placeholder item [page] (a coloured box with its number) and, in quiz mode, its quiz card. */
    class DrawFragment : Fragment() {
        var params: DPWidgetDrawParams? = null
        private var page = 0
        private val choices = mutableMapOf<Int, Int>()

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) = show(page)

        fun show(page: Int) {
            this.page = page
            val root = view as? ViewGroup ?: return
            val listener = params?.listener
            root.removeAllViews()
            root.addView(TextView(root.context).apply {
                text = "Video ${page + 1}"
                gravity = Gravity.CENTER
                setTextColor(Color.WHITE)
                setBackgroundColor(if (page % 2 == 0) 0xFF37474F.toInt() else 0xFF4E342E.toInt())
            }, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 400))
            val card = if (params?.quizMode == 1) listener?.onCreateQuizView(root) else null
            if (listener != null && card != null) {
                root.addView(card)
                // Two options, the right one at alternating places.
                val options = listOf("Option A of ${page + 1}", "Option B of ${page + 1}")
                val handler = object : IDPQuizHandler {
                    override fun reportResult(index: Int) {
                        choices[page] = index
                    }
                }
                listener.onQuizBindData(card, options, page % 2, choices[page] ?: -1, handler, mutableMapOf())
            }
            listener?.onDPPageChange(page, mutableMapOf())
        }
    }
}

class DPSdkConfig private constructor(val debug: Boolean) {
    class Builder {
        private var debug = false

        fun debug(debug: Boolean) = apply { this.debug = debug }

        fun build() = DPSdkConfig(debug)
    }
}

class DPWidgetDrawParams private constructor() {
    var adOffset = 0
    var quizMode = 0
    var hideClose = false
    var onClose: View.OnClickListener? = null
    var listener: IDPDrawListener? = null
    var adListener: IDPAdListener? = null

    fun adOffset(offset: Int) = apply { adOffset = offset }

    fun quizMode(mode: Int) = apply { quizMode = mode }

    fun hideClose(hide: Boolean, onClose: View.OnClickListener?) = apply {
        hideClose = hide
        this.onClose = onClose
    }

    fun listener(listener: IDPDrawListener?) = apply { this.listener = listener }

    fun adListener(listener: IDPAdListener?) = apply { adListener = listener }

    companion object {
        fun obtain() = DPWidgetDrawParams()
    }
}

interface IDPWidget {
    val fragment: Fragment

    fun setCurrentPage(page: Int)
}

interface IDPQuizHandler {
    fun reportResult(index: Int)
}

interface IDPAdListener

abstract class IDPDrawListener {
    open fun onCreateQuizView(parent: ViewGroup): View? = null

    open fun onDPPageChange(position: Int, extraMap: MutableMap<String, Any>?) {}

    open fun onQuizBindData(
        view: View,
        options: List<String>,
        correctIndex: Int,
        userSelect: Int,
        handler: IDPQuizHandler,
        extraMap: MutableMap<String, Any>
    ) {}
}
