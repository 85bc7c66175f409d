/*
 * Broadcast receiver that starts activity detection only when the driving-mode detection
 * notification setting is on, and it treats an unset setting as off. ActivityRecognitionReceiver
 * turns that setting off after five declines, so detection then stays off.
 */
package com.google.android.apps.gmm.navigation.service.detection;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.gmm.navigation.service.detection.api.DetectionController;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;

public class StartDetectionReceiver extends BroadcastReceiver {

  @f.b.a_2 public DetectionController detectionController;
  @f.b.a_2 public PreferenceStore settings;

  @Override
  public final void onReceive(Context context, Intent intent) {
    context.getPackageName();
    // The fields are null until injected, so this must come before the settings read.
    dagger.a.a_2.a(this, context);
    if (settings.getBoolean(SettingKey.drivingModeDetectionNotification, false)) {
      detectionController.start();
    }
  }
}
