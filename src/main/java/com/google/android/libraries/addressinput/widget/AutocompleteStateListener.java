package com.google.android.libraries.addressinput.widget;

import android.os.Handler;
import android.os.Looper;

import com.google.android.libraries.addressinput.widget.components.AddressInputState;
import com.google.android.libraries.addressinput.widget.components.AddressInputStateListener;
import com.google.android.libraries.addressinput.widget.components.RefreshTextRunnable;
import com.google.android.libraries.addressinput.widget.feedback.ClearErrorRunnable;
import com.google.android.libraries.addressinput.widget.feedback.FeedbackSession;

/**
 * Listens to the AutocompleteTextView's {@link AddressInputState} for state changes and handles
 * them accordingly, such as updating view class states in turn to reflect the new state.
 */
final class AutocompleteStateListener implements AddressInputStateListener {

  private final AddressInputWidget widget;

  AutocompleteStateListener(AddressInputWidget widget) {
    this.widget = widget;
  }

  /**
   * View work is posted to the main looper, so this does not rely on being called on the UI
   * thread.
   */
  @Override
  public void onStateChanged(int state) {
    // The text is refreshed on every state change, even with no feedback controller.
    new Handler(Looper.getMainLooper()).post(new RefreshTextRunnable(this.widget.autocompleteView));
    // Errors are cleared only when a feedback controller is set and the field enters VALIDATING.
    if (widget.feedbackController != null) {
      if (state == AddressInputState.VALIDATING) {
        FeedbackSession session = this.widget.feedbackManager.getSession();
        new Handler(Looper.getMainLooper()).post(
            new ClearErrorRunnable(session));
      }
    }
  }
}
