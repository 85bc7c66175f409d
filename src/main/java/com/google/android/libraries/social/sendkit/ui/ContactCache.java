/*
 * Hands out one ContactCache per cacheTimeoutMs value for the current account and refreshes its
 * contact list through a Backend. getInstance keeps the instances in the static HOLDER and
 * discards them all when a different account is passed. refresh swaps in an empty contacts list,
 * attaches a new ContactLoadCallback to the backend and registers one ContactsChangeObserver per
 * instance. The callback appends results and, on completion, clears pendingRequest and notifies
 * the listener once.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.content.Context;
import android.provider.ContactsContract;
import android.util.SparseArray;

import com.google.android.libraries.social.sendkit.core.Backend;
import com.google.android.libraries.social.sendkit.core.BackendRegistry;
import com.google.android.libraries.social.sendkit.core.ResultCallback;
import com.google.android.libraries.social.sendkit.ui.autocomplete.RecipientEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * Caches queried contacts so they can be reused.
 * One instance is kept per key for the current account; switching accounts drops all instances.
 */
public final class ContactCache {
  /**
   * Shared by every instance and by ContactLoadCallback, which reads its account to look up the
   * same backend.
   */
  public static final CacheHolder HOLDER = new CacheHolder();

  public List<RecipientEntry> contacts = new ArrayList<>();
  public long lastUpdateMillis;
  private long lastRequestMillis;

  private boolean observerRegistered;

  public ResultCallback pendingRequest;

  public ContactListener2 listener;
  public final String accountName;
  public final String ownerName;
  public final int cacheKey;

  /**
   * Example: two calls with account "a" and 5000 return the same object; a later call with "b"
   * replaces the map, so a following "a" call builds a fresh instance. A null account throws on
   * equals, and since HOLDER.account starts null, the first call always creates the map.
   */
  public static ContactCache getInstance(String account, String accountName, int cacheTimeoutMs,
      String ownerName) {
    // Different account: invalidate the cache
    if (!account.equals(HOLDER.account)) {
      HOLDER.cachesByKey = new SparseArray<>();
      HOLDER.account = account;
    }
    int key = cacheTimeoutMs;
    ContactCache cache = HOLDER.cachesByKey.get(key);
    if (cache == null) {
      cache = new ContactCache(accountName, cacheTimeoutMs, ownerName);
      HOLDER.cachesByKey.put(key, cache);
    }
    return cache;
  }

  private ContactCache(String accountName, int cacheTimeoutMs, String ownerName) {
    this.accountName = accountName;
    this.cacheKey = cacheTimeoutMs;
    this.ownerName = ownerName;
  }

  public final void refresh(Context context, ContactListener2 callback) {
    Context applicationContext = context.getApplicationContext();
    if (callback != null) {
      this.listener = callback;
    }

    // Request new contacts if none are pending or the last request is at least 30 seconds old
    if (pendingRequest == null || lastRequestMillis + 30000L <= System.currentTimeMillis()) {
      lastRequestMillis = System.currentTimeMillis();

      Backend contactsRequest = BackendRegistry.getBackend(context, HOLDER.account, accountName,
          cacheKey, ownerName);

      contactsRequest.removeCallback(pendingRequest);

      if (!observerRegistered && AvatarRenderer.canReadContacts(applicationContext)) {
        applicationContext.getContentResolver().registerContentObserver(
            ContactsContract.Data.CONTENT_URI, true, new ContactsChangeObserver(this));
        observerRegistered = true;
      }

      contacts = new ArrayList<>();

      // The callback keeps the application context, not the caller's.
      pendingRequest = new ContactLoadCallback(this, applicationContext);

      contactsRequest.addCallback(pendingRequest);
      contactsRequest.setAccount("");
    }
  }
}
