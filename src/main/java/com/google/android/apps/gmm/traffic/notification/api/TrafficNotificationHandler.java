package com.google.android.apps.gmm.traffic.notification.api;

import android.content.Intent;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;

/** Asks for and records the user's opt-in to traffic notifications of one type. */
public interface TrafficNotificationHandler {
  /** Handles the host activity's intent when it came from a notification of the given type. */
  void handleIntent(
      Intent intent, BaseFragmentActivity fragmentActivity,
      TransitNotificationType notificationType);

  /** Records the user's answer to the opt-in prompt. */
  void setOptedIn(boolean setOptIn);
}
