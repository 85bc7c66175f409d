package com.google.android.apps.gmm.navigation.ui.guidednav.views;

import com.google.android.apps.gmm.map.routing.trip.RouteStep;
import com.google.android.apps.gmm.navigation.ui.guidednav.cues.GuidedNavController;

/**
 * The step whose cue a StepCueView shows, with the controller that formats the cue lines. Null
 * binds hide the cue.
 */
public final class LaneView {
  public final RouteStep step;
  public final GuidedNavController cueOptions;

  public LaneView(RouteStep step, GuidedNavController cueOptions) {
    this.step = step;
    this.cueOptions = cueOptions;
  }
}
