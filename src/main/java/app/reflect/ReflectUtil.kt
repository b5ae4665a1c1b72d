/*
 * Reflection helpers that return null instead of throwing. Each first checks whether CrashReporter
 * has flagged ReflectUtil and, if so, returns null without attempting anything. Expected lookup
 * failures are swallowed silently. Any other Throwable is reported to CrashReporter under
 * ReflectUtil's class and also turned into null. A null result therefore covers "not found",
 * "failed" and "disabled" alike.
 */
package app.reflect

import app.crash.CrashReporter
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

object ReflectUtil {

    const val DEFAULT_FLAGS = 0

    // region Loading

    fun loadClass(className: String): Class<*>? {
        // Skipped while the crash handler has flagged this class
        if (CrashReporter.isObjectCrashing(ReflectUtil::class.java)) return null
        // The inner catch handles the ordinary missing-class case without reporting. Class.forName
        // with one argument also initializes the class, so errors from static initializers land in
        // the outer catch and are reported.
        return try {
            try {
                Class.forName(className)
            } catch (e: ClassNotFoundException) {
                null
            }
        } catch (e: Throwable) {
            CrashReporter.handleThrowable(ReflectUtil::class.java, e)
            null
        }
    }

    // endregion

    // region Methods

    fun findDeclaredMethod(clazz: Class<*>, methodName: String, vararg args: Class<*>?): Method? {
        if (CrashReporter.isObjectCrashing(ReflectUtil::class.java)) return null
        return try {
            try {
                // getDeclaredMethod matches methods declared on clazz itself, at any visibility,
                // but not inherited ones.
                clazz.getDeclaredMethod(methodName, *args)
            } catch (e: NoSuchMethodException) {
                null
            }
        } catch (e: Throwable) {
            CrashReporter.handleThrowable(ReflectUtil::class.java, e)
            null
        }
    }

    fun findPublicMethod(clazz: Class<*>, methodName: String, vararg parameterTypes: Class<*>?): Method? {
        if (CrashReporter.isObjectCrashing(ReflectUtil::class.java)) return null
        return try {
            try {
                // getMethod matches public methods only, including inherited ones.
                clazz.getMethod(methodName, *parameterTypes)
            } catch (e: NoSuchMethodException) {
                null
            }
        } catch (e: Throwable) {
            CrashReporter.handleThrowable(ReflectUtil::class.java, e)
            null
        }
    }

    /**
     * Pass a null instance for static methods. Otherwise the instance is cast to clazz, and a
     * mismatch is reported through the outer catch. A null result can also mean the method
     * returned null or void.
     */
    fun invokeMethod(clazz: Class<*>, instance: Any?, method: Method, vararg args: Any): Any? {
        if (CrashReporter.isObjectCrashing(ReflectUtil::class.java)) return null
        return try {
            val instance = if (instance == null) instance else clazz.cast(instance)
            try {
                // Access and target exceptions return null without being reported. No
                // accessibility override is applied, so a non-accessible method ends in the
                // IllegalAccessException branch.
                method.invoke(instance, *args)
            } catch (e: IllegalAccessException) {
                null
            } catch (e: InvocationTargetException) {
                null
            }
        } catch (e: Throwable) {
            CrashReporter.handleThrowable(ReflectUtil::class.java, e)
            null
        }
    }

    // endregion
}
