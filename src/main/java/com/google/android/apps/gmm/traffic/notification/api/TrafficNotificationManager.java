package com.google.android.apps.gmm.traffic.notification.api;

import com.google.au.proto.UploadSettings;

/** Decides from the server's settings whether traffic notifications may be shown. */
public interface TrafficNotificationManager {
  /** Whether the user may get the notifications that the settings describe. */
  boolean isEligible(UploadSettings uploadSettings);

  /** Whether the notifications that the settings describe are turned on. */
  boolean isEnabled(UploadSettings uploadSettings);
}
