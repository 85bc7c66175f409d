/*
 * Queue for deferred actions: enqueue, flush, and ask whether a fragment is queued.
 */
package com.google.android.apps.gmm.base.fragments.host;

import android.support.v4.app.Fragment;

public interface TransitionQueue {
  void enqueue(Runnable action);

  void flush();

  boolean isQueued(Fragment fragment);
}
