package com.tortalia.fw.utils

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

object ClassUtil {
    /**
     * Returns a Class for one actual type argument of a parameterized type. A non-parameterized
     * type, or an argument that is not itself a Class, fails with ClassCastException.
     */
    fun <T> create(type: Type?, index: Int = 0): Class<T> {
        val parameterized = type as ParameterizedType
        val arguments = parameterized.actualTypeArguments
        // With a single type argument, index is ignored and argument 0 is returned.
        return if (arguments.size <= 1) {
            arguments[0] as Class<T>
        } else {
            arguments[index] as Class<T>
        }
    }
}
