package com.google.android.libraries.addressinput.widget.feedback;

import com.google.diagnostics.report.Finding;

/** Told, on the main thread, what the feedback service answered for the submitted address. */
public interface FeedbackListener {
  /** The service suggests another address; the finding holds it. */
  void onSuggestionsReceived(Finding finding);

  /** The service rejected the address without a suggestion; text is the address sent. */
  void onSuggestionError(String text);
}
