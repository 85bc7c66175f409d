/*
 * Helpers for stall reports. One set lists the background thread types of interest, one method
 * checks whether a stack contains a frame from this package, and another wraps a thread's stack in
 * a snapshot throwable.
 */
package com.google.android.apps.gmm.offline;

import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.c.gb;

import java.util.Arrays;

final class StackTraceUtil
{
	public static final gb<ThreadType>	backgroundThreadPools	= gb.a(ThreadType.BACKGROUND_THREADPOOL, ThreadType.DOWNLOADER_THREADPOOL,
																		ThreadType.LOW_PRIORITY_BACKGROUND_THREADPOOL, ThreadType.OFFLINE_REGION_MANAGEMENT,
																		ThreadType.OFFLINE_DYNAMIC_THREAD, ThreadType.OFFLINE_REGION_PROCESSING, new ThreadType[0]);
	/**
	 * A fixed fallback string is used when the class has no package information.
	 */
	private static final String			packageName				= OfflineTaskManager.class.getPackage() != null ? OfflineTaskManager.class
																		.getPackage().getName() : "NoLove";

	public StackTraceUtil(ComponentHolder componentCache, ThreadDumpPolicy threadDumpPolicy)
	{
	}

	/**
	 * Returns true at the first frame whose class name starts with the package name, and false for
	 * an empty array. Since this is a prefix match, frames from subpackages also count.
	 */
	static boolean hasAppFrame(StackTraceElement[] stackTrace)
	{
		int size = (stackTrace).length;
		boolean result = false;
		for (int idx = 0; idx < size; ++idx)
		{
			if (stackTrace[idx].getClassName().startsWith(packageName))
			{
				result = true;
				break;
			}
		}
		return result;
	}

	// Appends a pseudo frame holding the thread's name.
	static StackTraceSnapshot snapshotThread(Thread thread, StackTraceElement[] stackTrace)
	{
		StackTraceElement[] array = Arrays.copyOf(stackTrace, stackTrace.length + 1);
		// The extra frame uses the thread name as its class name and -1 as its line, and sits
		// last, e.g. a 5-frame stack becomes 6 frames.
		array[array.length - 1] = new StackTraceElement(thread.getName(), "<thread>", null, -1);
		StackTraceSnapshot result = new StackTraceSnapshot();
		result.setStackTrace(array);
		return result;
	}
}
