package com.google.android.apps.gmm.shared.cache;

import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import javax.inject.Inject;

/**
 * The app's registry of in-memory caches. Each size-bounded cache that is given a manager
 * registers with it; when the system warns of low memory the manager empties the caches whose
 * policy allows it, and all of them when memory is critical.
 */
public class CacheManager implements ComponentCallbacks2 {
  private final Set<SizeBoundedCache<?, ?>> caches =
      Collections.newSetFromMap(new WeakHashMap<SizeBoundedCache<?, ?>, Boolean>());

  @Inject
  public CacheManager(Application application) {
    application.registerComponentCallbacks(this);
  }

  public synchronized void register(SizeBoundedCache<?, ?> cache) {
    caches.add(cache);
  }

  /** Empties the caches that a memory warning of this level reaches. */
  public void trim(int level) {
    boolean critical = level >= TRIM_MEMORY_COMPLETE
        || level == TRIM_MEMORY_RUNNING_CRITICAL;
    List<SizeBoundedCache<?, ?>> reached = new ArrayList<>();
    synchronized (this) {
      for (SizeBoundedCache<?, ?> cache : caches) {
        CachePolicy policy = cache.policy;
        if (critical || policy == null || policy.trimEarly) {
          reached.add(cache);
        }
      }
    }
    for (SizeBoundedCache<?, ?> cache : reached) {
      cache.invalidate();
    }
  }

  @Override
  public void onTrimMemory(int level) {
    if (level >= TRIM_MEMORY_RUNNING_LOW) {
      trim(level);
    }
  }

  @Override
  public void onLowMemory() {
    trim(TRIM_MEMORY_COMPLETE);
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {}
}
