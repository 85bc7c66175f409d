package com.google.android.libraries.social.sendkit.ui.autocomplete;

/**
 * Listener for events of an {@link AutocompleteTextView}.
 */
public interface AutocompleteListener2 {
  /**
   * Called when the input has been dismissed.
   */
  void onDismissed();

  /**
   * Called when suggestions should be shown.
   */
  void showSuggestions();

  /**
   * Called when suggestions should be hidden.
   */
  void hideSuggestions();

  /**
   * Called when a new chip has been added.
   */
  void addChip(RecipientEntry recipientEntry, boolean hideSuggestions);

  /**
   * Called when a chip has been removed.
   */
  void removeChip(RecipientEntry recipientEntry, boolean hideSuggestions);

  /**
   * Called to request an update of the layout.
   */
  void updateLayout(boolean addResultPadding, int resultHeight, int totalHeight);
}
