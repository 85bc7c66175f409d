/*
 * Callback that receives the cached contact list once a load completes.
 */
package com.google.android.libraries.social.sendkit.ui;

import com.google.android.libraries.social.sendkit.ui.autocomplete.RecipientEntry;

import java.util.List;

public interface ContactListener2 {
  void onContactsLoaded(List<RecipientEntry> contacts);
}
