package com.google.android.apps.gmm.base.dialog;

import android.content.Context;
import android.view.View;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;

import javax.annotation.Nullable;

/**
 * Builder for the dialogs
 */
public final class DialogBuilder {

  /**
   * Passed to the dialog and to every listener it creates from this builder.
   */
  public final EventLogger tracker;
  /**
   * Becomes the dialog's context, which is used to resolve its theme and to check the activity
   * state on show.
   */
  public final Context context;

  /**
   * The dialog title; not set when empty.
   */
  public CharSequence title = "";

  /**
   * The dialog message; not set when empty.
   */
  public CharSequence message = "";

  /**
   * Whether the dialog can be canceled.
   */
  public boolean cancelable = true;

  /**
   * Whether touching outside the dialog cancels it.
   */
  public boolean canceledOnTouchOutside = true;

  /**
   * A UE3 logging element.
   */
  @Nullable
  public Ue3LoggingParams loggingElement = null;

  /**
   * The positive button.
   */
  @Nullable
  public DialogButton positiveButton = null;

  /**
   * The negative button.
   */
  @Nullable
  public DialogButton negativeButton = null;

  /**
   * The neutral button.
   */
  @Nullable
  public DialogButton neutralButton = null;

  /**
   * The action run when the dialog is canceled.
   */
  @Nullable
  public DialogCancelAction cancelAction = null;

  /**
   * A custom view shown in the dialog.
   */
  @Nullable
  public View customView = null;

  /**
   * Optional fields keep their defaults unless set directly. TrackedAlertDialog reads them once in
   * its constructor.
   */
  public DialogBuilder(
          Context context,
          EventLogger tracker) {
    this.context = context;
    this.tracker = tracker;
  }

}
