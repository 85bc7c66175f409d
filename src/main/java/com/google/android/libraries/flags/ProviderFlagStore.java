/*
 * Content-provider flag source, one per URI, kept in INSTANCES until Flag.init clears it. The
 * first getValue loads every key/value row into a cached map. ProviderChangeObserver clears that
 * map and bumps Flag.generation, so the next read queries again. Queries run through
 * BinderUtil.runAsSelf, so a permission failure is retried under the process identity.
 */
package com.google.android.libraries.flags;

import android.content.ContentResolver;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ProviderFlagStore
  implements FlagValueSource
{
  public static final Map<Uri, ProviderFlagStore> INSTANCES = new android.support.v4.g.a_2<>();
  private static final String[] PROJECTION = { "key", "value" };
  private final ContentResolver resolver;
  private final Uri uri;
  public volatile Map<String, String> cache;
  public final List<FlagChangeListener> observers = new ArrayList<>();
  public final Object lock = new Object();
  
  private ProviderFlagStore(ContentResolver resolver, Uri uri)
  {
    this.resolver = resolver;
    this.uri = uri;
    this.resolver.registerContentObserver(uri, false, new ProviderChangeObserver(this));
  }
  
  public static ProviderFlagStore getInstance(ContentResolver resolver, Uri uri)
  {
    synchronized (ProviderFlagStore.class)
    {
      ProviderFlagStore store = INSTANCES.get(uri);
      if (store == null)
      {
        try
        {
          store = new ProviderFlagStore(resolver, uri);
        }
        catch (SecurityException e)
        {
          // Nothing is cached on failure, so the next call tries to register again.
          return null;
        }
        try
        {
          INSTANCES.put(uri, store);
        }
        catch (SecurityException e) {}
      }
      return store;
    }
  }
  
  private final Map<String, String> getCache()
  {
    Map<String, String> values = this.cache;
    if (values == null) {
      synchronized (this.lock)
      {
        values = this.cache;
        if (values == null)
        {
          values = loadValues();
          this.cache = values;
        }
      }
    }
    // A failed load leaves cache null, so the next lookup queries again while this one sees an
    // empty map.
    if (values == null) {
      return Collections.emptyMap();
    }
    return values;
  }
  
  private final Map<String, String> loadValues()
  {
    Map<String, String> values;
    try
    {
      values = BinderUtil.runAsSelf(() -> {
        Cursor cursor = resolver.query(uri, PROJECTION, null, null, null);
        Map<String, String> result;
        if (cursor == null) {
          result = Collections.emptyMap();
        } else {
          try {
            int count = cursor.getCount();
            if (count == 0) {
              result = Collections.emptyMap();
            } else {
              // Small result sets use the compact map implementation.
              if (count <= 256) {
                result = new android.support.v4.g.a_2<>(count);
              } else {
                // Sized to the row count with load factor 1.0 so it never resizes: 300 rows give
                // capacity 512, which holds all 300.
                result = new HashMap<>(count, 1.0F);
              }
              while (cursor.moveToNext()) {
                // Columns follow PROJECTION, key then value; a repeated key keeps the last row's
                // value.
                result.put(cursor.getString(0), cursor.getString(1));
              }
            }
          } finally {
            cursor.close();
          }
        }
        return result;
      });
    }
    catch (SecurityException | SQLiteException e)
    {
      // Null instead of an empty map keeps the failure retryable, because getCache stores it and
      // reloads while it is null.
      values = null;
    }
    return values;
  }
  
  @Override
  public final Object getValue(String key)
  {
    return (String)getCache().get(key);
  }
}
