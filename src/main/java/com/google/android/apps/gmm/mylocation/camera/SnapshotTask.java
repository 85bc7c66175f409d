/*
 * Runs on the UI thread after a location update and arranges for SnapshotCallback to run when the
 * map's renderReady future completes. The resulting future is stored on the controller so that
 * stop can clear it.
 */
package com.google.android.apps.gmm.mylocation.camera;

import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.shared.util.threading.CallbackWrapper;
import com.google.common.util.a.ax;
import com.google.common.util.a.bl;
import com.google.common.util.a.cc;

final class SnapshotTask implements Runnable {
  private final LocationUpdateListener listener;

  SnapshotTask(LocationUpdateListener listener) {
    this.listener = listener;
  }

  @Override
  public final void run() {
    LocationUpdateListener listener = this.listener;
    MyLocationController controller = listener.controller;
    MapController map = controller.mapContainer;
    // Does nothing when no map is attached, leaving mapFuture unchanged.
    if (map != null) {
      cc mapRenderingFuture = map.renderReady;
      SnapshotCallback callback = new SnapshotCallback(listener);
      ax inlineExecutor = ax.INSTANCE;
      com.google.android.libraries.i.a.a_2 snapshotFuture =
          new com.google.android.libraries.i.a.a_2<>(new CallbackWrapper<>(callback));
      mapRenderingFuture.a(new bl<>(mapRenderingFuture, snapshotFuture), inlineExecutor);
      controller.mapFuture = snapshotFuture;
    }
  }
}
