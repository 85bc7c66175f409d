/*
 * Callbacks for autocomplete events: focus, dismissal, selecting or removing a RecipientEntry, and
 * delivery of a loaded list of entries.
 */
package com.google.android.libraries.social.sendkit.ui.autocomplete;

import java.util.List;

public interface AutocompleteListener {
  void onFocused();
  void onDismissed();
  void onItemSelected(RecipientEntry item);
  void onItemsLoaded(List<RecipientEntry> items);
  void onItemRemoved(RecipientEntry item);
}
