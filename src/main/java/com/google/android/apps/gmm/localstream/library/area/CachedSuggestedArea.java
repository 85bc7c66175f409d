/*
 * Suggested area whose Envelope is built at most once per instance, using a volatile field with a
 * second check under the instance lock; a null result throws and leaves the field null for a
 * retry.
 */
package com.google.android.apps.gmm.localstream.library.area;

import com.google.maps.gmm.proto.Envelope;

/** A {@link SuggestedArea} that caches its proto. */
final class CachedSuggestedArea extends SuggestedAreaImpl {
  private volatile Envelope envelope;

  CachedSuggestedArea(PlaceListItem area) {
    super(area);
  }

  @Override
  public final Envelope toProto() {
    if (envelope == null) {
      synchronized (this) {
        if (envelope == null) {
          envelope = (Envelope) super.toProto();
          if (envelope == null) {
            throw new NullPointerException("toSuggestedAreaProto() cannot return null");
          }
        }
      }
    }
    return envelope;
  }

}
