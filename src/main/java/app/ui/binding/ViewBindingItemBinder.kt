package app.ui.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Modifier
import app.crypto.StringCodec as ByteStrings
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.obrato.adapter.AppAdapter

/**
 * ViewBinding 绘制器基类
 * 
 * 封装 ViewBinding 的创建逻辑：通过反射调用 ViewBinding 类上的静态工厂方法
 */
abstract class ViewBindingItemBinder<T : Any, VB : ViewBinding> : QuickViewBindingItemBinder<T, VB>() {
    
    /**
     * 通过反射创建 ViewBinding
     */
    override fun onCreateViewBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): VB {
        val clazz = TypeResolver.findInHierarchy(javaClass, ViewBinding::class.java)
        // The static inflate(LayoutInflater, ViewGroup, boolean) that every generated binding has, found by its parameters
        val method = clazz!!.declaredMethods.first { Modifier.isStatic(it.modifiers) && it.parameterTypes.contentEquals(arrayOf(LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)) }
        val binding = method.invoke(null, inflater, parent, false)

        @Suppress("UNCHECKED_CAST")
        val vb = binding as VB

        onViewBindingCreated(vb)
        return vb
    }

    open fun onViewBindingCreated(binding: VB) { }
    
    /**
     * 获取 PageInterface 引用
     * 
     * 约定：adapter 必须是 AppAdapter
     */
    val pageInterface: PageInterface
        get() {
            val adapter = adapter
            return when (adapter) {
                is AppAdapter -> adapter.owner
                else -> throw IllegalArgumentException(ByteStrings.decode(byteArrayOf(), byteArrayOf()))
            }
        }
}

/** The binders read their holder's binding as `dataBinding`; the library's view-binding holder names it `viewBinding`. */
val <VB : ViewBinding> QuickViewBindingItemBinder.BinderVBHolder<VB>.dataBinding: VB
    get() = viewBinding
