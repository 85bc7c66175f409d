package com.google.android.apps.gmm.map.session;

import com.google.android.apps.gmm.shared.util.threading.ThreadType;

/**
 * The thread checks that guard calls into the map. Map calls come from the UI, labeling and binder
 * threads, so {@link #CURRENT} accepts any of the app's threads; {@link #UI} holds only on the UI
 * thread. A failed check is logged with the caller's stack.
 */
public final class MapSession {
  public static final MapSession CURRENT = new MapSession(ThreadType.CURRENT);
  public static final MapSession UI = new MapSession(ThreadType.UI_THREAD);

  private final ThreadType threadType;

  private MapSession(ThreadType threadType) {
    this.threadType = threadType;
  }

  /** Checks that the calling thread may use the map; returns whether the check held. */
  public boolean check() {
    return threadType.check(true);
  }
}
