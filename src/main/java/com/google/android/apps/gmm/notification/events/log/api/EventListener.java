/*
 * Callbacks for a notification being shown, dismissed, clicked or converted, each given the
 * notification's FeatureId.
 */
package com.google.android.apps.gmm.notification.events.log.api;

import com.google.android.apps.gmm.map.geometry.FeatureId;

public interface EventListener {
  void onShown(@f.a.a_2 FeatureId notificationId);
  void onDismissed(@f.a.a_2 FeatureId notificationId);
  void onClicked(@f.a.a_2 FeatureId notificationId);
  void onConverted(@f.a.a_2 FeatureId notificationId);
}
