/*
 * Shows a picture-collection screen: on the first visit it fills a ViewPager with twelve guide
 * images, then it wires a back button and a join button, runs an endless pulse on the join button,
 * and shows a dialog after three seconds if a reward can be claimed. The first-visit flag lives in
 * the default MMKV store. It is read with a default of true and then set to false, so the guide
 * appears only while the store has never held false. The join button logs an event, opens
 * JoinCollectActivity and finishes this screen.
 */
package com.obrato.quiz2.ui.pk.pic

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import quariLio.AppBootstrap
import com.obrato.quiz2.R
import com.obrato.quiz2.databinding.Qz3PicCollectActivityBinding
import com.solroto.base.binding.BindingActivity
import com.tencent.mmkv.MMKV
import app.crypto.StringCodec as ByteStrings
import app.config.DialogHelper
import app.text.DisplayUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.quiz.reward.RewardRepository
import app.tracking.logCountEvent
import app.tracking.logEvent
import app.ui.setOnDebouncedClickWithVibration as onDebouncedClickWithVibration

class PicCollectActivity : BindingActivity<Qz3PicCollectActivityBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 首次进入时展示图片引导
        if (MMKV.defaultMMKV().getBoolean(ByteStrings.decode(byteArrayOf(), byteArrayOf()), true)) {
            showFirstView()
            // The flag is cleared as soon as the guide is built, so later launches skip it even if
            // the user never pages through.
            MMKV.defaultMMKV().putBoolean(ByteStrings.decode(byteArrayOf(), byteArrayOf()), false)
        }

        binding.backIv.onDebouncedClickWithVibration {
            finish()
        }
        binding.joinIv.onDebouncedClickWithVibration {
            logEvent(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
            startActivity(Intent(this, JoinCollectActivity::class.java))
            // Finishing here means pressing back from the join screen does not return to this one.
            finish()
        }

        logCountEvent(ByteStrings.decode(byteArrayOf(), byteArrayOf()))

        // 创建动画集合
        val animatorSet = AnimatorSet()
        // The four keyframes are evenly spaced across each 1000 ms cycle, about 333 ms apart. With
        // the linear interpolator the button shrinks to 90% over the first third, holds there for
        // the middle third and grows back over the last third.
        val scaleXAnimator = ObjectAnimator.ofFloat(binding.joinIv, ByteStrings.decode(byteArrayOf(), byteArrayOf()), 1f, 0.9f, 0.9f, 1f)
        val scaleYAnimator = ObjectAnimator.ofFloat(binding.joinIv, ByteStrings.decode(byteArrayOf(), byteArrayOf()), 1f, 0.9f, 0.9f, 1f)
        // -1 is ValueAnimator.INFINITE. Repeat is set on each child because AnimatorSet has no
        // repeat count of its own.
        scaleXAnimator.repeatCount = -1
        scaleYAnimator.repeatCount = -1
        // 设置动画集合
        animatorSet.setDuration(1000)
        animatorSet.setInterpolator(LinearInterpolator())
        animatorSet.play(scaleXAnimator).with(scaleYAnimator)
        // 启动动画
        animatorSet.start()

        // The claim check runs once at creation. The coroutine belongs to lifecycleScope, so it is
        // cancelled and no dialog appears if the activity is destroyed within the three seconds.
        if (RewardRepository.isClaimable()){
            // 延迟3秒后弹出对话框
            lifecycleScope.launch {
                delay(3000)
                DialogHelper.show(this@PicCollectActivity, AppBootstrap.config.dialogConfig())
            }
        }
    }

    /**
     * All twelve ImageViews are created up front and kept in pageList. The adapter reuses the same
     * instances and each view is its own page key.
     */
    fun showFirstView() {
        val pageList: MutableList<View> = ArrayList()
        var view1 = ImageView(this)
        view1.setImageResource(R.mipmap.pic_collect_page_1)
        pageList.add(view1)
        view1 = ImageView(this)
        view1.setImageResource(R.mipmap.pic_collect_page_2)
        pageList.add(view1)
        view1 = ImageView(this)
        view1.setImageResource(R.mipmap.pic_collect_page_3)
        pageList.add(view1)
        view1 = ImageView(this)
        view1.setImageResource(R.mipmap.pic_collect_page_4)
        pageList.add(view1)
        view1 = ImageView(this)
        view1.setImageResource(R.mipmap.pic_collect_page_5)
        pageList.add(view1)
        view1 = ImageView(this)
        view1.setImageResource(R.mipmap.pic_collect_page_6)
        pageList.add(view1)
        view1 = ImageView(this)
        view1.setImageResource(R.mipmap.pic_collect_page_7)
        pageList.add(view1)
        view1 = ImageView(this)
        view1.setImageResource(R.mipmap.pic_collect_page_8)
        pageList.add(view1)
        view1 = ImageView(this)
        view1.setImageResource(R.mipmap.pic_collect_page_9)
        pageList.add(view1)
        view1 = ImageView(this)
        view1.setImageResource(R.mipmap.pic_collect_page_10)
        pageList.add(view1)
        view1 = ImageView(this)
        view1.setImageResource(R.mipmap.pic_collect_page_11)
        pageList.add(view1)
        view1 = ImageView(this)
        view1.setImageResource(R.mipmap.pic_collect_page_12)
        pageList.add(view1)

        val pagerAdapter: PagerAdapter = object : PagerAdapter() {
            // The page at position is attached to the pager and returned as its key object.
            override fun instantiateItem(container: View, position: Int): Any {
                (container as ViewPager).addView(pageList[position])
                return pageList[position]
            }
            // The view is only detached from the pager; pageList keeps it for the next
            // instantiateItem.
            override fun destroyItem(container: View, position: Int, `object`: Any) {
                (container as ViewPager).removeView(pageList[position])
            }
            override fun getCount(): Int {
                return pageList.size
            }
            override fun isViewFromObject(arg0: View, arg1: Any): Boolean {
                // The key returned by instantiateItem is the view itself, so identity comparison
                // is enough.
                return arg0 === arg1
            }
        }

        // 10 dp is converted to pixels before it is used as the gap between pages.
        binding.viewpage.setPageMargin(DisplayUtils.dpToPx(10))
        binding.viewpage.adapter = pagerAdapter
        // Index 6 opens on pic_collect_page_7, so the user can swipe either way.
        binding.viewpage.currentItem = 6
    }
}
