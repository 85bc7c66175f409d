/*
 * Runs each action at once inside enqueue, so flush has nothing to do and isQueued is always
 * false.
 */
package com.google.android.apps.gmm.base.fragments.host;

import android.support.v4.app.Fragment;

final class ImmediateTransitionQueue implements TransitionQueue {
  @Override
  public final void enqueue(Runnable action) {
    action.run();
  }

  @Override
  public final void flush() { }

  @Override
  public final boolean isQueued(Fragment fragment) {
    return false;
  }
}
