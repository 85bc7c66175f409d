package com.google.android.libraries.social.sendkit.ui.autocomplete.chips;

import com.google.android.libraries.social.sendkit.ui.autocomplete.RecipientEntry;

/**
 * A provider for a contact chip.
 */
public interface ChipProvider {

  /**
   * Returns the contact chip.
   *
   * @return the {@link RecipientEntry} representing the contact chip
   */
  RecipientEntry getChip();

  /**
   * Sets the query string.
   */
  void setQuery(String query);
}
