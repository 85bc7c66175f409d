package com.google.android.apps.gmm.reportaproblem.common.rpc;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.controller.ViewController;
import com.google.android.apps.gmm.base.views.keyboard.KeyboardUtil;
import com.google.android.apps.maps.R;
import com.google.common.logging.EventCode;

/**
 * Asks the user to confirm leaving a report page that holds unsaved changes. A page calls {@link
 * #confirmExit} when the user leaves it: with changes the dialog is shown and the page stays until
 * the user picks discard; without changes nothing is shown and the page closes itself through
 * {@link #closePage}.
 */
public final class ReportProblemDialog {
  public final Activity activity;
  public final ViewController viewController;
  private final EventLogger eventLogger;
  private final android.support.v4.app.z fragmentManager;
  /** Logged when the dialog is shown. */
  private final EventCode dialogEvent;
  /** Logged when the user discards the changes. */
  private final EventCode discardEvent;

  public ReportProblemDialog(
      Activity activity,
      ViewController viewController,
      EventLogger eventLogger,
      android.support.v4.app.z fragmentManager,
      EventCode dialogEvent,
      EventCode discardEvent) {
    this.activity = activity;
    this.viewController = viewController;
    this.eventLogger = eventLogger;
    this.fragmentManager = fragmentManager;
    this.dialogEvent = dialogEvent;
    this.discardEvent = discardEvent;
  }

  /**
   * Shows the discard dialog when the page has changes and returns whether it did. On false the
   * caller leaves the page.
   */
  public boolean confirmExit(boolean hasChanges) {
    if (!hasChanges) {
      return false;
    }
    eventLogger.logImpression(loggingParams(dialogEvent));
    new AlertDialog.Builder(activity)
        .setMessage(R.string.EXIT_UNSAVED_POPUP)
        .setNegativeButton(R.string.EXIT_UNSAVED_POPUP_DISMISS_OPTION, null)
        .setPositiveButton(
            R.string.EXIT_UNSAVED_POPUP_DISCARD_OPTION,
            new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                eventLogger.logParams(loggingParams(discardEvent));
                closePage();
              }
            })
        .show();
    return true;
  }

  /** Hides the keyboard and takes the report page off the back stack. */
  public void closePage() {
    KeyboardUtil.hideKeyboard(activity, null);
    fragmentManager.popBackStack();
  }

  private static Ue3LoggingParams loggingParams(EventCode event) {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = event;
    return builder.build();
  }
}
