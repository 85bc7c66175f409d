package com.google.android.apps.gmm.base.listeners;

import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewConfiguration;

/**
 * Posts a click to the owner's handler after the pressed-state duration, dropping any click that
 * is still pending.
 */
final class DelayedClickListener implements OnClickListener {
  /** The {@link ViewAttributeBinder} that owns this object. */
  private final ViewAttributeBinder owner;

  DelayedClickListener(ViewAttributeBinder owner) {
    this.owner = owner;
  }

  /**
   * This clears every pending callback and message on the owner's handler, not only earlier
   * clicks. Of rapid clicks within the delay, only the last one runs.
   */
  @Override
  public void onClick(View v) {
    // Drop any click that has not been handled yet.
    owner.mainHandler.removeCallbacksAndMessages(null);

    // The message carries the clicked view.
    Message message = Message.obtain();
    message.obj = v;

    owner.mainHandler.sendMessageDelayed(message, ViewConfiguration.getPressedStateDuration());
  }
}
