package com.google.android.libraries.social.sendkit.ui.autocomplete;

/**
 * A {@link RecipientCallback} that adds confirmed entries as chips to an
 * {@link AutocompleteTextView}.
 */
final class ChipSelectionAdapter implements RecipientCallback {
  private final AutocompleteTextView textView;

  /**
   * Confirmed entries are added as chips at once, with the same true flag ChipListUpdater passes.
   */
  ChipSelectionAdapter(AutocompleteTextView textView) {
    this.textView = textView;
  }

  @Override
  public final void onRecipientConfirmed(RecipientEntry entry) {
    textView.addChip(entry, true);
  }
}
