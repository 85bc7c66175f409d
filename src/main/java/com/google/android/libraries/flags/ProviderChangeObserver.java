/*
 * Content observer for a ProviderFlagStore URI. On change it drops the store's cached rows and
 * bumps Flag.generation under the store lock, then calls each registered FlagChangeListener under
 * the store's monitor.
 */
package com.google.android.libraries.flags;

import android.database.ContentObserver;

import java.util.Iterator;

final class ProviderChangeObserver
  extends ContentObserver
{
  private final ProviderFlagStore store;
  
  ProviderChangeObserver(ProviderFlagStore store)
  {
    super(null);
    this.store = store;
  }
  
  @Override
  public final void onChange(boolean selfChange)
  {
    ProviderFlagStore store = this.store;
    synchronized (store.lock)
    {
      store.cache = null;
      Flag.generation.incrementAndGet();
    }
    synchronized (store)
    {
      Iterator<FlagChangeListener> iterator = store.observers.iterator();
      while (iterator.hasNext()) {
        iterator.next().onChanged();
      }
    }
  }
}
