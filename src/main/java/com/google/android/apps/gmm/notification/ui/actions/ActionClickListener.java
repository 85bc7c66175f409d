/*
 * Re-enables the notification group of the fragment reached through the callbacks, undoing the
 * disable done in onOptOutSelected. It is used as the opt-out toast's action.
 */
package com.google.android.apps.gmm.notification.ui.actions;

import android.view.View;

/**
 * OnClickListener for actions in the opt-out toast.
 */
final class ActionClickListener implements View.OnClickListener {
  private final OptOutCallbacks listener;

  ActionClickListener(OptOutCallbacks listener) {
    this.listener = listener;
  }

  @Override
  public final void onClick(View v) {
    listener.fragment.notificationRegistry
                .setEnabled(listener.fragment.notificationItem.group, true);
  }
}
