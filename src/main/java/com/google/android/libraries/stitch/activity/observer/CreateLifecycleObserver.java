/*
 * Calls onCreate on each loaded CreateObserver once the class it observes is bound, through the
 * fan-out in BoundLifecycleObserver. BindingActivity builds one of these in its onCreate.
 */
package com.google.android.libraries.stitch.activity.observer;

import android.app.Activity;
import android.content.Context;

import com.google.android.libraries.stitch.d.ComponentLifecycle;

/**
 * Invokes {@link CreateObserver#onCreate()} on loaded CreateObservers when their observed
 * class is bound.
 */
public final class CreateLifecycleObserver
    extends BoundLifecycleObserver {

  public CreateLifecycleObserver(
      Activity activity, ComponentLifecycle lifecycle) {
    // bindObject ignores binding of CreateObserverRegistry itself.
    super(lifecycle, CreateObserverRegistry.class);
  }

  @Override
  protected final ObserverRegistry<CreateObserver> createRegistry(Context context) {
    return new CreateObserverRegistry(context);
  }

  @Override
  protected final void bindObserver(TypedObserver observer) {
    ((CreateObserver) observer).onCreate();
  }
}
