package com.google.android.apps.gmm.map.internal.store;

import com.google.android.apps.gmm.map.internal.style.TileCoord;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The retry backoff of each tile whose network request failed. */
final class RetryBackoffs {
  final Map<TileCoord, RetryBackoff> backoffs = new ConcurrentHashMap<>();
}
