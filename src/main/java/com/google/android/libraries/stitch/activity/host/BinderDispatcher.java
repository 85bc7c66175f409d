/*
 * Passes the activity's binder and saved state to lifecycle observers that implement
 * BundleListener, and skips all other observers. BindingActivity registers it at the end of
 * onCreate. BoundLifecycleObserver's constructor then runs each registered dispatcher on itself,
 * so observers added later still receive the binder.
 */
package com.google.android.libraries.stitch.activity.host;

import android.os.Bundle;

import com.google.android.libraries.stitch.activity.BundleListener;
import com.google.android.libraries.stitch.d.ComponentLifecycle;
import com.google.android.libraries.stitch.lifecycle.DisplayDensity;
import com.google.android.libraries.stitch.lifecycle.LifecycleObserver;
import com.google.android.libraries.stitch.lifecycle.Tracer;

/**
 * A ComponentLifecycleObserver that dispatches onAttachBinder only to
 * {@link BundleListener} instances.
 */
final class BinderDispatcher implements DisplayDensity {
  /**
   * Whole-activity saved state, which getObserverState narrows to each listener's own bundle.
   */
  private final Bundle savedState;
  private final BindingActivity activity;

  BinderDispatcher(BindingActivity activity, Bundle savedInstanceState) {
    this.activity = activity;
    this.savedState = savedInstanceState;
  }

  @Override
  public final void dispatch(LifecycleObserver lifecycleComponent) {
    if (lifecycleComponent instanceof BundleListener) {
      Tracer.beginDispatchSection();
      try {
        Bundle bundle =
            ComponentLifecycle.getObserverState(lifecycleComponent, savedState);
        ((BundleListener) lifecycleComponent).onAttachBinder(
            activity.getBinder(), bundle);
      } finally {
        // Runs even when onAttachBinder throws, so the trace section is closed.
        Tracer.endNestedSection();
      }
    }
  }
}
