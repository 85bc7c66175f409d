/*
 * Suggested area that wraps one PlaceListItem and converts to and from an Envelope proto whose
 * body holds the area's LocationRequest2. fromProto always builds a CachedSuggestedArea, and
 * toString prints the proto.
 */
package com.google.android.apps.gmm.localstream.library.area;

import com.google.ag.br;
import com.google.maps.gmm.proto.Envelope;
import com.google.maps.gmm.proto.EnvelopeBuilder;
import com.google.maps.gmm.proto.LocationRequest2;

public abstract class SuggestedArea {
  /** The suggested area. */
  public abstract PlaceListItem area();

  @Override
  public final String toString() {
    return toProto().toString();
  }

  static {
    new CachedSuggestedArea(PlaceListItem.EMPTY);
  }

  public static SuggestedArea fromProto(Envelope suggestedAreaProto) {
    // A missing body falls back to the default LocationRequest2, so the area is built from empty
    // fields instead of failing.
    PlaceListItem listItem = PlaceListItem.fromProto(
        suggestedAreaProto.body == null ? LocationRequest2.DEFAULT_INSTANCE :
            suggestedAreaProto.body);
    return new CachedSuggestedArea(listItem);
  }

  /**
   * Converts this to its proto representation.
   */
  public Envelope toProto() {
    EnvelopeBuilder builder = (EnvelopeBuilder) Envelope.DEFAULT_INSTANCE.a(br.e, null);
    LocationRequest2 areaProto = area().toProto();
    builder.G();
    Envelope envelope = (Envelope) builder.b_3;
    if (areaProto == null) {
      throw new NullPointerException();
    }
    // The area proto goes in body with bit 1 of version, the field that fromProto reads back.
    envelope.body = areaProto;
    envelope.version |= 1;
    return (Envelope) builder.L();
  }
}
