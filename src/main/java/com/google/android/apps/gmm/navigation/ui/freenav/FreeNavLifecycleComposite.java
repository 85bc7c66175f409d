/*
 * Passes each navigation lifecycle callback on to a list of listeners, in list order. On pause it
 * also takes a snapshot of the free-nav controller. It publishes the controller's state and hands
 * the current state to the host. It then rebuilds the camera parameters with the heading unlocked,
 * keeps them as the last following state if the camera is following, and applies them to the state
 * machine.
 */
package com.google.android.apps.gmm.navigation.ui.freenav;

import android.content.res.Configuration;
import android.os.Bundle;

import com.google.android.apps.gmm.navigation.ui.camera.api.CameraMode;
import com.google.android.apps.gmm.navigation.ui.camera.api.CameraParams;
import com.google.android.apps.gmm.navigation.ui.camera.api.CameraParamsBuilder;
import com.google.android.apps.gmm.navigation.ui.common.api.NavigationLifecycleListener;
import com.google.android.apps.gmm.navigation.ui.freenav.model.FreeNavState;
import com.google.android.apps.gmm.navigation.ui.freenav.model.FreeNavStateMachine;
import com.google.android.apps.gmm.navigation.ui.freenav.sheet.FreeNavStateRecorder;
import com.google.common.c.en;

import java.util.List;

public final class FreeNavLifecycleComposite implements NavigationLifecycleListener {

  public final FreeNavStateRecorder stateMachine;
  private final List<NavigationLifecycleListener> listeners;
  private final FreeNavController state;

  @f.b.a_2
  public FreeNavLifecycleComposite(
      List<NavigationLifecycleListener> listeners,
      FreeNavController state,
      FreeNavStateRecorder stateMachine) {
    this.listeners = en.a(listeners);
    this.state = state;
    this.stateMachine = stateMachine;
  }

  @Override
  public final void onActivate() {
    // Listeners run in list order, and an exception from one stops the ones after it.
    for (NavigationLifecycleListener listener : listeners) {
      listener.onActivate();
    }
  }

  @Override
  public final void onResume() {
    for (NavigationLifecycleListener listener : listeners) {
      listener.onResume();
    }
  }

  @Override
  public final void onPause() {
    for (NavigationLifecycleListener listener : listeners) {
      listener.onPause();
    }
    // The controller must already be subscribed; otherwise pause fails with IllegalStateException,
    // after every listener has already been paused.
    FreeNavController state = this.state;
    if (!state.subscribed) {
      throw new IllegalStateException();
    }
    // The state is published before currentState is read and passed to the host; a null
    // currentState aborts with a NullPointerException naming the field, before the camera is
    // touched.
    state.publishState();
    FreeNavState freeNavState = state.currentState;
    if (freeNavState == null) {
      throw new NullPointerException(String.valueOf("currentState"));
    }
    state.host.setState(freeNavState);
    CameraParamsBuilder builder =
        ((FreeNavStateMachine) state.stateMachine).cameraController.getCameraParamsBuilder();
    // The heading lock is cleared on the builder before it builds, so the parameters built here
    // never carry a locked heading, whether they are stored or only applied.
    builder.lockHeading = false;
    CameraParams followingState = builder.build();
    // Only a following camera is remembered for later restoring.
    if (followingState.mode == CameraMode.FOLLOWING) {
      state.lastFollowingState = followingState;
    }
    ((FreeNavStateMachine) state.stateMachine).setCameraParams(followingState);
  }

  @Override
  public final void onConfigChanged(Configuration newConfig) {
    for (NavigationLifecycleListener listener : listeners) {
      listener.onConfigChanged(newConfig);
    }
  }

  @Override
  public final void onSaveState(Bundle state) {
    for (NavigationLifecycleListener listener : listeners) {
      listener.onSaveState(state);
    }
  }

  @Override
  public final void onRestoreState(Bundle state) {
    for (NavigationLifecycleListener listener : listeners) {
      listener.onRestoreState(state);
    }
  }
}
