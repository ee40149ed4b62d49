/*
 * Finds, at runtime, a class among a class's generic superclass type arguments that can be
 * assigned to a target type, climbing the superclass chain until one matches.
 */
package app.ui.binding

import java.lang.reflect.ParameterizedType

/**
 * 类型解析工具
 * 
 * 用于在运行时解析类对象的泛型类型
 */
internal object TypeResolver {
    /**
     * 在 clazz 的泛型类型中查找 target 类型参数
     */
    fun findTypeArgument(clazz: Class<*>, target: Class<*>): Class<*>? {
        val genericSuperclass = clazz.genericSuperclass
        if (genericSuperclass is ParameterizedType) {
            for (type in genericSuperclass.actualTypeArguments) {
                when (type) {
                    is Class<*> -> {
                        if (target.isAssignableFrom(type)) return type
                    }
                    is ParameterizedType -> {
                        // For a parameterized argument such as List<String>, its raw class List is
                        // the one tested.
                        type.rawType.let { rawType ->
                            if (rawType is Class<*> && target.isAssignableFrom(rawType)) {
                                return rawType
                            }
                        }
                    }
                }
            }
        }
        return null
    }
    
    /**
     * 遍历类继承链，查找 target 类型参数
     */
    fun findInHierarchy(clazz: Class<*>, target: Class<*>): Class<*>? {
        var currentClass: Class<*> = clazz
        var result: Class<*>? = null
        while (result == null) {
            result = findTypeArgument(currentClass, target)
            // The current class is checked before its superclass, so the nearest match in the
            // hierarchy wins.
            currentClass = currentClass.superclass as Class<*>
        }
        return result
    }
}
