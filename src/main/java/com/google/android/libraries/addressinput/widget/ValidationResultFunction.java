/*
 * Maps the feedback service's ValidationStatus to the Boolean that submitFeedback returns, taking
 * into account the field's state when the reply arrives. The widget and session are fixed at
 * construction.
 */
package com.google.android.libraries.addressinput.widget;

import android.os.Handler;
import android.os.Looper;

import com.google.android.libraries.addressinput.widget.components.AddressInputState;
import com.google.android.libraries.addressinput.widget.components.ShowErrorRunnable;
import com.google.android.libraries.addressinput.widget.feedback.ClearErrorRunnable;
import com.google.android.libraries.addressinput.widget.feedback.FeedbackSession;
import com.google.common.a.ao;
import com.google.diagnostics.report.ValidationStatus;

/**
 * Turns the feedback service's ValidationStatus into the widget's Boolean result.
 */
final class ValidationResultFunction implements ao<ValidationStatus, Boolean> {
  private final AddressInputWidget widget;
  private final FeedbackSession session;

  ValidationResultFunction(AddressInputWidget parent, FeedbackSession session) {
    this.widget = parent;
    this.session = session;
  }

  /**
   * Delegates to handleStatus.
   */
  @Override
  public Boolean a(ValidationStatus status) {
    return handleStatus(status);
  }

  private Boolean handleStatus(ValidationStatus status) {
    // If the field has left VALIDATING while the request was outstanding, the status is ignored:
    // the error is cleared and true is returned. Otherwise MSG_VALID or MSG_UNSPECIFIED marks the
    // field VALID and returns true, and any other status posts an error display and returns false.
    if (widget.autocompleteView.addressInputState != AddressInputState.VALIDATING) {
      new Handler(Looper.getMainLooper()).post(
          new ClearErrorRunnable(session));
      return true;
    } else if (status == ValidationStatus.MSG_VALID ||
        status == ValidationStatus.MSG_UNSPECIFIED) {
      widget.autocompleteView.setAddressInputState_(AddressInputState.VALID);
      return true;
    } else {
      // The error display changes views, so it is posted to the main looper, while the VALID state
      // above is set on the calling thread.
      new Handler(Looper.getMainLooper()).post(
          new ShowErrorRunnable(widget.autocompleteView));
      return false;
    }
  }
}
