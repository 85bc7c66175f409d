/*
 * Collects the state for a SavedItem, either from a PlaceEntry proto or from an existing item, and
 * build() turns that state into a new SavedItem. When it starts from a proto, it completes the
 * place details from the entry's provenance before passing them to the parent. Fields already
 * present in the details are kept. The phone, summary, address, name and tag values are filled
 * from the provenance only where their presence bits are clear. The key comes from
 * SavedItem.toKey.
 */
package com.google.android.apps.gmm.personalplaces.corpus;

import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.maps.proto.CoordinatePair;
import com.google.maps.proto.CoordinatePairBuilder;
import com.google.maps.proto.PlaceDetails2;
import com.google.maps.proto.PlaceDetailsBuilder2;
import com.google.maps.proto.PlaceEntry;
import com.google.maps.proto.TripDuration;
import com.google.maps.entity.LatLngPoint;
import com.google.maps.protos.saves.Location;
import com.google.maps.entity.Provenance;
import com.google.maps.protos.saves.SavedPlace;
import com.google.maps.entity.TimeRange;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Parser;
import com.google.protobuf.Protobuf;

public final class SavedItemBuilder extends ListItemBuilder {
  public final PlaceEntry item;

  /** Recreate an item from its constituent parts */
  public SavedItemBuilder(PlaceEntry item) {
    // The parent receives the completed details, and a missing source arrives as the default
    // TripDuration.
    super(completeDetails(item), item.source == null ? TripDuration.DEFAULT_INSTANCE : item.source);

    this.key = this.cachedKey = SavedItem.toKey(item);

    // Bit 2 of the entry flags marks the title as present; without it, title is not assigned here.
    if ((item.flags & 2) == 2) {
      this.title = item.title;
    }

    this.item = item;
  }

  /**
   * The entry is re-parsed from the item's serialized proto rather than rebuilt from its parts.
   */
  public SavedItemBuilder(SavedItem entity) {
    super(entity);
    this.item = entity.item.parseValue(
        (Parser<PlaceEntry>) PlaceEntry.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER, null),
        PlaceEntry.DEFAULT_INSTANCE);
  }

  /** Fills in the fields of the item's place details that the provenance can supply. */
  private static PlaceDetails2 completeDetails(PlaceEntry item) {
    PlaceDetails2 unresolved = item.details;
    if (unresolved == null) {
      unresolved = PlaceDetails2.DEFAULT_INSTANCE;
    }
    // Merges the existing details into a new builder instance, so the edits below change that
    // instance and not the entry's own details.
    GeneratedMessageLite.Builder newBuilder =
        (GeneratedMessageLite.Builder) unresolved.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
    newBuilder.copyOnWrite();
    GeneratedMessageLite instance = newBuilder.instance;
    Protobuf.getInstance().schemaFor(instance.getClass()).mergeFrom(instance, unresolved);
    PlaceDetailsBuilder2 builder = (PlaceDetailsBuilder2) newBuilder;

    Location location;
    Provenance provenance = item.provenance;
    // Details case 2 holds a Location directly, and case 12 holds a SavedPlace whose location and
    // name are used. Any other case leaves location null, which skips every fill-in and returns
    // the original details.
    if ((provenance == null ? Provenance.DEFAULT_INSTANCE : provenance).detailsCase != 2) {
      Provenance placeProvenance = item.provenance;
      if ((placeProvenance == null ? Provenance.DEFAULT_INSTANCE : placeProvenance).detailsCase == 12) {
        Provenance locationProvenance = item.provenance;
        if (locationProvenance == null) {
          locationProvenance = Provenance.DEFAULT_INSTANCE;
        }
        location = (locationProvenance.detailsCase == 12
            ? (SavedPlace) locationProvenance.details
            : SavedPlace.DEFAULT_INSTANCE).location;
        if (location == null) {
          location = Location.DEFAULT_INSTANCE;
        }
        // Bit 1 of the details flags marks phone as set; only when it is clear is phone filled
        // from the SavedPlace name.
        if ((unresolved.flags & 1) == 0) {
          Provenance nameProvenance = item.provenance;
          if (nameProvenance == null) {
            nameProvenance = Provenance.DEFAULT_INSTANCE;
          }
          String name = (nameProvenance.detailsCase == 12
              ? (SavedPlace) nameProvenance.details
              : SavedPlace.DEFAULT_INSTANCE).name;
          builder.copyOnWrite();
          PlaceDetails2 b = (PlaceDetails2) builder.instance;
          if (name == null) {
            throw new NullPointerException();
          }
          b.flags |= 1;
          b.phone = name;
        }
      } else {
        location = null;
      }
    } else {
      Provenance locationProvenance = item.provenance;
      if (locationProvenance == null) {
        locationProvenance = Provenance.DEFAULT_INSTANCE;
      }
      if (locationProvenance.detailsCase == 2) {
        location = (Location) locationProvenance.details;
      } else {
        location = Location.DEFAULT_INSTANCE;
      }
      // This is the same phone fill-in for case 2, but the string comes from the provenance's own
      // name.
      if ((unresolved.flags & 1) == 0) {
        Provenance nameProvenance = item.provenance;
        String name = (nameProvenance == null ? Provenance.DEFAULT_INSTANCE : nameProvenance).name;
        builder.copyOnWrite();
        PlaceDetails2 b = (PlaceDetails2) builder.instance;
        if (name == null) {
          throw new NullPointerException();
        }
        b.flags |= 1;
        b.phone = name;
      }
    }

    // Edits reach the result only through builder.build() at the end of this block.
    if (location != null) {
      // The summary is filled only if the location has bit 1 set and the details lack bit 16. It
      // is the hex form of a FeatureId built from the featureId range's startTime and endTime.
      if ((location.flags & 1) != 0 && (unresolved.flags & 16) != 16) {
        TimeRange startRange = location.featureId;
        TimeRange endRange = location.featureId;
        String summary = new FeatureId(
            (startRange == null ? TimeRange.DEFAULT_INSTANCE : startRange).startTime,
            (endRange == null ? TimeRange.DEFAULT_INSTANCE : endRange).endTime).toHexString();
        builder.copyOnWrite();

        PlaceDetails2 b = (PlaceDetails2) builder.instance;
        if (summary == null) {
          throw new NullPointerException();
        }
        b.flags |= 16;
        b.summary = summary;
      }

      // If the details lack bit 4 and the location lacks bit 2, IllegalArgumentException is
      // thrown. Otherwise a CoordinatePair with both presence bits set is built from the location
      // center and stored as address.
      if ((unresolved.flags & 4) != 4) {
        if ((location.flags & 2) != 2) {
          throw new IllegalArgumentException("Place does not contain a lat/lng");
        }

        CoordinatePairBuilder offending = (CoordinatePairBuilder) (GeneratedMessageLite.Builder)
            CoordinatePair.defaultInstance.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
        LatLngPoint centre = location.center;
        double latitude = (centre == null ? LatLngPoint.DEFAULT_INSTANCE : centre).latitude;
        offending.copyOnWrite();

        CoordinatePair proto = (CoordinatePair) offending.instance;
        proto.flags |= 1;
        proto.latitude = latitude;

        LatLngPoint centre2 = location.center;
        double longitude = (centre2 == null ? LatLngPoint.DEFAULT_INSTANCE : centre2).longitude;
        offending.copyOnWrite();

        CoordinatePair proto2 = (CoordinatePair) offending.instance;
        proto2.flags |= 2;
        proto2.longitude = longitude;

        builder.copyOnWrite();

        PlaceDetails2 b = (PlaceDetails2) builder.instance;
        b.address = (CoordinatePair) offending.build();
        b.flags |= 4;
      }

      // When the location has bit 8 and the details lack bit 2, the location title becomes the
      // name and is also appended to tags. A tags list that cannot be modified is copied first.
      if ((location.flags & 8) == 8 && (unresolved.flags & 2) != 2) {
        String title = location.title;
        builder.copyOnWrite();

        PlaceDetails2 b = (PlaceDetails2) builder.instance;
        if (title == null) {
          throw new NullPointerException();
        }

        b.flags |= 2;
        b.name = title;

        String categoryName = location.title;
        builder.copyOnWrite();

        PlaceDetails2 b0 = (PlaceDetails2) builder.instance;
        if (categoryName == null) {
          throw new NullPointerException();
        }

        if (!b0.tags.isModifiable()) {
          b0.tags = GeneratedMessageLite.mutableCopy(b0.tags);
        }
        b0.tags.add(categoryName);
      }

      // Replaces unresolved with the built details, so the return below carries every fill-in.
      unresolved = (PlaceDetails2) builder.build();
    }

    return unresolved;
  }

  @Override
  public final ListItem build() {
    return new SavedItem(this);
  }
}
