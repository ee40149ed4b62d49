package app.fragment3

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import app.crypto.StringCodec

/**
 * Fragment 切换管理器
 * 管理多个 Fragment 的切换、显示/隐藏、生命周期控制和清理
 *
 * @param fragmentManager FragmentManager 实例
 * @param containerId 容器 ID（例如: android.R.id.content 或自定义布局的容器 ID）
 * @param fragmentFactory Fragment 工厂函数，根据 tag 创建 Fragment 实例（可选）
 */
class FragmentSwitcher(
    private val fragmentManager: FragmentManager,
    private val containerId: Int,
    private val fragmentFactory: (tag: String) -> Fragment = FragmentFactories.defaultFactory(),
) {

  var currentTag: String? = null
    private set
  private val logTag: String = StringCodec.decodeMyString(byteArrayOf(), byteArrayOf())

  /**
   * 切换到指定的 Fragment
   * @param tag Fragment 标签
   * @param canSwitchTags 可以切换的 Fragment 标签列表
   * @param extras 可选的 Bundle 参数
   */
  fun showFragment(tag: String, canSwitchTags: List<String>, extras: Bundle? = null) {
    if (!canSwitchTags.contains(tag)) {
      val message = buildString {
        append(StringCodec.decodeMyString(byteArrayOf(), byteArrayOf()))
        append(tag)
        append(StringCodec.decodeMyString(byteArrayOf(), byteArrayOf()))
      }
      Log.d(logTag, message)
      return
    }

    // 状态已保存则不允许执行
    if (fragmentManager.isStateSaved) {
      Log.d(
          StringCodec.decodeMyString(byteArrayOf(), byteArrayOf()),
          StringCodec.decodeMyString(byteArrayOf(), byteArrayOf()),
      )
      return
    }

    if (currentTag == tag) {
      // 当前已经显示了目标Fragment，则直接返回
      return
    }

    val transaction = fragmentManager.beginTransaction()

    // 查找目标 Fragment，如果不存在则创建
    var targetFragment = fragmentManager.findFragmentByTag(tag)
    if (targetFragment == null) {
      targetFragment = fragmentFactory(tag)
      transaction.add(containerId, targetFragment, tag)
    }

    // 设置目标 Fragment 的参数
    extras?.let {
      targetFragment.arguments = it
    }

    // 遍历所有 Fragment，仅隐藏属于 canSwitchTags 的 Fragment
    for (fragment in fragmentManager.fragments) {
      if (TextUtils.equals(fragment.tag, tag)) {
        // 将目标 Fragment 设置为 RESUMED 状态（完全可见）
        transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
        transaction.show(fragment)
      } else if (fragment.tag in canSwitchTags) {
        // 将其他 Fragment 设置为 STARTED 状态（可见但不获取焦点）
        transaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED)
        // 隐藏其他 Fragment
        transaction.hide(fragment)
      }
    }

    transaction.commitAllowingStateLoss()
    currentTag = tag
  }

  /**
   * 移除指定的 Fragment
   * @param tag Fragment 标签
   */
  fun removeFragmentByName(tag: String) {
    // 状态已保存则不允许执行
    if (fragmentManager.isStateSaved) {
      return
    }
    val fragment = fragmentManager.findFragmentByTag(tag) ?: return
    fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
    if (currentTag == tag) currentTag = null
  }

  /**
   * 移除所有可切换的 Fragment
   * @param canSwitchTags 可以切换的 Fragment 标签列表
   */
  fun removeFragments(canSwitchTags: List<String>) {
    // 状态已保存则不允许执行
    if (fragmentManager.isStateSaved) {
      return
    }

    val transaction = fragmentManager.beginTransaction()

    for (fragment in fragmentManager.fragments) {
      if (fragment.tag in canSwitchTags) {
        transaction.remove(fragment)
      }
    }
    transaction.commitAllowingStateLoss()
    currentTag = null
  }

  /**
   * 获取当前显示的 Fragment
   * @return 当前显示的 Fragment 实例，如果没有则返回 null
   */
  fun getCurrentFragment(): Fragment? {
    return fragmentManager.findFragmentByTag(currentTag)
  }
}
