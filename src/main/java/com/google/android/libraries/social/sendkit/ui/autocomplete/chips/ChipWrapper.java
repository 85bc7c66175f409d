package com.google.android.libraries.social.sendkit.ui.autocomplete.chips;

import android.text.TextUtils;

import com.google.android.libraries.social.sendkit.ui.autocomplete.RecipientEntry;

/**
 * A {@link ChipProvider} that wraps a single {@link RecipientEntry}.
 */
final class ChipWrapper implements ChipProvider {
  /** The chip held by this provider. */
  public final RecipientEntry chip;

  /**
   * The entry is stored as given: getChip returns this same instance, with no copy and no null
   * check.
   */
  public ChipWrapper(RecipientEntry chip) {
    this.chip = chip;
  }

  @Override
  public final RecipientEntry getChip() {
    return chip;
  }

  @Override
  public final void setQuery(String query) {
    if (!TextUtils.isEmpty(query)) {
      return;
    }
  }
}
