package com.google.android.apps.gmm.navigation.service.alert;

import com.google.android.apps.gmm.navigation.service.alert.model.AlertMessage;
import com.google.android.apps.gmm.wearable.api.WearableApi;

/**
 * AlertFactory that creates watch alerts.
 */
public final class WearableAlertFactory implements AlertFactory {

  /**
   * The pattern tokens below are durations in milliseconds.
   */
  private static final long[] PATTERN_SHORT_DOUBLE = new long[] {
      0,  // offset
      250 // single pulse
  };

  /**
   * Offset 0, then a 250 ms pulse, a 250 ms pause and a second 250 ms pulse.
   */
  private static final long[] PATTERN_LONG_DOUBLE = new long[] {
      0,
      250, 250, 250
  };

  /**
   * Offset only, with no pulse, yet it is still sent to the watch.
   */
  public static final long[] PATTERN_NONE = new long[] {
      0 // offset
  };

  public final WearableApi wearableApi;

  /**
   * Creates an alert factory for displaying vibration alerts.
   */
  public WearableAlertFactory(WearableApi wearableApi) {
    this.wearableApi = wearableApi;
  }

  @Override
  public Alert createAlert(AlertMessage message) {
    long[] pattern;
    // Keyed on the ordinal of the alert type: the first two constants vibrate and every other type
    // gets PATTERN_NONE.
    switch (message.type.ordinal()) {
      case 0:
        pattern = PATTERN_SHORT_DOUBLE;
        break;
      case 1:
        pattern = PATTERN_LONG_DOUBLE;
        break;
      default:
        pattern = PATTERN_NONE;
    }
    // Never returns null; even PATTERN_NONE produces an alert.
    return new WearableVibrationAlert(wearableApi, pattern);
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
