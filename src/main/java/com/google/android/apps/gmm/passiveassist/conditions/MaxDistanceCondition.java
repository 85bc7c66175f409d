package com.google.android.apps.gmm.passiveassist.conditions;

import com.google.maps.eval.EvalContext;
import com.google.maps.routing.summary.TripPlan;

/**
 * Satisfied while the seconds elapsed since the received timestamp stay below the config's
 * limit.
 */
public final class MaxDistanceCondition implements Condition {
  @f.b.a_2
  public MaxDistanceCondition() {}

  @Override
  public boolean matches(TripPlan config, EvalContext context, String debugId) {
    // A received timestamp later than the current one counts as zero elapsed. The limit is
    // exclusive: with modeId 60, 59 seconds matches and 60 does not.
    int timeSinceTrip = Math.max(context.getCurrentTimestampSec()
        - context.getReceivedTimestampSec(), 0);
    return timeSinceTrip < config.modeId;
  }
}
