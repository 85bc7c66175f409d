package com.google.android.libraries.stitch.activity.observer;

/**
 * A mixin interface for observers that returns their observed class for use in various
 * lifecycle observers that have to filter observed objects based on type.
 *
 */
public interface TypedObserver {

  /**
   * Returns the class whose binding triggers this observer.
   * eg. For {@link com.google.android.libraries.stitch.activity.observer.DestroyObserver},
   * if this method returns Foo.class, the observer is invoked once Foo is bound.
   */
  Class<?> getObserverClass();
}
