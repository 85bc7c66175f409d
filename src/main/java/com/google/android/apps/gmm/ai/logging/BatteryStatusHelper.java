/*
 * Turns the battery intent into a PhotoCapture proto. The status extra picks a LevelEnum value,
 * the plugged extra picks a ModeType3 value through getPluggedState, and the battery level is
 * copied as it is. Each value goes into its own field with its own presence bit, 1, 2 and 4 in
 * captureWidth. With no battery intent, the default instance is returned unchanged.
 */
package com.google.android.apps.gmm.ai.logging;

import android.content.Context;
import android.content.Intent;

import com.google.ag.br;
import com.google.android.apps.gmm.shared.device.BatteryIntents;
import com.google.au.proto.LevelEnum;
import com.google.au.proto.ModeType3;
import com.google.common.logging.proto.PhotoCapture;
import com.google.common.logging.proto.PhotoCaptureBuilder;

public class BatteryStatusHelper {
  public static PhotoCapture getBatteryStatus(Context context) {
    Intent batteryStatus2 = BatteryIntents.getBatteryIntent(context);
    if (batteryStatus2 != null) {
      PhotoCaptureBuilder builder =
          (PhotoCaptureBuilder) PhotoCapture.DEFAULT_INSTANCE.a(br.e, null);
      int i;
      // A missing status extra reads as -1 and, like any code outside 2 to 5, falls to
      // LEVEL_UNSPECIFIED; default sits before case 5 but still catches only unmatched values.
      switch (batteryStatus2.getIntExtra("status", -1)) {
        case 2:
          i = LevelEnum.LEVEL_LOW;
          break;
        case 3:
          i = LevelEnum.LEVEL_HIGH;
          break;
        case 4:
          i = LevelEnum.LEVEL_MEDIUM;
          break;
        default:
          i = LevelEnum.LEVEL_UNSPECIFIED;
          break;
        case 5:
          i = LevelEnum.LEVEL_MAX;
          break;
      }
      builder.G();
      PhotoCapture statusCapture = (PhotoCapture) builder.b_3;
      if (i == 0) {
        throw new NullPointerException();
      }
      statusCapture.captureWidth |= 1;
      // The proto stores the enum value minus one, and a zero value throws NullPointerException
      // instead, so every mapped constant must be non-zero.
      int statusNumber = i - 1;
      if (i == 0) {
        throw null;
      }
      statusCapture.captureMode = statusNumber;
      int plugged = BatteryStatusHelper.getPluggedState(batteryStatus2);
      builder.G();
      PhotoCapture pluggedCapture = (PhotoCapture) builder.b_3;
      if (plugged == 0) {
        throw new NullPointerException();
      }
      pluggedCapture.captureWidth |= 2;
      int pluggedNumber = plugged - 1;
      if (plugged == 0) {
        throw null;
      }
      pluggedCapture.captureFlags = pluggedNumber;
      int level = BatteryIntents.getBatteryLevel(batteryStatus2);
      builder.G();
      PhotoCapture levelCapture = (PhotoCapture) builder.b_3;
      levelCapture.captureWidth |= 4;
      levelCapture.captureHeight = level;
      return (PhotoCapture) builder.L();
    }
    return PhotoCapture.DEFAULT_INSTANCE;
  }

  public static int getPluggedState(Intent batteryStatus) {
    int stateMode;
    // Codes 1, 2 and 4 map to MODE_SECOND, MODE_THIRD and MODE_FOURTH; -1 for a missing extra, and
    // any other code, give MODE_FIRST.
    switch (batteryStatus.getIntExtra("plugged", -1)) {
      case 1:
        stateMode = ModeType3.MODE_SECOND;
        break;
      default:
        stateMode = ModeType3.MODE_FIRST;
        break;
      case 2:
        stateMode = ModeType3.MODE_THIRD;
        break;
      case 4:
        stateMode = ModeType3.MODE_FOURTH;
        break;
    }
    return stateMode;
  }
}
