/*
 * Followed-area entry whose RouteRequest is built at most once per instance and then reused,
 * including by toString.
 */
package com.google.android.apps.gmm.localstream.library.area;

import com.google.maps.gmm.proto.RouteRequest;

/** A {@link LocalStreamEntry} that caches its proto. */
final class CachedLocalStreamEntry extends LocalStreamEntryImpl {
  private volatile RouteRequest route;

  CachedLocalStreamEntry(String id, PlaceListItem area) {
    super(id, area);

  }

  @Override
  public final RouteRequest toProto() {
    // The volatile field is read first without the lock, then checked again under the instance
    // lock, so concurrent first callers build the proto only once.
    if (route == null) {
      synchronized (this) {
        if (route == null) {
          route = (RouteRequest) super.toProto();
          // A null result throws and leaves the field null, so the next call tries to build the
          // proto again.
          if (route == null) {
            throw new NullPointerException("toFollowedAreaProto() cannot return null");
          }
        }
      }
    }
    return route;
  }
}
