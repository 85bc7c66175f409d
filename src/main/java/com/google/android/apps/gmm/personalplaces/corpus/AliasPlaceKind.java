/*
 * Reads alias-place entity records for the PLACE_ALIASES entity type, taking every field from the
 * entity's PlaceDetails, with a null details treated as the default instance. Each optional field
 * is read only when its bit in the details' flags is set. Bit 4 gates the title, bit 8 the
 * location, 0x10 the alias id, 2 the name and 0x80 the priority. parseAlias calls getAliasId,
 * gathers these fields into a PersonalPlace, and throws PlaceListException for HOME or WORK
 * entries with a nonzero subId and for NICKNAME entries with no description.
 */
package com.google.android.apps.gmm.personalplaces.corpus;

import com.google.android.apps.gmm.map.geometry.CoordinateParser;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.common.q.k_2;
import com.google.maps.proto.OptionTypes;
import com.google.sync.proto.client.messages.EntityRecord;
import com.google.sync.proto.client.messages.EntityType;
import com.google.sync.proto.client.messages.LatLngProto;
import com.google.au.a.a.messages.PlaceDetails;
import com.google.au.a.a.messages.TimeWindow;

/** PlaceKind implementation for alias places. */
final class AliasPlaceKind extends PlaceKind {

  AliasPlaceKind() {
  }

  @Override
  public final EntityType getProtoType() {
    return EntityType.PLACE_ALIASES;
  }

  @Override
  @f.a.a_2
  public final CoordinateParser getLatLng(EntityRecord entity) {
    PlaceDetails details = entity.details;
    if (details == null) {
      details = PlaceDetails.DEFAULT_INSTANCE;
    }
    LatLngProto loc;
    // The location bit alone decides the result. If the bit is set but location is null, the
    // default LatLngProto's raw values still produce a point. Without the bit the method returns
    // null.
    if ((details.flags & 8) == 8) {
      loc = details.location;
      if (loc == null) {
        loc = LatLngProto.DEFAULT_INSTANCE;
      }
    } else {
      loc = null;
    }
    CoordinateParser point;
    if (loc != null) {
      point = new CoordinateParser(loc.latRaw, loc.lngRaw);
    } else {
      point = null;
    }
    return point;
  }

  @Override
  public final boolean isUnaliased(EntityRecord entity) {
    // With entity property bit 4 clear, the entity counts as unaliased whatever its details hold.
    // Otherwise it is unaliased only when neither the title bit (4) nor the location bit (8) is
    // set. For example, flags 0x12 give true and flags 0x0C give false.
    if ((entity.properties & 4) == 4) {
      PlaceDetails details = entity.details;
      int flags = (details == null ? PlaceDetails.DEFAULT_INSTANCE : details).flags;
      return (flags & 4) != 4 && (flags & 8) != 8;
    }
    return true;
  }

  @Override
  public final long getAliasId(EntityRecord entity) {
    PlaceDetails details = entity.details;
    if (details == null) {
      details = PlaceDetails.DEFAULT_INSTANCE;
    }
    // With flag bit 0x10 clear the alias id is 0, so a timestamp left in the details is ignored.
    return (details.flags & 0x10) != 16
        ? 0L
        : details.timestamp;
  }

  @Override
  public final ListItem parseAlias(EntityRecord entity) {
    String entityId = entity.id;
    // The revision is taken only when entity property bit 0x10 is set, otherwise 0.
    long revision = (entity.properties & 0x10) == 16 ? entity.revision : 0L;
    long aliasId = getAliasId(entity);
    PlaceDetails details = entity.details;
    if (details == null) {
      details = PlaceDetails.DEFAULT_INSTANCE;
    }
    TimeWindow timeWindow = details.timeWindow;
    // forNumber returns null for an unrecognised unit, which then falls back to
    // UNKNOWN_ALIAS_TYPE.
    OptionTypes type = OptionTypes.forNumber(
        (timeWindow == null ? TimeWindow.DEFAULT_INSTANCE : timeWindow).unit);
    if (type == null) {
      type = OptionTypes.UNKNOWN_ALIAS_TYPE;
    }
    TimeWindow subIdWindow = details.timeWindow;
    // The subId is the duration of the same time window whose unit gave the type.
    long subId = (subIdWindow == null ? TimeWindow.DEFAULT_INSTANCE : subIdWindow).duration;

    if ((type == OptionTypes.HOME || type == OptionTypes.WORK) && subId != 0L) {
      throw new PlaceListException("HOME and WORK subId must be 0.");
    }
    // Without the title bit the feature id is built from an empty string, and an invalid result
    // becomes FeatureId.ZERO below.
    FeatureId featureId = FeatureId.from(
        (details.flags & 4) == 4
            ? details.title
            : "");
    // Fall back to the zero feature id when the parsed one is invalid.
    if (!FeatureId.isValid(featureId)) {
      featureId = FeatureId.ZERO;
    }
    int flags = details.flags;
    String name = (flags & 2) == 2
        ? details.name
        : "";
    LatLng2 location = null;
    if ((flags & 8) == 8) {
      LatLngProto loc = details.location;
      if (loc == null) {
        loc = LatLngProto.DEFAULT_INSTANCE;
      }
      CoordinateParser point = new CoordinateParser(loc.latRaw, loc.lngRaw);
      // Converts the integer E6 coordinates to degrees, e.g. latitudeE6 37422000 times 1e-06 gives
      // 37.422.
      location = new LatLng2(point.latitudeE6 * 1e-06, point.longitudeE6 * 1e-06);
    }
    String nickname = null;
    // Only NICKNAME entries read the description, and it must be non-null. All other types keep
    // nickname null.
    if (type == OptionTypes.NICKNAME) {
      nickname = details.description;
      if (nickname == null) {
        throw new PlaceListException("NICKNAME must have non-null nickname.");
      }
    }
    k_2 priority = null;
    // Without bit 0x80 the priority stays null.
    if ((details.flags & 0x80) == 128) {
      priority = new k_2(details.priority);
    }
    return new PersonalPlace(
        entityId,
        aliasId,
        revision,
        type,
        subId,
        featureId,
        name,
        location,
        nickname,
        priority);
  }
}
