/*
 * Builds view bindings and view model classes by reflection from the generic type arguments
 * declared on an owner's superclass chain, and reads one dimension resource by runtime lookup.
 * GenericTypeResolver supplies the class, then reflection invokes or wraps it. Plain-argument
 * forms delegate to the extension forms.
 */
package app.reflect

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Modifier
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
        // getIdentifier returns 0 when no resource matches, which the next check relies on.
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
        // Walks superclasses until one declares a type argument assignable to ViewBinding, e.g.
        // Main extends BaseActivity<ActivityMainBinding> yields ActivityMainBinding.
        val presenterClass = GenericTypeResolver.findTypeArgument(this::class.java, ViewBinding::class.java)!! // 获取 <VB : ViewBinding>
        // The static inflate(LayoutInflater, ViewGroup, boolean) that every generated binding has, found by its parameters
        val method = presenterClass.declaredMethods.first { Modifier.isStatic(it.modifiers) && it.parameterTypes.contentEquals(arrayOf(LayoutInflater::class.java, ViewGroup::class.java, java.lang.Boolean.TYPE)) }
        // The receiver is null because the method is static; the cast to B is unchecked.
        @Suppress("UNCHECKED_CAST")
        return method.invoke(null, inflater, parent, attachToParent) as B
    }

    fun <VM : BaseViewModel> Any.getViewModelClass(): KClass<VM> {
        // The first argument assignable to BaseViewModel wins, so argument order matters.
        val presenterClass = GenericTypeResolver.findTypeArgument(this::class.java, BaseViewModel::class.java)!! // 获取 <VM : BaseViewModel>
        @Suppress("UNCHECKED_CAST")
        return presenterClass.kotlin as KClass<VM>
    }

    // The same helpers called with the owner as the first argument

    @JvmName("resourceDimensionOf")
    fun getResourceDimension(context: Context): Int = context.getResourceDimension()

    @JvmName("inflateFor")
    fun <B : ViewBinding> inflate(owner: Any, inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): B =
        owner.inflateBinding(inflater, parent, attachToParent)

    /**
     * Without JvmName this would share the JVM signature of the extension getViewModelClass.
     */
    @JvmName("viewModelClassOf")
    fun <VM : BaseViewModel> getViewModelClass(owner: Any): KClass<VM> = owner.getViewModelClass()
}
