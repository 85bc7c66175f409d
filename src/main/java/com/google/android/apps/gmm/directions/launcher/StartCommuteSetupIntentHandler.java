/*
 * Handles intents aimed at the StartCommuteSetupActivity component by reading three boolean extras
 * and driving the commute setup controller and controls from them. The static builders create
 * matching intents: one sets only the notification-suppression flag, and the other sets only the
 * exit-if-no-changes flag. In handle, suppression stops the setup controls first. The consent flag
 * then chooses between clearing controller state and calling setVisible with the exit flag.
 */
package com.google.android.apps.gmm.directions.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.apps.gmm.directions.commute.setup.api.SetupControls;
import com.google.android.apps.gmm.directions.commute.setup.api.SetupScreenController;
import com.google.android.apps.gmm.externalintent.ExternalIntentSource;
import com.google.android.apps.gmm.externalintent.IntentHandler;
import com.google.au.proto.EntryIntentType;
import com.google.common.base.Predicate;
import javax.annotation.Nullable;

/** Handler which starts off the commute setup experience. */
public final class StartCommuteSetupIntentHandler extends IntentHandler {

  /** Filter for intents launching {@link StartCommuteSetupIntentHandler}. */
  public static final Predicate<ExternalIntentSource> FILTER =
      source -> source.getActivityName().endsWith(".StartCommuteSetupActivity");

  /**
   * These are the extras keys; a missing key, or an intent with no extras at all, reads as false.
   */
  private static final String ARG_EXIT_IF_NO_CHANGES_MADE = "StartCommuteSetupExitIfNoChangesMade";

  private static final String ARG_SHOW_USER_CONSENT = "StartCommuteSetupShowUserConsent";

  private static final String ARG_SUPPRESS_NOTIFICATION = "SuppressNotification";

  private final SetupScreenController controller;
  private final SetupControls setupControls;

  StartCommuteSetupIntentHandler(
      Intent intent,
      @Nullable String filter,
      SetupScreenController controller,
      SetupControls setupControls) {
    super(intent, filter);
    this.controller = controller;
    this.setupControls = setupControls;
  }

  @Override
  public final void handle() {
    // getExtras() may return null, in which case all three flags keep their false defaults.
    Bundle args = intent.getExtras();
    boolean exitIfNoChangesMade = false;
    boolean showUserConsent = false;
    boolean suppressNotification = false;
    if (args != null) {
      exitIfNoChangesMade = args.getBoolean(ARG_EXIT_IF_NO_CHANGES_MADE, false);
      showUserConsent = args.getBoolean(ARG_SHOW_USER_CONSENT, false);
      suppressNotification = args.getBoolean(ARG_SUPPRESS_NOTIFICATION, false);
    }

    if (suppressNotification) {
      setupControls.stop();
    }
    // The exit flag matters only on the setVisible branch; when showUserConsent is true it is read
    // but ignored. For example, createIntent(context, true) stops the controls and then calls
    // setVisible(false).
    if (showUserConsent) {
      controller.clearState();
    } else {
      controller.setVisible(exitIfNoChangesMade);
    }
  }

  @Override
  @Nullable
  public final EntryIntentType getEntryIntentType() {
    return EntryIntentType.EIT_START_COMMUTE_SETUP;
  }

  @Override
  public final boolean isDeferred() {
    return false;
  }

  /**
   * Builds an intent for this class.
   */
  public static Intent createIntent(Context context, boolean suppressNotification) {
    // The component class name is the package name plus the suffix that FILTER checks for with
    // endsWith.
    return new Intent()
        .setComponent(new ComponentName(context, context.getPackageName() + ".StartCommuteSetupActivity"))
        .putExtra(ARG_SUPPRESS_NOTIFICATION, suppressNotification);
  }

  /**
   * Builds an intent for this class.
   */
  public static Intent createExitIfNoChangesMadeIntent(Context context) {
    return new Intent()
        .setComponent(new ComponentName(context, context.getPackageName() + ".StartCommuteSetupActivity"))
        .putExtra(ARG_EXIT_IF_NO_CHANGES_MADE, true);
  }
}
