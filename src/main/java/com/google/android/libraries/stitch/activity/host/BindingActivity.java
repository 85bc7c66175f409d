package com.google.android.libraries.stitch.activity.host;

import android.os.Bundle;

import com.google.android.libraries.stitch.binder.ApplicationComponent;
import com.google.android.libraries.stitch.binder.ObjectBinder;
import com.google.android.libraries.stitch.activity.ActivityBindingException;
import com.google.android.libraries.stitch.activity.attach.OnAttachListener;
import com.google.android.libraries.stitch.activity.observer.CreateLifecycleObserver;
import com.google.android.libraries.stitch.activity.observer.DestroyLifecycleObserver;
import com.google.android.libraries.stitch.lifecycle.DisplayDensity;
import com.google.android.libraries.stitch.lifecycle.Tracer;
import com.google.android.libraries.stitch.lifecycle.activity.LifecycleActivity;

import f.meta.RuntimeMarker;

/**
 * Base activity type that enables onCreate() activity binding.
 * It creates an {@link ObjectBinder} for the activity, registers the create and destroy
 * lifecycle observers and notifies every bound {@link OnAttachListener}.
 */
public class BindingActivity extends LifecycleActivity implements ApplicationComponent {

  /**
   * Binder of this Activity, accessible through {@link #getBinder()}. Its parent is the
   * binder of the application.
   */
  public final ObjectBinder binder = new ObjectBinder();

  private boolean bindingStarted;

  // Handle to the BinderDispatcher while it is registered with the lifecycle.
  private DisplayDensity observerHandle;

  /**
   * The binder gets its context, name and parent before anything is bound. super.onCreate runs
   * last, after binding and attach listeners.
   */
  @Override
  public void onCreate(@RuntimeMarker Bundle savedInstanceState) {
    Tracer.beginSection();
    try {
      ObjectBinder appBinder =
          ObjectBinder.from(getApplicationContext());
      binder.context = this;
      if (binder.name == null) {
        binder.name = getClass().getName();
      }
      binder.parent = appBinder;
      bindingStarted = true;
      // The lifecycle observers are bound before attach listeners are fetched, so binds made while
      // fetching them can fan out.
      binder.bind(new CreateLifecycleObserver(this, lifecycle));
      binder.bind(new DestroyLifecycleObserver(this, lifecycle));
      if (!bindingStarted) {
        String className = getComponentName().toShortString();
        StringBuilder sb = new StringBuilder(className.length() + 56);
        sb.append("Activity ").append(className);
        sb.append(" did not call through to super.onAttachBinder()");
        throw new ActivityBindingException(sb.toString());
      }

      Tracer.beginSection();
      try {
        // notify every bound attach listener
        for (OnAttachListener listener
                : binder.getAll(OnAttachListener.class)) {
          // Each listener gets its own nested trace section, closed even if onAttach throws.
          Tracer.beginAttachSection();
          try {
            listener.onAttach();
          } finally {
            Tracer.endNestedSection();
          }
        }
      } finally {
        Tracer.endSection();
      }
      // The binder is marked initialized only after every attach listener has run.
      binder.initialized = true;
      // The handle is kept so onDestroy can unregister this dispatcher.
      observerHandle = lifecycle.addDispatcher(new BinderDispatcher(this,
          savedInstanceState));
    } finally {
      Tracer.endSection();
    }
    super.onCreate(savedInstanceState);
  }


  @Override
  protected final void onDestroy() {
    // The dispatcher is removed before super.onDestroy, so observers registered during teardown
    // get no onAttachBinder replay.
    lifecycle.dispatchers.remove(observerHandle);
    super.onDestroy();
  }

  @Override
  public final ObjectBinder getBinder() {
    return binder;
  }
}
