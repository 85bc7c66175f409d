package com.google.android.apps.gmm.shared.util.threading;

import android.os.Looper;
import android.os.Process;
import android.util.Log;

import javax.annotation.Nullable;

/**
 * The threads and pools that the app's work runs on. ExecutorProvider runs tasks on them, and the
 * checks here tell whether the calling thread is of a given type: the main looper's thread is
 * UI_THREAD, and each other thread knows its type through ConfigurableThread.
 */
public enum ThreadType {
  UI_THREAD(Process.THREAD_PRIORITY_DISPLAY, 0),
  BACKGROUND_THREADPOOL(Process.THREAD_PRIORITY_BACKGROUND, 4),
  LOW_PRIORITY_BACKGROUND_THREADPOOL(Process.THREAD_PRIORITY_LOWEST, 2),
  NETWORK_THREADPOOL(Process.THREAD_PRIORITY_BACKGROUND, 4),
  DOWNLOADER_THREADPOOL(Process.THREAD_PRIORITY_BACKGROUND, 2),
  TILE_PREP_THREADPOOL(Process.THREAD_PRIORITY_BACKGROUND, 2),
  LOCATION_FRESHNESS_WAITING_THREADPOOL(Process.THREAD_PRIORITY_BACKGROUND, 2),
  LABELING_THREAD(Process.THREAD_PRIORITY_BACKGROUND, 1),
  GMM_PICKER(Process.THREAD_PRIORITY_BACKGROUND, 1),
  GMM_STORAGE(Process.THREAD_PRIORITY_BACKGROUND, 1),
  LOCATION_DISPATCHER(Process.THREAD_PRIORITY_DEFAULT, 1),
  LOCATION_SENSORS(Process.THREAD_PRIORITY_DEFAULT, 1),
  NAVIGATION_INTERNAL(Process.THREAD_PRIORITY_DEFAULT, 1),
  ALERT_CONTROLLER(Process.THREAD_PRIORITY_DEFAULT, 1),
  WEARABLE_DATA(Process.THREAD_PRIORITY_BACKGROUND, 1),
  SUGGEST_CALLBACK_THREAD(Process.THREAD_PRIORITY_DEFAULT, 1),
  NETWORK_TTS_SYNTHESIS(Process.THREAD_PRIORITY_BACKGROUND, 1),
  OFFLINE_REGION_MANAGEMENT(Process.THREAD_PRIORITY_BACKGROUND, 1),
  OFFLINE_REGION_PROCESSING(Process.THREAD_PRIORITY_BACKGROUND, 1),
  OFFLINE_DYNAMIC_THREAD(Process.THREAD_PRIORITY_BACKGROUND, 1),
  PREFETCHER(Process.THREAD_PRIORITY_LOWEST, 1),
  BATTERY_MONITOR_THREAD(Process.THREAD_PRIORITY_BACKGROUND, 1),
  MEMORY_MONITOR_THREAD(Process.THREAD_PRIORITY_BACKGROUND, 1),
  NETWORK_MONITOR_THREAD(Process.THREAD_PRIORITY_BACKGROUND, 1),
  /** Runs a task on the thread that hands it in. */
  CURRENT(Process.THREAD_PRIORITY_DEFAULT, 0),
  /** No thread named; a handler without one runs where its event is posted. */
  UNSPECIFIED(Process.THREAD_PRIORITY_DEFAULT, 0);

  private static final String TAG = "ThreadType";

  /** The Process priority of this type's threads. */
  public final int priority;
  public final int threadPriority;
  public final String threadName;
  /** Threads in this type's pool; 0 for the main thread and for CURRENT and UNSPECIFIED. */
  public final int poolSize;

  ThreadType(int priority, int poolSize) {
    this.priority = priority;
    this.threadPriority = priority;
    this.threadName = name();
    this.poolSize = poolSize;
  }

  /** The type of the calling thread, or null when it is none of the app's threads. */
  @Nullable
  public static ThreadType current() {
    if (Looper.myLooper() == Looper.getMainLooper()) {
      return UI_THREAD;
    }
    Thread thread = Thread.currentThread();
    if (thread instanceof ConfigurableThread) {
      return ((ConfigurableThread) thread).getThreadConfig();
    }
    return null;
  }

  /** Whether the calling thread is of this type; CURRENT and UNSPECIFIED match any thread. */
  public final boolean isCurrentThread() {
    return this == CURRENT || this == UNSPECIFIED || current() == this;
  }

  /**
   * Checks that the calling thread is (expected true) or is not (expected false) of this type,
   * and logs the caller's stack when it is not so. Returns whether the check held.
   */
  public final boolean check(boolean expected) {
    boolean held = isCurrentThread() == expected;
    if (!held) {
      Log.e(TAG, (expected ? "Expected to run on " : "Expected not to run on ") + this
          + ", running on " + Thread.currentThread().getName(), new IllegalStateException());
    }
    return held;
  }

  /** Checks that the calling thread is the UI thread. */
  public static boolean assertOnThread() {
    return UI_THREAD.check(true);
  }

  public final boolean b() {
    return isCurrentThread();
  }

  public final boolean isCurrent() {
    return isCurrentThread();
  }

  public final boolean checkIsCurrentThread(boolean expected) {
    return check(expected);
  }

  public final boolean isCurrentThread(boolean expected) {
    return check(expected);
  }

  public final boolean checkThread(boolean expected) {
    return check(expected);
  }

  public final boolean verifyOnThread(boolean expected) {
    return check(expected);
  }

  public final boolean checkOnThread(boolean expected) {
    return check(expected);
  }

  public final boolean enforce(boolean expected) {
    return check(expected);
  }

  public final boolean checkCurrentThread(boolean expected) {
    return check(expected);
  }

  public final boolean verifyThread(boolean expected) {
    return check(expected);
  }

  public final boolean assertOn(boolean expected) {
    return check(expected);
  }

  public final boolean assertCurrent(boolean expected) {
    return check(expected);
  }

  public final boolean assertOnThread(boolean expected) {
    return check(expected);
  }

  public final boolean checkCurrent(boolean expected) {
    return check(expected);
  }

  public final boolean verify(boolean expected) {
    return check(expected);
  }

  public final boolean verifyCurrentThread(boolean expected) {
    return check(expected);
  }

  public final boolean verifyIsCurrentThread(boolean expected) {
    return check(expected);
  }

  public final boolean verifyCurrent(boolean expected) {
    return check(expected);
  }

  public final boolean assertThread(boolean expected) {
    return check(expected);
  }

  public final boolean assertCurrentThread(boolean expected) {
    return check(expected);
  }

  public final boolean setEnabled(boolean expected) {
    return check(expected);
  }

  public final boolean allowBlocking(boolean expected) {
    return check(expected);
  }

  public final boolean setAllowBlocking(boolean expected) {
    return check(expected);
  }

  public final boolean verifyIsCurrent(boolean expected) {
    return check(expected);
  }

  public final boolean assertAllowed(boolean expected) {
    return check(expected);
  }

  public final boolean setAllowed(boolean expected) {
    return check(expected);
  }

  public final boolean ensureOnThread(boolean expected) {
    return check(expected);
  }

  public final boolean compareWithCurrentThread(boolean expected) {
    return check(expected);
  }

  public final boolean ensureCurrent(boolean expected) {
    return check(expected);
  }

  public final boolean checkEnabled(boolean expected) {
    return check(expected);
  }
}
