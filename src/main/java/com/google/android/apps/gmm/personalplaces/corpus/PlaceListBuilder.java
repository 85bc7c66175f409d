/*
 * An abstract fluent builder for PlaceList. Its setters return the builder, and build() checks the
 * collected id, title and type before it hands off to buildUnchecked, which subclasses implement.
 */
package com.google.android.apps.gmm.personalplaces.corpus;

import static com.google.common.base.Preconditions.checkArgument;

import com.google.android.apps.gmm.personalplaces.corpus.types.ListType;

import javax.annotation.Nullable;

public abstract class PlaceListBuilder {

  public abstract PlaceListBuilder setId(String id);

  public abstract PlaceListBuilder setOwnerName(@Nullable String ownerName);

  public abstract PlaceListBuilder setTitle(String title);

  public abstract PlaceListBuilder setDescription(@Nullable String description);

  public abstract PlaceListBuilder setStarred(boolean starred);

  public abstract PlaceListBuilder setEditable(boolean editable);

  @Deprecated
  public abstract PlaceListBuilder setMyMapsMapType(com.google.maps.proto.ListType myMapsMapType);

  public abstract PlaceListBuilder setListType(ListType listType);

  abstract String getId();

  abstract String getTitle();

  @Deprecated
  abstract com.google.maps.proto.ListType getMyMapsMapType();

  abstract ListType getListType();

  abstract PlaceList buildUnchecked();

  public final PlaceList build() {
    // An empty id or an empty title throws IllegalArgumentException.
    if (getId().isEmpty()) {
      throw new IllegalArgumentException("list id is empty");
    }

    if (getTitle().isEmpty()) {
      throw new IllegalArgumentException("list title is empty");
    }

    // Deprecated test
    boolean supromapsType = getMyMapsMapType() != com.google.maps.proto.ListType.UNKNOWN_TYPE;

    boolean supportedListType = getListType() != ListType.UNKNOWN;

    // The list is rejected only when both the deprecated map type is UNKNOWN_TYPE and the list
    // type is UNKNOWN. A known map type paired with an UNKNOWN list type still passes.
    checkArgument(supromapsType || supportedListType, "Unsupported list myMapsMapType: %s, listType: %s", getMyMapsMapType(), getListType());

    return buildUnchecked();
  }
}
