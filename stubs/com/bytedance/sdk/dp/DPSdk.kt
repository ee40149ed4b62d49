// Stand-in for the ByteDance short-video content SDK (an outside content service, not served): it starts once set up, and its draw widget is an empty page that keeps the current page and tells its listener.
package com.bytedance.sdk.dp

import android.app.Application
import android.view.View
import android.view.ViewGroup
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

    private class DrawWidget(private val params: DPWidgetDrawParams) : IDPWidget {
        override val fragment: Fragment = Fragment()

        override fun setCurrentPage(page: Int) {
            params.listener?.onDPPageChange(page, mutableMapOf())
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
