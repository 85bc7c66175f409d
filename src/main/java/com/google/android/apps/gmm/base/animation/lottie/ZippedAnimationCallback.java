/*
 * Bridges a ResourceStore listener to ZippedAnimationSource.handleResource, carrying the Runnable
 * that was passed to load so it runs once the resource has been processed.
 */
package com.google.android.apps.gmm.base.animation.lottie;

import com.google.android.apps.gmm.map.internal.store.resource.model.ResourceListener;
import com.google.android.apps.gmm.map.internal.store.resource.model.ResourceResult;

/**
 * {@link ResourceListener} that hands fetched resources to its {@link ZippedAnimationSource}.
 */
final class ZippedAnimationCallback implements ResourceListener {
  private final Runnable callback;
  private final ZippedAnimationSource owner;

  ZippedAnimationCallback(ZippedAnimationSource owner, Runnable callback) {
    this.owner = owner;
    this.callback = callback;
  }

  @Override
  public void onResourceLoaded(ResourceResult result) {
    owner.handleResource(result, callback);
  }
}
