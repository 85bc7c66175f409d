package com.google.android.apps.gmm.base.dialog;

import android.app.Activity;

import com.google.android.apps.gmm.ai.events.EventLogger;

import javax.inject.Inject;

/**
 * Holds the current activity and the event logger used for dialogs.
 */
public final class DialogContext {
  public final Activity activity;
  public final EventLogger tracker;

  /**
   * Both values are fixed at construction, so a different activity needs a new instance.
   */
  @Inject
  public DialogContext(
          Activity activity,
          EventLogger tracker) {
    this.activity = activity;
    this.tracker = tracker;
  }
}
