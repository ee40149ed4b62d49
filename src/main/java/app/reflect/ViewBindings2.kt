package app.reflect

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.crypto.StringCodec
import com.solroto.base.vm.BaseViewModel
import kotlin.reflect.KClass

/**
 * 反射工具
 */
object ViewBindings2 {

    /**
     * 按资源名获取尺寸的像素值，资源不存在时返回 0
     */
    fun Context.getResourceDimension(): Int {
        val dimenId = resources.getIdentifier(
            StringCodec.xor2(byteArrayOf(), byteArrayOf()),
            StringCodec.xor2(byteArrayOf(), byteArrayOf()),
            StringCodec.xor2(byteArrayOf(), byteArrayOf())
        )
        return if (dimenId > 0) resources.getDimensionPixelSize(dimenId) else 0
    }

    /**
     * 反射获取ViewBinding实例
     */
    fun <B : ViewBinding> Any.inflateBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): B {
        val presenterClass = GenericTypeResolver.findTypeArgument(this::class.java, ViewBinding::class.java)!! // 获取 <VB : ViewBinding>
        val method = presenterClass.getDeclaredMethod(StringCodec.xor2(byteArrayOf(), byteArrayOf()), LayoutInflater::class.java, ViewGroup::class.java, java.lang.Boolean.TYPE)
        @Suppress("UNCHECKED_CAST")
        return method.invoke(null, inflater, parent, attachToParent) as B
    }

    fun <VM : BaseViewModel> Any.getViewModelClass(): KClass<VM> {
        val presenterClass = GenericTypeResolver.findTypeArgument(this::class.java, BaseViewModel::class.java)!! // 获取 <VM : BaseViewModel>
        @Suppress("UNCHECKED_CAST")
        return presenterClass.kotlin as KClass<VM>
    }
}
