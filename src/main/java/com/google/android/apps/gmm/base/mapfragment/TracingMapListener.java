/*
 * MapViewController creates one instance and registers it as the map view's ready listener. When
 * the map reports ready, it resolves the lazy BackgroundExecutor, enforces the UI thread, ends the
 * current Tracer trace and drains that executor's event bus.
 */
package com.google.android.apps.gmm.base.mapfragment;

import com.google.android.apps.gmm.map.MapReadyListener;
import com.google.android.apps.gmm.shared.tasks.BackgroundExecutor;
import com.google.android.apps.gmm.shared.tracing.Tracer;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

import dagger.Lazy;

/** Ends the trace and drains pending events once the map reports it is ready. */
final class TracingMapListener implements MapReadyListener {
  private final Lazy<BackgroundExecutor> appProvider;

  TracingMapListener(Lazy<BackgroundExecutor> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public void onMapReady() {
    BackgroundExecutor app = appProvider.get();
    ThreadType.UI_THREAD.enforce(true);
    Tracer.endTrace();
    app.eventBus.drain();
  }
}
