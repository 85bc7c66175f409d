/*
 * Calls onDestroy on each loaded DestroyObserver once the class it observes is bound.
 * BindingActivity builds one of these in onCreate, next to the create observer.
 */
package com.google.android.libraries.stitch.activity.observer;

import android.app.Activity;
import android.content.Context;

import com.google.android.libraries.stitch.binder.ObjectBinder;
import com.google.android.libraries.stitch.d.ComponentLifecycle;

/**
 * Invokes {@link DestroyObserver#onDestroy()} on loaded DestroyObservers when their observed
 * class is bound.
 */
public final class DestroyLifecycleObserver
    extends BoundLifecycleObserver {

  public DestroyLifecycleObserver(Activity activity, ComponentLifecycle lifecycle) {
    super(lifecycle, DestroyObserverRegistry.class);
  }

  @Override
  protected final ObserverRegistry<DestroyObserver> createRegistry(Context context) {
    return new DestroyObserverRegistry(context);
  }

  /**
   * When restoring classes listed in saved state, this calls binder.getAll instead of the
   * inherited binder.get.
   */
  @Override
  protected final void bindClass(ObjectBinder binder, Class clazz) {
    binder.getAll(clazz);
  }

  @Override
  protected final void bindObserver(TypedObserver observer) {
    ((DestroyObserver) observer).onDestroy();
  }

}
