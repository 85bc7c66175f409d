/*
 * Forwards each logged event to the fragment's listener as a user action. It narrows the event's
 * action value to one of three EventType codes. Nothing happens while the fragment has no
 * listener.
 */
package com.google.android.libraries.social.sendkit.ui;

import com.google.android.libraries.social.sendkit.config.SendEventListener;

/**
 * Receives logged events and forwards them to the fragment's listener as user actions.
 */
final class ActionLogListener implements SendEventListener {
  private final SendKitFragment fragment;

  @Override
  public final void onEvent(com.google.common.logging.g_2 logEvent) {
    SendKitFragment sendKitFragment = this.fragment;
    SendKitListener listener = sendKitFragment.listener;
    if (listener != null) {
      // The event's d value is passed through unchanged as the first argument of onUserAction.
      int i = logEvent.d;
      com.google.common.logging.directions.bw userAction = com.google.common.logging.directions.bw.a(logEvent.g);
      // A null lookup result, for a value with no match, is treated as the unassigned action so
      // the switch below always has an enum.
      if (userAction == null) {
        userAction = com.google.common.logging.directions.bw.UNASSIGNED_USER_ACTION_ID;
      }
      // Default category. Only ordinal 0 maps to UNASSIGNED_ACTION and only ordinal 4 to
      // TRACKED_ACTION; every other action stays GENERIC_ACTION.
      int i2 = EventType.GENERIC_ACTION;
      switch (userAction.ordinal()) {
        case 0:
          i2 = EventType.UNASSIGNED_ACTION;
          break;
        case 4:
          i2 = EventType.TRACKED_ACTION;
          break;
      }
      listener.onUserAction(i, i2);
    }
  }

  ActionLogListener(SendKitFragment sendKitFragment) {
    this.fragment = sendKitFragment;
  }
}
