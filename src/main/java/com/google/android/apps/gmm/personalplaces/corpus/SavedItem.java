/*
 * Wraps a PlaceEntry proto as a list item in the SAVES_ITEM corpus, kept in serialized form and
 * re-parsed on each read. Its display name is the provenance name. toKey builds the key that
 * SavedItemBuilder stores from the item type number and whichever identifier the entry carries: a
 * feature id, a coordinate pair or a string id.
 */
package com.google.android.apps.gmm.personalplaces.corpus;

import android.content.Context;

import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.maps.proto.PlaceEntry;
import com.google.maps.protos.saves.ItemIdentifier;
import com.google.maps.protos.saves.ItemIdentifierCase;
import com.google.maps.protos.saves.ItemKind;
import com.google.maps.protos.saves.ItemType;
import com.google.maps.entity.LatLngPoint;
import com.google.maps.entity.Provenance;
import com.google.maps.entity.TimeRange;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Parser;

import javax.annotation.Nullable;

/**
 * Represents an item that has been saved.
 */
public final class SavedItem extends ListItem<SavedItem> {
  public final SerializableProto<PlaceEntry> item;

  SavedItem(SavedItemBuilder builder) {
    super(builder);
    this.item = new SerializableProto<>(builder.item);
  }

  @Override
  public final Corpus<SavedItem> getCorpus() {
    return Corpus.SAVES_ITEM;
  }

  @Override
  public final String getDisplayName(@Nullable Context context) {
    Provenance provenance = this.item.parseValue(
        (Parser<PlaceEntry>) PlaceEntry.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.GET_PARSER, null),
        PlaceEntry.DEFAULT_INSTANCE).provenance;
    return (provenance == null ? Provenance.DEFAULT_INSTANCE : provenance).name;
  }

  @Override
  public final ListItemBuilder<SavedItem> toBuilder() {
    return new SavedItemBuilder(this);
  }

  /**
   * Keys have the form "<type>:<id>". A missing provenance, identifier or kind reads as the
   * default instance, and an unrecognized type number reads as UNKNOWN_ITEM_TYPE.
   */
  static String toKey(PlaceEntry item) {
    Provenance provenance = item.provenance;
    ItemIdentifier identifier = (provenance == null ? Provenance.DEFAULT_INSTANCE : provenance).itemId;
    if (identifier == null) {
      identifier = ItemIdentifier.DEFAULT_INSTANCE;
    }

    ItemKind kind = identifier.kind;
    ItemType itemType = ItemType.forNumber((kind == null ? ItemKind.DEFAULT_INSTANCE : kind).type);
    String prefix = String.format("%d:", (itemType == null ? ItemType.UNKNOWN_ITEM_TYPE : itemType).number);
    // A fromValue result of 0 throws NullPointerException. After subtracting one, cases 2, 3 and 4
    // read the id only when the raw idCase is 2, 3 or 4 respectively, and use the default
    // otherwise. Any other value reaches the IllegalArgumentException.
    int idCase = ItemIdentifierCase.fromValue(identifier.idCase);
    if (idCase == 0) {
      throw null;
    }
    switch (idCase - 1) {
      case 2:
        TimeRange range = identifier.idCase == 2 ? (TimeRange) identifier.id : TimeRange.DEFAULT_INSTANCE;
        // The feature id is rebuilt from the range's startTime and endTime and written in hex
        // after the prefix.
        return prefix + new FeatureId(range.startTime, range.endTime).toHexString();
      case 3:
        LatLngPoint centre = identifier.idCase == 3 ? (LatLngPoint) identifier.id : LatLngPoint.DEFAULT_INSTANCE;
        // The coordinates use %f in the default locale; for example, type 3 with latitude 1.5 and
        // longitude 2.25 gives "3:1.500000:2.250000".
        return prefix + String.format("%f:%f", centre.latitude, centre.longitude);
      case 4:
        return prefix + (identifier.idCase != 4 ? "" : (String) identifier.id);
      default:;
    }

    throw new IllegalArgumentException(
        "SyncSavesItem does not contain a valid ItemIdentifier. It must specify one of featureId, latLng, or mid");
  }
}
