/*
 * Shows a reward box whose state comes from a task bean. Claimed tasks are disabled. Unclaimed
 * tasks either show the ready state or run a once-a-second countdown to a deadline kept in the
 * default MMKV under mmkvKey. bindTask picks the deadline and calls startCountdown, which saves
 * it, replaces any earlier countdown job, and writes -1 when time runs out. A looping animation
 * starts as soon as the view is built.
 */
package com.obrato.quiz2.ui.pk.custom

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.obrato.quiz2.R
import com.obrato.quiz2.net.Qz2GetInspireTaskBean
import com.tencent.mmkv.MMKV
import app.crypto.StringCodec as ByteStrings
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LuckView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * The animator is built once, on first use, so startAnimation and cancelAnimation act on the
     * same object. It swings the named property from 0 to 20 and back every 800 ms, without end.
     */
    private val animatorLazy = lazy {
        //创建一个动画对象，参数：目标对象，属性名，属性可取的值
        ObjectAnimator.ofFloat(this, ByteStrings.decode(byteArrayOf(), byteArrayOf()), 0f, 20f).apply {
            //动画执行的模式，有两个取值：
            // RESTART(直接重头执行)
            // REVERSE（反方向执行）
            repeatMode = ValueAnimator.REVERSE
            //动画执行次数：
            // 取值为 ValueAnimator.INFINITE 时表示无限循环
            repeatCount = ValueAnimator.INFINITE
            //动画执行的时长
            duration = 800
        }
    }
    private var countdownJob: Job? = null

    var mData: Qz2GetInspireTaskBean? = null

    var mStateTv: TextView? = null

    var mLuckIv: ImageView? = null

    var remainTime = ""

    /**
     * Set this before bindTask or startCountdown, because it is the key under which the deadline
     * is read and written.
     */
    var mmkvKey = ""

    init {
        val view = inflate(context, R.layout.lI丨iL丨Ii1, null)
        addView(view)

        mStateTv = view.findViewById<TextView>(R.id.l1llIl丨Ll)
        mLuckIv = view.findViewById<ImageView>(R.id.llL)

        startAnimation()
    }

    fun startCountdown(owner: LifecycleOwner, endTime: Long) {
        val currentService = System.currentTimeMillis()
        // A deadline that has already passed starts no job and saves nothing, so any earlier job
        // keeps running.
        if (currentService > endTime) {
            //ms不能为负数
            return
        }
        // This is integer division: a deadline 125.4 s away gives 125, so ticks run from 125 down
        // to 0, and the first one, a second later, shows 02:05.
        val seconds = (endTime - System.currentTimeMillis()) / 1000
        val mmkv = MMKV.defaultMMKV()
        // The deadline is saved before the job starts, so a later bindTask resumes from the same
        // deadline instead of restarting.
        mmkv.encode(mmkvKey, endTime)
        countdownJob?.cancel()
        // The job is bound to the owner's lifecycleScope, so the loop stops when that owner is
        // destroyed.
        countdownJob = owner.lifecycleScope.launch {
            for (i in seconds downTo 0) {
                //分钟+秒
                if (i > 0) {
                    delay(1000)
                    val minute = i / 60

                    val seconds = i % 60
                    var sPrefix = seconds.toString()
                    if (sPrefix == ByteStrings.decode(byteArrayOf(), byteArrayOf())) {
                        sPrefix = ByteStrings.decode(byteArrayOf(), byteArrayOf())
                    }
                    if (sPrefix.length == 1) {
                        sPrefix = "0" + sPrefix
                    }
                    // The 0x99 alpha dims the running time, while the finished state uses the
                    // opaque 0xFF form of the same colour.
                    mStateTv?.setTextColor(0x99B25000.toInt())
                    remainTime = "0$minute:$sPrefix"
                    mStateTv?.text = remainTime
                } else if (i.toInt() == 0) {
                    remainTime = ""
                    mStateTv?.text = ByteStrings.decode(byteArrayOf(), byteArrayOf())
                    mStateTv?.setTextColor(0xFFB25000.toInt())
                    // Writing -1 marks the deadline as used up, which bindTask then reads as the
                    // ready state.
                    MMKV.defaultMMKV().encode(mmkvKey, -1L)
                }
            }
        }
    }

    // The form the home calls: a box is started from its task.
    fun startCountdown(owner: LifecycleOwner, taskBean: Qz2GetInspireTaskBean) = bindTask(owner, taskBean)

    fun bindTask(owner: LifecycleOwner, taskBean: Qz2GetInspireTaskBean) {
        mData = taskBean
        val doneFlag = taskBean.doneFlag
        //1是已领取
        if (doneFlag == null || doneFlag != 1) {
            //未领取-1代表没有存储过时间
            isEnabled = true
            //需要持久化存储剩余时间
            val mmkv = MMKV.defaultMMKV()
            // -1 is returned when the key is absent. A value of 0 asks for a new five-minute
            // countdown, and any other value is treated as a saved deadline. A stored -1 is always
            // earlier than now, so it leads to the ready branch below.
            val anchorTime = mmkv.decodeLong(mmkvKey, -1)
            val finalEndTime = when (anchorTime) {
                //存储值为0时从现在开始倒计时5分钟
                0L -> System.currentTimeMillis() + 1000 * 60 * 5
                //按照之前的剩余时间进行cd
                else -> anchorTime
            }
            if (System.currentTimeMillis() > finalEndTime) {
                //正好cd结束
                mStateTv?.setTextColor(0xffb25000.toInt())
                mStateTv?.text = ByteStrings.decode(byteArrayOf(), byteArrayOf())
                mLuckIv?.setImageResource(R.mipmap.L丨L1)
            } else {
                mLuckIv?.setImageResource(R.mipmap.LiI丨)
                startCountdown(owner, finalEndTime)
            }
        } else {
            mStateTv?.setTextColor(0x99B25000.toInt())
            mStateTv?.text = ByteStrings.decode(byteArrayOf(), byteArrayOf())
            isEnabled = false
            mLuckIv?.setImageResource(R.mipmap.LiI丨)
            val mmkv = MMKV.defaultMMKV()
            mmkv.encode(mmkvKey, -1L)
        }
    }

    private fun getAnima(): ObjectAnimator {
        return animatorLazy.value
    }

    fun startAnimation() {
        getAnima().start()
    }

    fun cancelAnimation() {
        getAnima().cancel()
    }
}
