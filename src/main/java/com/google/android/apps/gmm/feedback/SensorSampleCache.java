/*
 * Pools SensorSample objects for reuse by ShakeDetector; create() supplies new ones to the
 * ObjectPool base, each holding two zeroed three-element vectors.
 */
package com.google.android.apps.gmm.feedback;

import com.google.android.apps.gmm.shared.cache.CacheManager;
import com.google.android.apps.gmm.shared.cache.CacheType;
import com.google.android.apps.gmm.shared.cache.ObjectPool;

final class SensorSampleCache extends ObjectPool<SensorSample> {

  SensorSampleCache(CacheManager manager, CacheType name) {
    super(manager, name);
  }

  @Override
  protected SensorSample create() {
    return new SensorSample(new SensorVector(new float[3]), new SensorVector(new float[3]));
  }
}
