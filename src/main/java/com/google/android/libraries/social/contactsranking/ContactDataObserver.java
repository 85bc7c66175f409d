/*
 * Watches the contacts data URI and caches the loaded contact list. getContacts registers this
 * observer once and loads the list lazily, both under one lock. On a change, onChange either
 * clears the cache or reloads through CacheChangeCallable on the owner's executor, and
 * ObserverCallback refreshes the listener when the list changed. The constructor starts a
 * background load when the owner is active and enabled.
 */
package com.google.android.libraries.social.contactsranking;

import android.database.ContentObserver;
import android.provider.ContactsContract;

import f.meta.RuntimeMarker;
import com.google.android.libraries.social.affinity.Refreshable;
import com.google.common.c.en;
import com.google.common.util.a.bl;
import com.google.common.util.a.bz;
import com.google.common.util.a.cc;
import com.google.common.util.a.cf;

final class ContactDataObserver
  extends ContentObserver
{
  private final Object lock = new Object();
  @RuntimeMarker
  public final Refreshable listener;
  public final SubscriberChain owner;
  private volatile boolean registered;
  /**
   * Null means not loaded yet; getContacts fills it in, and onChange or CacheChangeCallable clears
   * it to force a reload.
   */
  public volatile en<ContactInfo> cachedContacts;
  
  public ContactDataObserver(SubscriberChain paramSubscriberChain, Refreshable paramRefreshable)
  {
    super(null);
    owner = paramSubscriberChain;
    listener = paramRefreshable;
    // Load the contacts in the background right away.
    if ((paramSubscriberChain.isActive()) && (SubscriberChain.enabled)) {
      paramSubscriberChain.executor.a(this::getContacts);
    }
  }
  
  @Override
  public final void onChange(boolean paramBoolean)
  {
    if (listener == null)
    {
      // With no listener there is nobody to notify, so the cache is only dropped and the next
      // getContacts reloads it.
      cachedContacts = null;
    }
    else
    {
      cc localCc;
      if ((listener == null) || (!owner.isActive()) || (!SubscriberChain.enabled))
      {
        cachedContacts = null;
        // An inactive or disabled owner skips the reload and reports a change at once, so the
        // listener still refreshes.
        localCc = new bz(Boolean.TRUE);
      }
      else
      {
        localCc = owner.executor.a(new CacheChangeCallable(this));
      }
      ObserverCallback localCallback = new ObserverCallback(this);
      cf localCf = owner.executor;
      localCc.a(new bl(localCc, localCallback), localCf);
    }
    super.onChange(paramBoolean);
  }
  
  final en<ContactInfo> getContacts()
  {
    synchronized (lock)
    {
      // This flag is checked and set under the lock, so concurrent first calls register the
      // observer only once. Passing true also reports changes to URIs below the data URI.
      if (!registered)
      {
        owner.context.getContentResolver().registerContentObserver(ContactsContract.Data.CONTENT_URI, true, this);
        registered = true;
      }
      en<ContactInfo> localEn = cachedContacts;
      if (localEn == null)
      {
        localEn = owner.loadContacts("");
        cachedContacts = localEn;
      }
      return localEn;
    }
  }
}
