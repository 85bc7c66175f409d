/*
 * Keeps at most one pending AnimationCallback for the camera: moveTo cancels the earlier one,
 * stores and starts the new one, then applies the CameraUpdate to a CameraAdapter built around
 * this object. updateState registers this object as the animator's idle listener only while a
 * callback is pending or listeners is non-null. An idle event is handed to the executor as an
 * AnimationEventTask, and the start of a camera move takes the pending callback and cancels it.
 */
package com.google.android.apps.gmm.map.render;

import android.view.View;

import com.google.android.apps.gmm.map.camera2.CameraController;
import com.google.android.apps.gmm.map.camera2.CameraUpdate;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.camera2.animation.AnimationCallback;
import com.google.android.apps.gmm.map.camera2.animation.CameraSource;
import com.google.android.apps.gmm.map.camera2.animation.IdleListener;
import com.google.android.apps.gmm.map.camera2.animation.MapTileListener;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;

import java.util.Collection;
import java.util.concurrent.Executor;

public class GmmCameraController implements IdleListener {

  public final View view;
  public final MapCamera camera;
  public final CameraSource animator;

  private final CameraController internalListener;

  @f.a.a_2
  private AnimationCallback pendingCallback;

  @f.a.a_2
  public Collection<MapTileListener> listeners;

  // Non-zero while a pending callback is being cancelled by a new move.
  private int movingCount;

  private final Executor executor;

  GmmCameraController(View view, MapCamera camera, CameraSource animator, Executor executor) {
    this.internalListener = new CameraAdapter(this);
    this.pendingCallback = null;
    this.listeners = null;
    this.view = view;
    this.camera = camera;
    this.animator = animator;
    this.executor = executor;
  }

  final void updateState() {
    // For example, with no pending callback and null listeners, the animator's idle listener is
    // set to null.
    boolean needsUpdate = (this.pendingCallback != null || this.listeners != null);
    this.animator.setIdleListener(needsUpdate ? this : null);
  }

  @f.a.a_2
  final synchronized AnimationCallback takePendingCallback() {
    AnimationCallback current = this.pendingCallback;
    this.pendingCallback = null;
    this.updateState();
    return current;
  }

  public final void moveTo(CameraUpdate update, @f.a.a_2 AnimationCallback callback) {
    // onCancel below runs while movingCount is raised, so a cancel handler that calls moveTo again
    // throws here.
    if (this.movingCount != 0) {
      throw new IllegalStateException(String.valueOf("GmmCamera moved during a cancellation"));
    }
    if (this.pendingCallback != null) {
      this.movingCount++;
      try {
        AnimationCallback pending = takePendingCallback();
        if (pending != null) {
          pending.onCancel();
        }
      } finally {
        this.movingCount--;
      }
    }
    // A null callback still replaces the slot, and updateState then runs with that new value.
    this.pendingCallback = callback;
    this.updateState();
    if (callback != null) {
      callback.onStart();
    }
    update.apply(this.internalListener);
  }

  @Override
  public final void onCameraIdle(CameraPosition position) {
    this.executor.execute(new AnimationEventTask(this, position));
  }

  @Override
  public final void onCameraMoveStarted() {
    AnimationCallback callback = this.takePendingCallback();
    if (callback != null) {
      callback.onCancel();
    }
  }
}
