package com.google.android.libraries.social.sendkit.core;

import com.google.android.libraries.social.sendkit.ui.autocomplete.RecipientEntry;

import java.util.List;

/**
 * Receives recipient entries together with a StatusResult giving the success flag and message.
 */
public interface ResultCallback {
  void onResult(List<RecipientEntry> entries, StatusResult status);
}
