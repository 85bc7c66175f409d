/*
 * Callback given to guidance states. A state that reports itself becomes the navigator's current
 * state, and switching to a TransitRouteState also sets a flag in the session log. Every call,
 * whether the state changed or not, ends by running the host's pending callbacks.
 */
package com.google.android.apps.gmm.transit.go.guidance;

import com.google.common.a.ca;
import com.google.common.logging.proto.gv;
import com.google.common.logging.proto.gw;

/**
 * Reacts to state change.
 */
final class StateChangeListener implements ca<GuidanceState> {
  private final TransitNavigator owner;

  StateChangeListener(TransitNavigator owner) {
    this.owner = owner;
  }

  @Override
  public final void a(GuidanceState object) {
    GuidanceState newState = object;
    // This is an identity check. When the current state notifies again, the swap and the log write
    // are skipped, but pending work still runs.
    if (owner.state != newState) {
      if (newState == null) {
        throw new NullPointerException();
      }
      owner.state = newState;
      if (newState instanceof TransitRouteState) {
        gw builder = owner.transitConfig.sessionLog;
        // The session log must already exist when a TransitRouteState arrives; a null builder
        // throws.
        if (builder == null) {
          throw new NullPointerException();
        }
        builder.G();
        gv message = (gv) builder.b_3;
        message.d |= 8;
        message.o = true;
      }
    }
    owner.host.runPending();
  }
}
