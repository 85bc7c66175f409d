/*
 * Turns alert messages that carry a route cue into VibrationAlerts by choosing one of five fixed
 * patterns, and returns null for messages without a cue. Error messages get the long error
 * pattern, and steps that are not a turn or U-turn get one short pulse. Turns pick a pattern by
 * the ordinal of the step's side. The factory keeps no state besides the vibrator, so reset and
 * release have nothing to do.
 */
package com.google.android.apps.gmm.navigation.service.alert;

import android.os.Vibrator;

import com.google.android.apps.gmm.map.routing.trip.RouteCue;
import com.google.android.apps.gmm.map.routing.trip.RouteStep;
import com.google.android.apps.gmm.map.routing.trip.RouteStepUtil;
import com.google.android.apps.gmm.navigation.service.alert.model.AlertMessage;
import com.google.android.apps.gmm.navigation.service.alert.model.AlertType;

/**
 * AlertFactory that creates vibration alerts.
 *
 * <p>Each pattern starts with a delay, followed by alternating vibrate and pause durations in
 * milliseconds.
 */
final class VibrationAlertFactory implements AlertFactory {

  private static final long[] PATTERN_WARNING = new long[] {0, 200, 300, 200, 300, 500};

  private static final long[] PATTERN_REVERSE_WARNING = new long[] {0, 500, 300, 200, 300, 200};

  private static final long[] PATTERN_DEFAULT = new long[] {0, 200, 300, 200, 300, 200};

  private static final long[] PATTERN_ERROR = new long[] {0, 1500, 500, 1500};

  private static final long[] PATTERN_SHORT = new long[] {0, 500};

  private final Vibrator vibrator;

  /**
   * Creates an alert factory for displaying vibration alerts.
   */
  VibrationAlertFactory(Vibrator vibrator) {
    this.vibrator = vibrator;
  }

  @Override
  @f.a.a_2
  public Alert createAlert(AlertMessage message) {
    RouteCue cue = message.routeCue;
    long[] pattern;

    if (cue != null) {
      RouteStep step = cue.step;

      // A cue without a step throws rather than yielding null.
      if (step == null) {
        throw new NullPointerException();
      }

      if (message.type == AlertType.ERROR) {
        pattern = PATTERN_ERROR;
      } else if (step == null || !RouteStepUtil.isTurnOrUturn(step.maneuverType)) {
        pattern = PATTERN_SHORT;
      } else {

        // Side ordinal 0 gets short-short-long, 1 gets its reverse, and any other side gets three
        // equal 200 ms pulses.
        switch (step.side.ordinal()) {
          case 0:
            pattern = PATTERN_WARNING;
            break;

          case 1:
            pattern = PATTERN_REVERSE_WARNING;
            break;

          default:
            pattern = PATTERN_DEFAULT;
        }
      }

      return new VibrationAlert(vibrator, pattern);
    }

    return null;
  }


  @Override
  public void reset() {
    // do nothing
  }


  @Override
  public void release() {
    // do nothing
  }

}
