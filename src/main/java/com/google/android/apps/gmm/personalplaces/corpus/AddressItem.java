/*
 * An address entry of the CONTACT_ADDRESS corpus that holds an Anchor payload in a
 * SerializableProto and an optional SavedListItem. Each accessor reads the Anchor back out of
 * addressProto. The Anchor's heading, a TransitStep, supplies the timestamp, the address text and
 * the label type. Its bounds supply the feature id and coordinates. A null sub-message is replaced
 * by its default instance. When listItem is set it supplies the display name, list name and
 * numeric id; without it the display name is empty and the list name is null. toBuilder passes
 * both pieces back to AddressItemBuilder.
 */
package com.google.android.apps.gmm.personalplaces.corpus;

import android.content.Context;

import annotation.meta.Nullable;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.maps.R;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.maps.proto.Anchor;
import com.google.maps.proto.CoordinatePair;
import com.google.maps.proto.PlaceDetails2;
import com.google.maps.proto.Event;
import com.google.maps.proto.SavedPlaceType;
import com.google.maps.proto.TransitStep;

/** Represents an address item in the corpus */
public class AddressItem extends ListItem<AddressItem> {
  /**
   * Its heading carries the address text, timestamp and type number, and its bounds carry the
   * feature id and coordinates.
   */
  public final SerializableProto<Anchor> addressProto;

  /**
   * Public and not final, so it can be replaced after construction; when present it decides the
   * display name, list name and numeric id.
   */
  @Nullable public SavedListItem listItem;

  AddressItem(AddressItemBuilder builder) {
    super(builder);
    this.addressProto = new SerializableProto<>(builder.proto);
    this.listItem = builder.listItem;
  }

  @Override
  public final Corpus<AddressItem> getCorpus() {
    return Corpus.CONTACT_ADDRESS;
  }

  @Override
  public final Long getTimestamp() {
    // A null heading is replaced by the default TransitStep, so a missing heading yields the
    // default instance's timestampMillis instead of a NullPointerException.
    TransitStep heading =
        addressProto.parseValue((dp) Anchor.DEFAULT_INSTANCE.a(br.d, null), Anchor.DEFAULT_INSTANCE)
            .heading;
    return (heading == null ? TransitStep.DEFAULT_INSTANCE : heading).timestampMillis;
  }

  @Override
  public final String getDisplayName(@Nullable Context context) {
    return listItem == null ? "" : listItem.getDisplayName(context);
  }

  public final long getNumericId() {
    // An attached list item's Event timestamp takes precedence; without one the result equals
    // getTimestamp().
    if (listItem != null) {
      return listItem.details.parseValue(
              (dp) Event.DEFAULT_INSTANCE.a(br.d, null), Event.DEFAULT_INSTANCE)
          .timestampMillis;
    }
    TransitStep heading =
        addressProto.parseValue((dp) Anchor.DEFAULT_INSTANCE.a(br.d, null), Anchor.DEFAULT_INSTANCE)
            .heading;
    return (heading == null ? TransitStep.DEFAULT_INSTANCE : heading).timestampMillis;
  }

  public final TransitStep getAddressInfo() {
    TransitStep heading =
        addressProto.parseValue((dp) Anchor.DEFAULT_INSTANCE.a(br.d, null), Anchor.DEFAULT_INSTANCE)
            .heading;
    return heading == null ? TransitStep.DEFAULT_INSTANCE : heading;
  }

  public final String getAddressString() {
    TransitStep heading =
        addressProto.parseValue((dp) Anchor.DEFAULT_INSTANCE.a(br.d, null), Anchor.DEFAULT_INSTANCE)
            .heading;
    return (heading == null ? TransitStep.DEFAULT_INSTANCE : heading).startName;
  }

  @Nullable
  public final String getListName() {
    return listItem != null
        ? listItem.details.parseValue(
                (dp) Event.DEFAULT_INSTANCE.a(br.d, null), Event.DEFAULT_INSTANCE)
            .details
        : null;
  }

  public final String getAddressLabel(Context context) {
    TransitStep heading =
        addressProto.parseValue((dp) Anchor.DEFAULT_INSTANCE.a(br.d, null), Anchor.DEFAULT_INSTANCE)
            .heading;
    // durationSeconds is read as a SavedPlaceType number; a number forNumber does not recognize
    // gives null, which is mapped to UNKNOWN below.
    SavedPlaceType type =
        SavedPlaceType.forNumber(
            (heading == null ? TransitStep.DEFAULT_INSTANCE : heading).durationSeconds);
    // Only ordinals 2, 3 and 4 get a localized home, work or other label; any other ordinal, for
    // example 1, returns getAddressString() instead.
    switch ((type == null ? SavedPlaceType.UNKNOWN : type).ordinal()) {
      case 2:
        return context.getString(R.string.ADDRESS_TYPE_HOME);
      case 3:
        return context.getString(R.string.ADDRESS_TYPE_WORK);
      case 4:
        return context.getString(R.string.ADDRESS_TYPE_OTHER);
      default:
        return getAddressString();
    }
  }

  /** The feature id stored as hex in the address bounds' summary, else FeatureId.ZERO. */
  public final FeatureId getFeatureId() {
    PlaceDetails2 bounds =
        addressProto.parseValue((dp) Anchor.DEFAULT_INSTANCE.a(br.d, null), Anchor.DEFAULT_INSTANCE)
            .bounds;
    FeatureId id = bounds == null ? null : FeatureId.parseOrNull(bounds.summary);
    return id == null ? FeatureId.ZERO : id;
  }

  /** The coordinates stored in the address bounds; 0,0 when none were stored. */
  public final LatLng2 getLatLng() {
    PlaceDetails2 bounds =
        addressProto.parseValue((dp) Anchor.DEFAULT_INSTANCE.a(br.d, null), Anchor.DEFAULT_INSTANCE)
            .bounds;
    CoordinatePair point = bounds == null || bounds.address == null
        ? CoordinatePair.defaultInstance
        : bounds.address;
    return new LatLng2(point.latitude, point.longitude);
  }

  @Override
  public final ListItemBuilder<AddressItem> toBuilder() {
    // Passes the current listItem along with this item, so an AddressItem rebuilt from the builder
    // stays attached to the same saved list entry.
    return new AddressItemBuilder(this, listItem);
  }
}
