package com.google.android.libraries.stitch.lifecycle;

/**
 * A callback that a ComponentLifecycle runs for each of its observers, including those that
 * register while it is installed.
 */
public interface DisplayDensity {
  void dispatch(LifecycleObserver observer);
}
