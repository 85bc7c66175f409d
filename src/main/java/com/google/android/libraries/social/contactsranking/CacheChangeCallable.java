/*
 * Task that ContactDataObserver.onChange submits to its owner's executor; its Boolean result goes
 * to ObserverCallback, which refreshes the listener only when the result is TRUE.
 */
package com.google.android.libraries.social.contactsranking;

import com.google.common.c.en;

import java.util.concurrent.Callable;

final class CacheChangeCallable
  implements Callable
{
  private final ContactDataObserver observer;
  
  CacheChangeCallable(ContactDataObserver paramContactDataObserver)
  {
    observer = paramContactDataObserver;
  }
  
  // Reloads the contacts and reports whether they differ from the cached ones.
  @Override
  public final Object call()
  {
    ContactDataObserver localContactDataObserver = observer;
    en localEn1 = localContactDataObserver.cachedContacts;
    // Clearing the cache first makes getContacts load afresh; otherwise it would return the old
    // list, and the comparison would always see no change.
    localContactDataObserver.cachedContacts = null;
    en localEn2 = localContactDataObserver.getContacts();
    // When nothing was cached before, this counts as a change.
    return Boolean.valueOf((localEn1 == null) || (!localEn1.equals(localEn2)));
  }
}
