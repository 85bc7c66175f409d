package com.google.android.libraries.social.sendkit.core;

import com.google.android.libraries.social.sendkit.ui.autocomplete.AutocompleteEntry;

import java.util.List;

/**
 * Receives a list of entries together with a StatusResult for them.
 */
public interface ResultCallback {
  void onResult(List<AutocompleteEntry> entries, StatusResult status);
}
