/*
 * List model backed by a PlaceList2. fromProto creates the list and then adds a PlaceListItem for
 * each feature, so addEntry makes this list each entry's parent. The name, key, config, public
 * flag and sharing state are read from the ListRecord inside the list's TileUpdate, with unset
 * messages read as their default instances. Kind, ownership and author come from PlaceList2's own
 * methods.
 */
package com.google.android.apps.gmm.personalplaces.model.list;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.personalplaces.corpus.MyMapsFeature;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;
import com.google.android.apps.gmm.personalplaces.corpus.model.ListType;
import com.google.android.apps.gmm.personalplaces.corpus.model.PlaceListMetadata;
import com.google.android.apps.gmm.personalplaces.corpus.model.SharingType;
import com.google.maps.proto.Config;
import com.google.maps.proto.ExternalRef;
import com.google.maps.proto.Level2;
import com.google.maps.proto.ListRecord;
import com.google.maps.proto.TilePayload;
import com.google.maps.proto.TileUpdate;
import com.google.maps.sharing.SharingState;

/**
 * Backed by {@link PlaceList2}.
 */
public final class ProtoPlaceList extends AbstractPlaceList<PlaceList2> {

  public PlaceList2 source;

  /**
   * Builds a list, with an entry for each of its places, from a {@link PlaceList2}.
   */
  public static ProtoPlaceList fromProto(PlaceList2 placeList) {
    ProtoPlaceList protoPlaceList = new ProtoPlaceList(placeList);
    for (MyMapsFeature feature : placeList.getEntries()) {
      protoPlaceList.addEntry(new PlaceListItem(feature));
    }
    return protoPlaceList;
  }

  private ProtoPlaceList(PlaceList2 placeList) {
    // The Config is passed only when metadata bit 0x10 is set. If the bit is set but config is
    // null, the default Config is passed, so sharedRef is still non-null.
    super(
        metadataOf(placeList).name,
        metadataOf(placeList).key,
        (metadataOf(placeList).bitField & 0x10) == 16
            ? (metadataOf(placeList).config == null
                ? Config.DEFAULT_INSTANCE
                : metadataOf(placeList).config)
            : null);
    this.source = placeList;
  }

  /** Returns the list record of {@code placeList}, or the default instance when unset. */
  private static ListRecord metadataOf(PlaceList2 placeList) {
    ListRecord metadata = placeList.listProto.get((dp) TileUpdate.DEFAULT_INSTANCE.a(br.d, null), TileUpdate.DEFAULT_INSTANCE).metadata;
    return metadata == null ? ListRecord.DEFAULT_INSTANCE : metadata;
  }

  @Override
  public final String getLabelText() {
    TilePayload modifier = source.listProto.get((dp) TileUpdate.DEFAULT_INSTANCE.a(br.d, null), TileUpdate.DEFAULT_INSTANCE).payload;
    if (modifier == null) {
      modifier = TilePayload.DEFAULT_INSTANCE;
    }
    int valueCase = Level2.forNumber(modifier.valueCase);
    // index is the Level2 value minus one. A Level2 value of 0 throws a NullPointerException
    // before the switch is reached.
    int index = valueCase - 1;
    if (valueCase == 0) {
      throw null;
    }
    String identifier;
    // Index 1 returns the payload string only when the raw valueCase is 1, which PersonalPlaceList
    // treats as the server id. Index 2 does the same for valueCase 2, the client id. Any mismatch
    // or other index gives an empty string.
    switch (index) {
      case 1:
        identifier = modifier.valueCase != 1 ? "" : (String) modifier.value;
        break;
      case 2:
        identifier = modifier.valueCase != 2 ? "" : (String) modifier.value;
        break;
      default:
        identifier = "";
        break;
    }
    return identifier;
  }

  @Override
  public final ListType getKind() {
    ListType item;
    // Ordinals 1, 2 and 3 map to CUSTOM, FAVORITES and WANT_TO_GO. Any other ordinal, including 0,
    // gives UNKNOWN.
    switch (source.getMapType().ordinal()) {
      case 1:
        item = ListType.CUSTOM;
        break;
      case 2:
        item = ListType.FAVORITES;
        break;
      case 3:
        item = ListType.WANT_TO_GO;
        break;
      default:
        item = ListType.UNKNOWN;
        break;
    }
    return item;
  }

  @Override
  public final boolean isNotOwned() {
    return !source.isOwned();
  }

  @Override public final boolean isPublic() {
    ListRecord metadata = source
        .listProto
        .get((dp) TileUpdate.DEFAULT_INSTANCE.a(br.d, null), TileUpdate.DEFAULT_INSTANCE)
        .metadata;
    return (metadata == null ? ListRecord.DEFAULT_INSTANCE : metadata).isPublic;
  }

  @Override
  public final String getSubtitle() {
    return source.getAuthorId();
  }

  @Override
  public final String getNote() {
    return source.getAuthorName();
  }

  @Override
  public final boolean isEquivalentTo(PlaceListMetadata item) {
    // Server ids are compared first when both lists have one, then client ids when both have one.
    // If only one side has a server id, the client ids decide. Non-ProtoPlaceList items, or lists
    // with no id kind in common, give false.
    if (item instanceof ProtoPlaceList) {
      PlaceList2 other = ((ProtoPlaceList) item).source;
      if (other.hasServerId() && source.hasServerId()) {
        return source.hasSameServerId(other);
      }
      if (other.hasClientId() && source.hasClientId()) {
        return source.hasSameClientId(other);
      }
    }
    return false;
  }

  @Override
  public final int getSharingState() {
    ListRecord metadata = source
        .listProto
        .get((dp) TileUpdate.DEFAULT_INSTANCE.a(br.d, null), TileUpdate.DEFAULT_INSTANCE)
        .metadata;
    ExternalRef externalRef = (metadata == null ? ListRecord.DEFAULT_INSTANCE : metadata).externalRef;
    SharingState ss = SharingState.forNumber(
        (externalRef == null ? ExternalRef.DEFAULT_INSTANCE : externalRef).sharingState);
    if (ss == null) {
      ss = SharingState.UNKNOWN_SHARING_STATE;
    }
    // An unknown or unrecognised sharing state is treated as PRIVATE. Ordinals 1 to 3 then map to
    // PRIVATE, SHARED_WITH_LINK and PUBLIC, and any other ordinal gives UNKNOWN.
    switch ((ss == SharingState.UNKNOWN_SHARING_STATE ? SharingState.PRIVATE : ss).ordinal()) {
      case 1:
        return SharingType.PRIVATE;
      case 2:
        return SharingType.SHARED_WITH_LINK;
      case 3:
        return SharingType.PUBLIC;
      default:
        return SharingType.UNKNOWN;
    }
  }
}
