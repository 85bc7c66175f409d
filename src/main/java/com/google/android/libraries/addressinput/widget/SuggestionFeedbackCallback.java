/*
 * Applies feedback-service results to the widget's autocomplete field. A received finding replaces
 * the text with the first line of the suggestion's edit and moves the field to
 * SUGGESTIONS_RECEIVED. An error writes the given text and moves the field to ERROR. Both paths
 * toggle the field's suppress flags around setText and then post a text refresh to the main
 * looper.
 */
package com.google.android.libraries.addressinput.widget;

import android.os.Handler;
import android.os.Looper;

import com.google.android.libraries.addressinput.widget.components.AddressInputState;
import com.google.android.libraries.addressinput.widget.components.RefreshTextRunnable;
import com.google.android.libraries.addressinput.widget.feedback.FeedbackListener;
import com.google.diagnostics.report.Edit;
import com.google.diagnostics.report.Finding;
import com.google.diagnostics.report.Suggestion;

final class SuggestionFeedbackCallback implements FeedbackListener {
  private final AddressInputWidget widget;
  SuggestionFeedbackCallback(AddressInputWidget parent) {
    widget = parent;
  }

  @Override
  public void onSuggestionsReceived(Finding finding) {
    Suggestion findingSuggestion = finding.suggestion;
    // Missing messages fall back to default instances, so a finding with no suggestion or no edit
    // reads the default Edit's lines instead of dereferencing null.
    Edit edit = (findingSuggestion == null ? Suggestion.DEFAULT_INSTANCE : findingSuggestion).edit;
    String suggestion = (edit == null ? Edit.DEFAULT_INSTANCE : edit).lines.get(0);
    // Both flags are cleared while the text is replaced and set again afterwards.
    widget.autocompleteView.suppressTextWatcher = false;
    widget.autocompleteView.suppressAutocomplete = false;
    widget.autocompleteView.setText(suggestion);
    widget.autocompleteView.suppressTextWatcher = true;
    widget.autocompleteView.suppressAutocomplete = true;
    // Set after the text change, whereas onSuggestionError sets ERROR before changing the text.
    widget.autocompleteView.setAddressInputState_(AddressInputState.SUGGESTIONS_RECEIVED);
    new Handler(Looper.getMainLooper()).post(
        new RefreshTextRunnable(widget.autocompleteView)
    );
  }

  @Override
  public void onSuggestionError(String text) {
    widget.autocompleteView.setAddressInputState_(AddressInputState.ERROR);
    widget.autocompleteView.suppressTextWatcher = false;
    widget.autocompleteView.suppressAutocomplete = false;
    widget.autocompleteView.setText(text);
    widget.autocompleteView.suppressTextWatcher = true;
    widget.autocompleteView.suppressAutocomplete = true;
    new Handler(Looper.getMainLooper()).post(
        new RefreshTextRunnable(widget.autocompleteView)
    );
  }
}
