/*
 * On a page change it hides two marker views in every quiz root under the callback's container.
 * After 3 seconds it shows one marker on the first root that is visible on screen. The choice
 * comes from view tags: bindQuizTags writes them and setAnsweredFlag updates the answered flag.
 * QuizPageListener uses the same tag keys.
 */
package app.quiz2

import app.base.AppLog as AppLogger
import app.crypto.StringCodec
import app.inspire.QuizPageCallback
import app.text.ViewUtils

import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup

import com.obrato.quiz2.R

/**
 * 工具类：QuizViewHelper
 * 答题页视图的处理函数
 */
object QuizViewHelper {
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * 当前页面索引改变时调用：隐藏控件，3 秒后恢复可见题目的显示状态
     */
    fun resetPageViews(callback: QuizPageCallback?) {
        // A null callback or a container that is not a ViewGroup reaches the "?: return", so
        // nothing is hidden or scheduled.
        val view = callback?.getContainerView()
        // 扫描所有子 View，找到答题根视图并隐藏其中两个控件
        val resInfoList = (view as? ViewGroup)?.let { vg ->
            ViewUtils.getAllChildViews(vg).filter { it.id == R.id.I1丨II }.also { list ->
                list.forEach { quizRoot ->
                    quizRoot.findViewById<View>(R.id.i丨iIlI1l丨).visibility = View.GONE
                    quizRoot.findViewById<View>(R.id.IilI丨i).visibility = View.GONE
                }
            }
        } ?: return

        // Clearing this Handler drops a restore still pending from an earlier page change. After
        // quick swipes, the restore runs once, 3 s after the last one. The listener's own Handler
        // is a separate instance and is untouched.
        mainHandler.removeCallbacksAndMessages(null)

        mainHandler.postDelayed({
            restoreAnswerState(resInfoList)
        }, 3000)
    }
    
    /**
     * 恢复答案显示状态
     */
    fun restoreAnswerState(resInfoList: List<View>) {
        // A root missing either marker makes the visibility assignment throw; the catch prints the
        // error and leaves both markers hidden.
        try {
            // The first root in scan order with any on-screen area wins.
            val info = resInfoList.firstOrNull {
                isShown(it)
            } ?: return

            val resHttpUrl = info.getTag(R.id.LI丨iLlL) as? String ?: ""
            val hasAnswered = info.getTag(R.id.lLLL) as? Boolean ?: false
            // Missing or mistyped tags fall back to "", false and 0, so index 0 shows the first
            // marker.
            val correctAnswerIdx = info.getTag(R.id.L丨Li) as? Int ?: 0
            AppLogger.instance.log(
                StringCodec.decode(
                    byteArrayOf(
                        -56, 82, -94, -95, 48, -16, -116, -125,
                        -34, 114, -84, -72, 19, -42, -124, -127,
                        -34, 22, -19, -80, 30, -21, -127, -57,
                        -44, 84, -19, -91, 20, -9, -128, -126,
                        -43, 26, -84, -72, 4, -14, -128, -107,
                        -12, 74, -71, -65, 24, -21, -106, -35
                    ),
                    byteArrayOf()
                ) + resHttpUrl + StringCodec.decode(byteArrayOf(), byteArrayOf()) + hasAnswered + StringCodec.decode(byteArrayOf(), byteArrayOf()) + correctAnswerIdx
            )
            // 未答题时按下标显示对应控件
            val anim1 = info.findViewById<View>(R.id.i丨iIlI1l丨)
            val close1 = info.findViewById<View>(R.id.IilI丨i)
            // Example: not answered with index 1 leaves anim1 hidden and shows close1. When
            // answered, both stay hidden from resetPageViews.
            if (!hasAnswered) {
                anim1.visibility = if(correctAnswerIdx == 0) View.VISIBLE else View.GONE
                close1.visibility = if(correctAnswerIdx == 1) View.VISIBLE else View.GONE
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * 判断 View 是否在屏幕中可见
     */
    fun isShown(view: View): Boolean {
        val rect = Rect()
        // getGlobalVisibleRect is true when any part of the view is on screen; the rect itself is
        // discarded.
        return view.getGlobalVisibleRect(rect)
    }

    /**
     * 在答题根视图上写入选项、下标和答题标记
     */
    fun bindQuizTags(view: View, options: List<String>, correctIndex: Int): View {
        return view.findViewById<View>(R.id.I1丨II).apply {
            setTag(R.id.LI丨iLlL, options.toString())
            setTag(R.id.L丨Li, correctIndex)          // 当前的正确答案
            // Each bind resets the answered flag to false. The listener sets it back to true when
            // userSelect matches an option.
            setTag(R.id.lLLL, false)                // 是否已答题
        }
    }

    /**
     * 设置已答题标记
     */
    fun setAnsweredFlag(view: View, answered: Boolean) {
        // restoreAnswerState reads this flag after its 3-second delay.
        view.setTag(R.id.lLLL, answered)
    }
}
