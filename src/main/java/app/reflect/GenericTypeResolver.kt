package app.reflect

import java.lang.reflect.ParameterizedType

// 泛型参数解析
object GenericTypeResolver {

    fun findSuperTypeArgument(target: Class<*>, superType: Class<*>): Class<*>? { // 在 target 的直接泛型父类中查找 superType 类型的泛型参数
        val parameterizedType = target.genericSuperclass // 得到泛型父类
        if (parameterizedType is ParameterizedType) {
            for (type in parameterizedType.actualTypeArguments) { // 遍历泛型参数,能获取直接 父类中 声明的 泛型。 如： public class MainViewModel extends BaseViewModel<MainRepo>{  } ,则可获得 MainRepo 类型的 class
                if (type is Class<*>) {
                    if (superType.isAssignableFrom(type)) {
                        return type
                    }
                } else if (type is ParameterizedType) {
                    val rawType = type.rawType
                    if (rawType is Class<*> && superType.isAssignableFrom(rawType)) {
                        return rawType
                    }
                }
            }
        }
        return null
    }

    fun findTypeArgument(target: Class<*>, superType: Class<*>): Class<*>? { // 从 target 开始逐级向上查找
        var currTarget: Class<*> = target
        var value: Class<*>? = null
        while (value == null) {
            value = findSuperTypeArgument(currTarget, superType) // 一层一层(自身) 遍历
            currTarget = currTarget.superclass as Class<*> // 父类
        }
        return value
    }
}
