/*
 * Backend callback that copies each batch of results into its ContactCache. Once a status reports
 * success with an empty message, it detaches itself, clears pendingRequest, stamps
 * lastUpdateMillis and hands the list to the one-shot listener.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.content.Context;

import com.google.android.libraries.social.sendkit.core.Backend;
import com.google.android.libraries.social.sendkit.core.BackendRegistry;
import com.google.android.libraries.social.sendkit.core.ResultCallback;
import com.google.android.libraries.social.sendkit.core.StatusResult;
import com.google.android.libraries.social.sendkit.ui.autocomplete.RecipientEntry;

import java.util.List;

final class ContactLoadCallback implements ResultCallback {
  private final ContactCache cache;
  private final Context context;

  ContactLoadCallback(ContactCache cache, Context context) {
    this.cache = cache;
    this.context = context;
  }

  @Override
  public final void onResult(List contacts, StatusResult status) {
    ContactCache contactCache = cache;

    Context context = this.context;
    if (context == null) {
      return;
    }

    // The raw list is cast per element, so any element that is not a RecipientEntry throws
    // ClassCastException; batches keep appending until completion.
    for (RecipientEntry contact : (List<RecipientEntry>) contacts) {
      contactCache.contacts.add(contact);
    }

    final Backend backend;
    if ("".equals(status.message) && status.success) {
      backend = BackendRegistry.getBackend(context, ContactCache.HOLDER.account,
          contactCache.accountName, contactCache.cacheKey, contactCache.ownerName);

      backend.removeCallback(contactCache.pendingRequest);
      // Clearing this lets the next refresh start a request at once instead of waiting out its
      // 30-second window.
      contactCache.pendingRequest = null;
      contactCache.lastUpdateMillis = System.currentTimeMillis();

      final ContactListener2 listener = contactCache.listener;
      if (listener != null) {
        listener.onContactsLoaded(contactCache.contacts);
        // Cleared so each listener passed to refresh is told at most once.
        contactCache.listener = null;
      }
    }
  }
}
