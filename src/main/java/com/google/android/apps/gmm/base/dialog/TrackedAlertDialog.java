/*
 * AlertDialog assembled from a DialogBuilder. The constructor copies the builder's tracker,
 * buttons, cancel action and view, and wraps each button and the cancel action in a listener that
 * logs through the shared EventLogger before delegating. show logs impressions for the dialog and
 * for each element present, and hide reports the hide to the same logger.
 */
package com.google.android.apps.gmm.base.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.util.TypedValue;
import android.view.View;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.maps.R;

import javax.annotation.Nullable;

/**
 * An {@link AlertDialog} that logs UE3 events when the dialog is shown, when
 * buttons are clicked, or when the dialog is canceled. An instance is
 * constructed from a {@link DialogBuilder}, which has to be supplied in the
 * constructor.
 */
public class TrackedAlertDialog extends AlertDialog {

  private final EventLogger tracker;

  private final Ue3LoggingParams loggingElement;

  @Nullable
  private final DialogButton positiveButton;

  @Nullable
  private final DialogButton negativeButton;

  @Nullable
  private final DialogButton neutralButton;

  @Nullable
  private final DialogCancelAction cancelAction;

  @Nullable
  private final View customView;

  /**
   * Creates new dialog from the builder.
   */
  public TrackedAlertDialog(DialogBuilder builder, Ue3LoggingParams loggingElement) {
    super(builder.context, resolveAlertTheme(builder.context));

    // Builder fields are read once here, so reassigning them afterward does not change this
    // dialog.
    tracker = builder.tracker;
    this.loggingElement = loggingElement;
    positiveButton = builder.positiveButton;
    negativeButton = builder.negativeButton;
    neutralButton = builder.neutralButton;
    cancelAction = builder.cancelAction;
    customView = builder.customView;

    // An empty title or message is left unset instead of being set to an empty string.
    if (builder.title.length() > 0) {
      setTitle(builder.title);
    }
    if (builder.message.length() > 0) {
      setMessage(builder.message);
    }
    if (cancelAction != null) {
      this.setOnCancelListener(new DialogCancelListener(cancelAction, tracker));
    }
    setCancelable(builder.cancelable);
    setCanceledOnTouchOutside(builder.canceledOnTouchOutside);

    if (positiveButton != null) {
      CharSequence text = positiveButton.text;
      DialogInterface.OnClickListener listener = new PositiveClickListener(positiveButton, tracker);
      // -1, -2 and -3 are DialogInterface.BUTTON_POSITIVE, BUTTON_NEGATIVE and BUTTON_NEUTRAL;
      // each wrapping listener logs its button's element on click before running the button's
      // listener.
      setButton(-1, text, listener);
    }
    if (negativeButton != null) {
      CharSequence text = negativeButton.text;
      DialogInterface.OnClickListener listener = new NegativeClickListener(negativeButton, tracker);
      setButton(-2, text, listener);
    }
    if (neutralButton != null) {
      CharSequence text = neutralButton.text;
      DialogInterface.OnClickListener listener = new NeutralClickListener(neutralButton, tracker);
      setButton(-3, text, listener);
    }
    if (customView != null) {
      setView(customView);
    }
  }

  /**
   * Resolves the resource ID of the alertDialogTheme attribute set in the context's theme.
   * @param context the dialog's context
   *
   * @return the resolved resource ID
   *
   */
  private static int resolveAlertTheme(Context context) {
    TypedValue value = new TypedValue();
    context.getTheme().resolveAttribute(R.attr.alertDialogTheme, value, true);
    return value.resourceId;
  }

  @Override
  public final void show() {
    // Nothing is shown or logged when the activity is not active. Otherwise impressions are logged
    // after super.show, the dialog's own one taken from the constructor argument, not from the
    // builder.
    if (ActivityState.isActivityActive(this.getContext())) {
      super.show();
      tracker.logImpression(loggingElement);
      if (positiveButton != null) {
        tracker.logImpression(positiveButton.loggingElement);
      }
      if (negativeButton != null) {
        tracker.logImpression(negativeButton.loggingElement);
      }
      if (neutralButton != null) {
        tracker.logImpression(neutralButton.loggingElement);
      }
      // A cancel impression needs both a cancel action and its optional logging element.
      if (cancelAction != null) {
        Ue3LoggingParams cancelLoggingElement = cancelAction.loggingElement;
        if (cancelLoggingElement != null) {
          tracker.logImpression(cancelLoggingElement);
        }
      }
    }
  }

  @Override
  public final void hide() {
    // The logger is told before the dialog is actually hidden.
    tracker.onDialogHidden();
    super.hide();
  }

}
