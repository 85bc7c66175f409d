/*
 * Cache callback that, on each camera move, clears the label controller's renderer caches and
 * returns 0.
 */
package com.google.android.apps.gmm.map.label;

import com.google.android.apps.gmm.shared.cache.Cacheable;

import javax.annotation.Nullable;

/** Cache callback that flushes the label controller's renderers. */
final class LabelCacheCallback implements Cacheable {

  private final LabelController owner;

  LabelCacheCallback(LabelController owner1) {
    owner = owner1;
  }

  @Override
  @Nullable
  public final String getName() {
    // No name is supplied.
    return null;
  }

  @Override
  public final int onCameraMoved(float tilt) {
    owner.flushRenderers();
    return 0;
  }
}
