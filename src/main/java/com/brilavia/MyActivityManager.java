/*
 * Keeps one process-wide stack of activities so screens can be tracked and finished in bulk:
 * pushActivity moves an activity to the top, popActivity only removes it, and
 * popAllActivityExceptOne finishes every entry not of one class.
 */
package com.brilavia;

import android.app.Activity;

import java.util.Stack;

/**
 * Activity栈管理，单例
 * Pushed activities are finished through this stack; entries that already finished are tolerated.
 */
public class MyActivityManager {
	private static MyActivityManager instance;
	private Stack<Activity> activityStack = new Stack<Activity>();

	private MyActivityManager() {
	}

	/**
	 * Synchronized so two threads cannot both see null and create two separate stacks.
	 */
	public static synchronized MyActivityManager getScreenManager() {
		if (instance == null) {
			instance = new MyActivityManager();
		}
		return instance;
	}

	/**
	 * 将activity压入栈顶
	 */
	public void pushActivity(Activity activity) {
		// Removing first keeps each activity in the stack only once, so pushing it again moves it
		// to the top.
		activityStack.remove(activity);
		activityStack.push(activity);
	}

	/**
	 * 将activity移出栈，调用者随后自己finish；不在栈中也可以
	 */
	public void popActivity(Activity activity) {
		activityStack.remove(activity);
	}

	/**
	 * 结束栈中所有不是cls类的activity（遍历整个栈，而不是只从栈顶弹到cls为止）
	 */
	public void popAllActivityExceptOne(Class<?> cls) {
		// Walks from the top down so remove(i) never shifts an index that is still to be visited.
		for (int i = activityStack.size() - 1; i >= 0; i--) {
			Activity activity = activityStack.get(i);
			if (activity != null && activity.getClass().equals(cls)) {
				continue;
			}
			activityStack.remove(i);
			if (activity != null && !activity.isFinishing()) {
				activity.finish();
			}
		}
	}
}
