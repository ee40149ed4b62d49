/*
 * Inflates the quiz page layout, binds the two option TextViews for each question and handles taps
 * on them. The first tap on a question shows a toast, recolours the options, reports the chosen
 * index to the quiz handler and notifies the callback. One second later it asks the callback to
 * move to the next page. A page change records the position and passes the callback to
 * QuizViewHelper.resetPageViews. The answers map lasts across pages, and the delayed step reads
 * currentPage only when it runs.
 */
package app.quiz2

import app.base.AppLog as AppLogger
import app.crypto.StringCodec
import app.inspire.QuizPageCallback

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import com.bytedance.sdk.dp.IDPDrawListener
import com.bytedance.sdk.dp.IDPQuizHandler
import com.obrato.quiz2.R

/**
 * 答题页监听：绑定选项、处理点击、Toast提示并延时跳转下一页
 */
class QuizPageListener(
    private val callback: QuizPageCallback?
) : IDPDrawListener() {

    private val tag = StringCodec.decode(byteArrayOf(), byteArrayOf())
    private var currentPage = 0
    private val answers = mutableMapOf<Int, Boolean>()
    private val mainHandler = Handler(Looper.getMainLooper())

    private fun markAnswered(options: List<String>, clickedIndex: Int) {
        // The key hashes the options text plus an index: ["A","B"] with index 1 gives "A,
        // B_1".hashCode().
        val key = "${options.joinToString()}_$clickedIndex".hashCode()
        answers[key] = true
    }

    private fun isAnswered(options: List<String>, clickedIndex: Int): Boolean {
        val key = "${options.joinToString()}_$clickedIndex".hashCode()
        // A key that was never stored reads as not answered.
        return answers[key] ?: false
    }

    private fun showResult(
        ctx: Context,
        isCorrect: Boolean,
        textViews: List<TextView>,
        handler: IDPQuizHandler,
        clickedIndex: Int
    ) {
        if (isCorrect) {
            Toast.makeText(ctx, StringCodec.decode(byteArrayOf(), byteArrayOf()), Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(ctx, StringCodec.decode(byteArrayOf(), byteArrayOf()), Toast.LENGTH_SHORT).show()
        }

        // 重置所有选项背景和文字颜色
        textViews.forEach { tv ->
            tv.setBackgroundResource(R.mipmap.LanvaVio)
            // The ARGB Long literals need toInt() because 0xFF… does not fit in a signed Int.
            tv.setTextColor(0xFF333333.toInt())
        }

        // 当前点击项设置颜色
        textViews[clickedIndex].setBackgroundResource(resultBackground(isCorrect))
        // clickedIndex must be 0 or 1, since textViews holds two views.
        textViews[clickedIndex].setTextColor(0xFFFFFFFF.toInt())

        handler.reportResult(clickedIndex)

        // onAnswerCorrect fires at once, while onAnswerResult and the page change wait for the
        // delayed post below.
        if (isCorrect) {
            callback?.onAnswerCorrect()
        }

        // 跳转到下一页
        mainHandler.postDelayed({
            callback?.onAnswerResult(isCorrect)
            // currentPage is read when the runnable runs, so a page change within that second
            // advances from the newer position.
            callback?.setCurrentPage(currentPage + 1)
        }, 1000)
    }

    override fun onCreateQuizView(parent: ViewGroup): View {
        AppLogger.instance.logMessage(tag, StringCodec.decode(byteArrayOf(), byteArrayOf()))
        // The parent supplies layout params only; attachToRoot is false, so the caller adds the
        // view.
        return LayoutInflater.from(parent.context).inflate(R.layout.LLil, parent, false)
    }

    override fun onDPPageChange(position: Int, extraMap: MutableMap<String, Any>?) {
        val builder = StringBuilder()
        StringCodec.appendDecoded(byteArrayOf(), byteArrayOf(), builder, position)
        AppLogger.instance.logMessage(tag, builder.append(StringCodec.decode(byteArrayOf(), byteArrayOf())).append(extraMap).toString())
        // The position is stored before the reset, so a later delayed advance starts from it.
        currentPage = position
        QuizViewHelper.resetPageViews(callback)
    }

    override fun onQuizBindData(
        view: View,
        options: List<String>,
        correctIndex: Int,
        userSelect: Int,
        handler: IDPQuizHandler,
        extraMap: MutableMap<String, Any>
    ) {
        val builder = StringBuilder()
        builder.append(StringCodec.decode(byteArrayOf(), byteArrayOf()))
        builder.append(options)
        StringCodec.appendDecoded(byteArrayOf(), byteArrayOf(), builder, correctIndex)
        AppLogger.instance.logMessage(tag, builder.append(StringCodec.decode(byteArrayOf(), byteArrayOf())).append(userSelect).toString())

        // This is true only when the extra value is the Int 1; a missing key or another type gives
        // false.
        val multiChoice = extraMap[StringCodec.decode(byteArrayOf(), byteArrayOf())] as? Int == 1
        // options needs at least two entries, or options[idx] below throws.
        val textViews = listOf(
            view.findViewById<TextView>(R.id.丨1I丨LiL),
            view.findViewById<TextView>(R.id.lliLli)
        )

        val httpTagView = QuizViewHelper.bindQuizTags(view, options, correctIndex)

        textViews.forEachIndexed { idx, tv ->
            tv.text = options[idx]
            tv.setBackgroundResource(R.mipmap.LanvaVio)
            tv.setTextColor(0xFF333333.toInt())
            tv.setOnClickListener {
                // The key uses correctIndex, not idx, so the first tap on either option locks the
                // whole question. Because answers outlives pages, rebinding the same question
                // keeps it locked.
                if (isAnswered(options, correctIndex)) return@setOnClickListener
                QuizViewHelper.setAnsweredFlag(httpTagView, true)
                markAnswered(options, correctIndex)
                showResult(view.context, idx == correctIndex, textViews, handler, idx)
                view.invalidate()
            }
            // This restores a selection the handler already knows about; a userSelect other than 0
            // or 1 highlights nothing.
            if (userSelect == idx) {
                tv.setBackgroundResource(resultBackground(idx == correctIndex))
                tv.setTextColor(0xFFFFFFFF.toInt())
                QuizViewHelper.setAnsweredFlag(httpTagView, true)  // 标记为已答题
            }

        }

        view.invalidate()
    }

    /**
     * The correct answer gets one drawable and a wrong one gets the other.
     */
    private fun resultBackground(isCorrect: Boolean) =
        if (isCorrect) R.drawable.Li丨 else R.drawable.I1丨II

}
