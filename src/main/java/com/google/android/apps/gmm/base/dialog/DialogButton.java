package com.google.android.apps.gmm.base.dialog;

import android.content.DialogInterface;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;

/**
 * Representation for positive, negative and neutral button. For logging and to inject
 * custom listeners to buttons
 */
public final class DialogButton {

  public final CharSequence text;
  public final Ue3LoggingParams loggingElement;
  public final DialogInterface.OnClickListener listener;

  /**
   * text is the button label. loggingElement is logged on show and again on click, before listener
   * runs.
   */
  public DialogButton(CharSequence text, Ue3LoggingParams loggingElement, DialogInterface.OnClickListener listener) {
    this.text = text;
    this.loggingElement = loggingElement;
    this.listener = listener;
  }

}
