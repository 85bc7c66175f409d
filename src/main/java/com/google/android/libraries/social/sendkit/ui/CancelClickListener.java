/*
 * Answers a dialog button by sending feedback with an empty suggestion list right away, so the
 * slow top-suggestion load that ConfirmClickListener starts is skipped.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.content.DialogInterface;

import com.google.android.libraries.gcoreclient.feedback.FeedbackBuilder;

import java.util.ArrayList;

/**
 * A {@link DialogInterface.OnClickListener} that submits feedback without any suggestions.
 */
final class CancelClickListener implements DialogInterface.OnClickListener {

  private final SendKitFragment fragment;
  private final FeedbackBuilder feedbackBuilder;

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    // The dialog and button index are ignored; any click on this button sends feedback.
    this.fragment.submitFeedback(this.feedbackBuilder, new ArrayList());
  }

  CancelClickListener(SendKitFragment sendKitFragment,
      FeedbackBuilder feedbackBuilder) {
    this.fragment = sendKitFragment;
    this.feedbackBuilder = feedbackBuilder;
  }
}
