package app.toolbar

import android.view.View
import com.solroto.base.base.BaseActivity
import com.solroto.base.databinding.BaseToolbarBinding

/**
 * 创建通用标题栏 View
 * @param activity 调用方 Activity
 * @param initBinding 初始化回调，用于设置标题栏内容
 */
fun createToolbar(
    activity: BaseActivity,
    initBinding: (tb: BaseToolbarBinding) -> Unit
): View {
    // 初始化 ViewBinding
    val binding = BaseToolbarBinding.inflate(activity.layoutInflater)
    // 触发初始化回调
    initBinding.invoke(binding)
    return binding.root
}

/**
 * 创建带标题和可选分割线的标题栏
 * @param activity 调用方 Activity
 * @param title 标题文本
 * @param showBack 是否显示返回按钮
 * @param showDivider 是否显示分割线
 */
fun createTitleToolbar(
    activity: BaseActivity,
    title: String,
    showBack: Boolean = true,
    showDivider: Boolean = false
): View {
    return createToolbar(activity) { tb ->
        tb.title.text = title
        tb.back.visibility = if (showBack) View.VISIBLE else View.GONE
        tb.back.setOnClickListener { activity.onBackPressed() }
        tb.divider.visibility = if (showDivider) View.VISIBLE else View.GONE
    }
}

/**
 * 创建带额外操作按钮的标题栏
 * @param activity 调用方 Activity
 * @param title 标题文本
 * @param rightText 操作按钮文本
 * @param onRightClick 操作按钮点击回调
 * @param showBack 是否显示返回按钮
 * @param showDivider 是否显示分割线
 */
fun createActionToolbar(
    activity: BaseActivity,
    title: String,
    rightText: String,
    onRightClick: () -> Unit,
    showBack: Boolean = true,
    showDivider: Boolean = false
): View {
    return createToolbar(activity) { tb ->
        tb.title.text = title
        tb.rightTv.text = rightText
        tb.rightTv.setOnClickListener { onRightClick() }
        tb.back.visibility = if (showBack) View.VISIBLE else View.GONE
        tb.back.setOnClickListener { activity.onBackPressed() }
        tb.divider.visibility = if (showDivider) View.VISIBLE else View.GONE
    }
}

/** 以对象方式调用的写法 */
object ToolbarHelper {
    fun createToolbar(activity: BaseActivity, initBinding: (tb: BaseToolbarBinding) -> Unit): View =
        app.toolbar.createToolbar(activity, initBinding)

    // The idiom page's name for a title bar with a back button
    fun createView(activity: BaseActivity, title: String): View = createTitleToolbar(activity, title)

    fun createTitleToolbar(activity: BaseActivity, title: String, showBack: Boolean = true, showDivider: Boolean = false): View =
        app.toolbar.createTitleToolbar(activity, title, showBack, showDivider)

    fun createTitleToolbarDefaults(activity: BaseActivity, title: String, showBack: Boolean, showDivider: Boolean): View =
        app.toolbar.createTitleToolbar(activity, title, showBack, showDivider)
}
