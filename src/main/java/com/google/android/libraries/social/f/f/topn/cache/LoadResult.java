/*
 * Pairs a refresh status response with the cached suggestions snapshot that a load produced.
 */
package com.google.android.libraries.social.f.f.topn.cache;

import com.google.android.libraries.social.affinity.RefreshResponseBase;
import f.meta.RuntimeMarker;

abstract class LoadResult {
  @RuntimeMarker
  abstract CachedSuggestions getCachedResponse();

  abstract RefreshResponseBase getResult();
}
