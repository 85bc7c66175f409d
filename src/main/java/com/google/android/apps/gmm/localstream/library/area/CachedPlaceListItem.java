/*
 * Place list item whose LocationRequest2 is built at most once per instance and then reused,
 * including by the toString that prints it.
 */
package com.google.android.apps.gmm.localstream.library.area;

import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.maps.gmm.proto.EditSource;
import com.google.maps.gmm.proto.LocationRequest2;

/** A {@link PlaceListItem} that caches its proto. */
final class CachedPlaceListItem extends SquareStreamItem {
  private volatile LocationRequest2 proto;

  CachedPlaceListItem(String name, LatLngBounds2 bounds, EditSource source, String tag) {
    super(name, bounds, source, tag);
  }

  @Override
  public final LocationRequest2 toProto() {
    // The volatile field is read first without the lock, then checked again under the instance
    // lock, so concurrent first callers run super.toProto() only once.
    if (proto == null) {
      synchronized (this) {
        if (proto == null) {
          proto = (LocationRequest2) super.toProto();
          // A null result throws and leaves the field unset, so a later call retries the
          // conversion.
          if (proto == null) {
            throw new NullPointerException("toAreaProto() cannot return null");
          }
        }
      }
    }
    return proto;
  }
}
