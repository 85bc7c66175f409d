package com.google.android.apps.gmm.shared.util.threading;

/** The thread types under the name that some callers use; each is the ThreadType itself. */
public final class ThreadKind {
  public static final ThreadType UI_THREAD = ThreadType.UI_THREAD;
  public static final ThreadType BACKGROUND_THREADPOOL = ThreadType.BACKGROUND_THREADPOOL;

  private ThreadKind() {}
}
