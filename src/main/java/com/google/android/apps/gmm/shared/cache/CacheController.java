package com.google.android.apps.gmm.shared.cache;

/** Told of each lookup of a cache, whether it found its entry or not. */
public interface CacheController {
  void recordHit();

  void recordMiss();
}
