/*
 * Adapts loaded commute data to a UI task. The load result is cast to CommuteHubStateBase and
 * passed to the controller's createRunnable, together with the directive, saved state and replace
 * flag captured at construction. Any other input type fails with ClassCastException.
 */
package com.google.android.apps.gmm.directions.commute.hub;

import com.google.android.apps.gmm.directions.commute.hub.state.CommuteHubDirective;
import com.google.android.apps.gmm.directions.commute.hub.state.CommuteHubSavedStateBase;
import com.google.android.apps.gmm.directions.commute.hub.state.CommuteHubStateBase;
import com.google.common.a.ao;

final class CommuteHubResultFunction implements ao {

  private final CommuteHubController controller;

  private final CommuteHubDirective manual;
  private final CommuteHubSavedStateBase cached;
  private final boolean replace;

  @Override
  public final Object a(final Object input) {
    return controller.createRunnable((CommuteHubStateBase) input, manual, cached, replace);
  }

  CommuteHubResultFunction(final CommuteHubController controller,
                           final CommuteHubDirective manual,
                           final CommuteHubSavedStateBase cached,
                           final boolean replace) {
    this.controller = controller;
    this.manual = manual;
    this.cached = cached;
    this.replace = replace;
  }
}
