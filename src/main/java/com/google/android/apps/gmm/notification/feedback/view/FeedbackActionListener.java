package com.google.android.apps.gmm.notification.feedback.view;

/** Listener for interactions with the feedback dialog. */
public interface FeedbackActionListener {

  /** Called when the dialog is dismissed. */
  void onDismiss();

  /**
   * Called when the selected option is submitted.
   *
   * @param optionId The index of the selected option among the options of the feedback block.
   */
  void onOptionSelected(int optionId);
}
