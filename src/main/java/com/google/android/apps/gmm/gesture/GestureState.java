package com.google.android.apps.gmm.gesture;

/**
 * The state handed to the {@link TypedSubscriber}s, giving them access to the
 * {@link GestureController} host.
 */
final class GestureState {

  /** The {@link GestureController} which owns this state instance. */
  public final GestureController host;

  /** The camera bearing recorded at the start of a finger gesture. */
  public float bearing;

  /** Creates the state for the given controller. */
  GestureState(GestureController host) {
    // The bearing field is read and written under host.lock by the TypedHolder handler.
    this.host = host;
  }
}
