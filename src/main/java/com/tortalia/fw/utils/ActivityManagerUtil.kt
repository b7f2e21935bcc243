/*
 * Keeps an in-memory list of activities, in the order they were registered, for lookups and bulk
 * finishing. Only removeActivity(activity) takes entries out of the list. clearAll,
 * finishTargetActivity and clearOther just call finish(), so the activities they close stay listed
 * until removed. The foreground checks ignore the list and ask the system ActivityManager for the
 * top activity of the running task.
 */
package com.tortalia.fw.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.text.TextUtils

/**
 * Activity栈管理
 */
object ActivityManagerUtil {

    /**
     * Holds each activity at most once. Index order is registration order, so the last element is
     * the most recently added.
     */
    private val mActivities: MutableList<Activity> = mutableListOf()

    fun size(): Int {
        return mActivities.size
    }

    /**
     * 添加Activity到容器汇总
     */
    fun addActivity(activity: Activity) {
        if (!mActivities.contains(activity)) {
            mActivities.add(activity)
        }
    }

    /**
     * 关闭指定类的第一个Activity
     * @param cls 要关闭的Activity类
     */
    fun removeActivity(cls: Class<*>){
        // The match is on the exact runtime class, so subclasses of cls do not match. Only the
        // first match in registration order is removed.
        for (item in mActivities){
            if (item::class.java == cls){
                removeActivity(item)
                // The break is required because the nested call removes from the list being
                // iterated, and continuing would fail the iterator.
                break
            }
        }
    }

    /**
     * 关闭指定的Activity
     * @param activity 要关闭的Activity
     */
    fun removeActivity(activity: Activity?) {
        // finish() is called even if the activity was never registered.
        if (null != activity) {
            if (mActivities.contains(activity)) {
                mActivities.remove(activity)
            }
            activity.finish()
        }
    }

    /**
     * 关闭所有的Activity
     */
    fun clearAll() {
        for (activity in mActivities) {
            activity.finish()
        }
    }

    /**
     * 反向遍历activity
     */
    fun getCurrent(): Context? {
        // The loop body returns on its first pass, so this yields the last added activity. For [A,
        // B] it returns B, and for an empty list it returns null.
        for (i in mActivities.size - 1 downTo 0) {
            return mActivities[i]
        }
       return null
    }

    /**
     * 是否存在目标Activity
     * @param classSimpleName 目标Activity的类名
     */
    fun hasTargetActivity(classSimpleName: String): Boolean {
        for (activity in mActivities) {
            // Comparing simple names means classes with the same name in different packages count
            // as the same target.
            if (activity::class.java.simpleName == classSimpleName) {
                return true
            }
        }
        return false
    }

    /**
     * 关闭目标Activity
     * @param classSimpleName 目标Activity的类名
     */
    fun finishTargetActivity(classSimpleName: String) {
        for (activity in mActivities) {
            if (activity::class.java.simpleName == classSimpleName) {
                activity.finish()
                break
            }
        }
    }

    /**
     * 清除所有的Activity，除了目标Activity
     * @param clazz 除外Activity
     */
    fun clearOther(clazz: Class<*>) {
        for (activity in mActivities) {
            // Any activity whose simple name matches is kept, including several instances of that
            // class.
            if(activity::class.java.simpleName != clazz.simpleName){
                activity.finish()
            }
        }
    }


    fun isForeground(activity: Activity): Boolean {
        // Uses the fully qualified class name, which is the form topActivity.className reports.
        return isForeground(activity, activity::class.java.name)
    }

    /**
     * 判断某个界面是否在前台
     * @param context   Context
     * @param className 界面的类名
     * @return 是否在前台显示
     */
    fun isForeground(context: Context?, className: String): Boolean {
        if (context == null || TextUtils.isEmpty(className)) {
            return false
        }
        val am = context.getSystemService(Activity.ACTIVITY_SERVICE) as ActivityManager
        // Only the top task is requested, so the check succeeds only when className is that task's
        // top activity.
        val list =
            am.getRunningTasks(1)
        if (list != null && list.size > 0) {
            val cpn = list[0].topActivity
            if (className == cpn!!.className) {
                return true
            }
        }
        return false
    }

    /**
     * 获取当前正在运行的Activity
     */
    fun getCurrentActivity(context: Context): String {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningTasks = activityManager.getRunningTasks(1)
        val runningTaskInfo = runningTasks[0]
        // When the top task has no top activity, the result is an empty string rather than null.
        val componentName = runningTaskInfo.topActivity ?: return ""
        return componentName.className
    }
}
