package com.google.android.libraries.social.sendkit.ui.autocomplete;

import android.content.DialogInterface;

/**
 * An {@link android.content.DialogInterface.OnCancelListener} that removes this
 * {@link RecipientEntry} from the text view when the dialog is cancelled.
 */
final class AutocompleteCancelListener implements DialogInterface.OnCancelListener {
  private final AutocompleteTextView textView;
  private final RecipientEntry chip;

  AutocompleteCancelListener(AutocompleteTextView textView, RecipientEntry chip) {
    this.textView = textView;
    this.chip = chip;
  }

  /**
   * Cancelling the dialog undoes the chip: the entry the dialog was opened for is removed from the
   * text view again.
   */
  @Override
  public final void onCancel(DialogInterface dialog) {
    textView.removeChip(chip, true);
  }
}
