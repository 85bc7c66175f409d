package com.google.android.apps.gmm.locationsharing.avatar;

import com.google.common.a.ca;

/**
 * Callback that drops the cached marker of an entry and submits the entry again.
 */
final class SharingResultConsumer implements ca<Object> {

  private final AvatarMarkerRenderer renderer;
  private final SharedLocationGroup entry;

  SharingResultConsumer(AvatarMarkerRenderer renderer, SharedLocationGroup entry) {
    this.renderer = renderer;
    this.entry = entry;
  }

  @Override
  public void a(Object t) {
    AvatarMarkerRenderer r = renderer;
    SharedLocationGroup e = entry;
    // The cache is invalidated under its own lock, but the submit runs after the lock is released.
    synchronized (r.markerCache) {
      r.markerCache.invalidate(e.contentHash());
    }
    r.states.submit(e);
  }
}
