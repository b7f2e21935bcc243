/*
 * Resolves the process Application by calling ActivityThread.currentActivityThread and then
 * currentApplication through reflection. The instance is created lazily and shared.
 */
package com.tortalia.fw.utils

import android.app.Application

/**
 * 获取全局Context
 */
class ApplicationManager {
    /**
     * The getter repeats the reflection on every access, so callers may cache the result.
     */
    val application: Application get() = run {
        val activityThreadClass: Class<*> = Class.forName("android.app.ActivityThread")
        try {
            val currentApplication = activityThreadClass.getDeclaredMethod("currentApplication")
            val currentActivityThread = activityThreadClass.getDeclaredMethod("currentActivityThread")
            val activityThread = currentActivityThread.invoke(null)
            currentApplication.invoke(activityThread) as Application
        } catch (e: Exception) {
            e.printStackTrace()
            // On reflection failure it returns a new Application that was never attached to the
            // framework. Class.forName above sits outside the try, so its failure is thrown
            // instead.
            Application()
        }
    }


    companion object {
        @Volatile
        private var instance: ApplicationManager? = null

        @JvmStatic
        fun getInstance(): ApplicationManager {
            // Double-checked locking, together with @Volatile, creates only one instance across
            // threads.
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = ApplicationManager()
                    }
                }
            }
            return instance!!
        }
    }
}
