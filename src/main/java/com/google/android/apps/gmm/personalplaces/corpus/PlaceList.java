/*
 * Describes a user list by its id, title, owner, description, sharing and edit flags, and
 * deprecated map type, with subclasses supplying each value. create converts a PlaceList2 into a
 * PlaceList through a PlaceListBuilder. It derives the list type from the map type and reads
 * sharing and description data from the list's serialized TileUpdate. Equality and hashing depend
 * only on the list id.
 */
package com.google.android.apps.gmm.personalplaces.corpus;

import android.content.Context;

import com.google.android.apps.gmm.personalplaces.corpus.types.ListType;
import com.google.common.base.Objects;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.maps.proto.ListRecord;
import com.google.maps.proto.TileUpdate;

import java.util.Arrays;

import javax.annotation.Nullable;

public abstract class PlaceList {

  @Nullable
  public abstract String getOwnerName();

  public abstract String getListId();

  public abstract String getTitle();

  public abstract boolean isShared();

  public abstract boolean isEditable();

  @Nullable
  public abstract String getDescription();

  @Deprecated
  public abstract com.google.maps.proto.ListType getMyMapsMapType();

  public static PlaceList create(PlaceList2 list, Context context) {
    String ownerName = null;
    // A list without a client key throws NullPointerException; otherwise its client id becomes the
    // list id.
    ClientKey clientKey = list.clientKey;
    if (clientKey == null) {
      throw new NullPointerException();
    }
    String id = clientKey.clientId;
    com.google.maps.proto.ListType mapType = list.getMapType();
    String title = list.getDisplayName(context);
    // Every field gets a starting value here, and several are overwritten below once the list has
    // been inspected.
    PlaceListBuilder builder = new ListItemBuilder2()
        .setEditable(true)
        .setStarred(false)
        .setDescription(null)
        .setOwnerName(null)
        .setId(id)
        .setMyMapsMapType(mapType);

    ListType listType;
    // The switch uses enum ordinals, so reordering the com.google.maps.proto.ListType constants changes this
    // mapping. A null map type means the starred places list.
    if (mapType != null) {
      switch (mapType.ordinal()) {
        case 1:
          listType = ListType.CUSTOM;
          break;
        case 2:
          listType = ListType.FAVORITES;
          break;
        case 3:
          listType = ListType.WANT_TO_GO;
          break;
        default:
          listType = ListType.UNKNOWN;
          break;
      }
    } else {
      listType = ListType.STARRED_PLACES;
    }

    // Private lists are made not editable. The starred flag then takes the metadata's isShared
    // value, and missing metadata counts as the default record.
    builder = builder
        .setListType(listType)
        .setTitle(title)
        .setEditable(!list.isPrivate());
    ListRecord metadata = list.mapHolder.parseValue(
        (dp) TileUpdate.DEFAULT_INSTANCE.a(br.d, null), TileUpdate.DEFAULT_INSTANCE).metadata;
    builder = builder.setStarred((metadata == null ? ListRecord.DEFAULT_INSTANCE : metadata).isShared);

    boolean hasDescription;
    // A description is set only for a private list whose metadata holds a non-empty description;
    // every other list gets null.
    if (list.isPrivate()) {
      ListRecord listMetadata = list.mapHolder.parseValue(
          (dp) TileUpdate.DEFAULT_INSTANCE.a(br.d, null), TileUpdate.DEFAULT_INSTANCE).metadata;
      hasDescription = !(listMetadata == null ? ListRecord.DEFAULT_INSTANCE : listMetadata).description.isEmpty();
    } else {
      hasDescription = false;
    }
    builder = builder.setDescription(hasDescription ? list.getDescription() : null);

    // The owner name is likewise set only for a private list with a non-empty author name.
    if (list.isPrivate()) {
      if (!list.getAuthorName().isEmpty()) {
        ownerName = list.getAuthorName();
      }
    }
    return builder.setOwnerName(ownerName).build();
  }

  @Override
  public final boolean equals(@Nullable Object object) {
    if (object instanceof PlaceList) {
      PlaceList that = (PlaceList) object;
      return Objects.equal(this.getListId(), that.getListId());
    }

    return false;
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[] {this.getListId()});
  }
}
