package com.google.android.libraries.stitch.lifecycle;

/** Something registered with a ComponentLifecycle to hear its host's lifecycle. */
public interface LifecycleObserver {
}
