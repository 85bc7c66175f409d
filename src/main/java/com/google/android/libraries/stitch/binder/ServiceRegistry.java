package com.google.android.libraries.stitch.binder;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** Every service of one keyed type bound for a context, by key; a later binding of a key wins. */
public final class ServiceRegistry<K, T extends ServiceKey<K>> {
  public final Map<K, T> bindings = new HashMap<K, T>();

  public ServiceRegistry(Context context, Class<T> type) {
    for (T service : ObjectBinder.getAll(context, type)) {
      bindings.put(service.getKey(), service);
    }
  }
}
