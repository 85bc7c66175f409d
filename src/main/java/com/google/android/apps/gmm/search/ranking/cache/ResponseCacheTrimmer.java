/*
 * Memory-pressure hook for one `ResponseCache` that drops the oldest share of every per-key list,
 * and reports how many lists and responses the cache holds.
 */
package com.google.android.apps.gmm.search.ranking.cache;

import android.annotation.SuppressLint;

import com.google.android.apps.gmm.shared.cache.Cacheable;
import javax.annotation.Nullable;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Strips the cache down on memory pressure.
 */
final class ResponseCacheTrimmer implements Cacheable {
  private final ResponseCache cache;

  ResponseCacheTrimmer(ResponseCache cache) {
    this.cache = cache;
  }

  @Override
  public final int trim(float targetSize) {
    if (targetSize >= 1.0F) {
      return 0;
    }
    int preTrim = 0;
    int postTrim = 0;
    Iterator<ArrayList<CachedResponse>> it = cache.responses.values().iterator();
    while (it.hasNext()) {
      ArrayList<CachedResponse> perType = (ArrayList) it.next();
      preTrim += perType.size();

      perType.subList(0, Math.min((int) Math.ceil((1.0F - targetSize) * perType.size()),
          perType.size())).clear();

      postTrim += perType.size();
    }
    return preTrim - postTrim;
  }

  @Override
  @Nullable
  @SuppressLint({"DefaultLocale"})
  public final String describe() {
    int trimmedCacheSize = 0;
    Iterator<ArrayList<CachedResponse>> it = cache.responses.values().iterator();
    while (it.hasNext()) {
      ArrayList<CachedResponse> perType = (ArrayList) it.next();
      trimmedCacheSize += perType.size();
    }
    return String.format(
        "OnlineSearchCache %s with %d lists, with a total of %d responses.", new Object[]{cache.name,
        Integer.valueOf(cache.responses.size()),
        Integer.valueOf(trimmedCacheSize)});
  }
}
