/*
 * Holds one place list's eight values, set once by the constructor and read through PlaceList's
 * getters. Two ListType types meet here: the imported one from corpus.types and the proto one,
 * which is written out in full.
 */
package com.google.android.apps.gmm.personalplaces.corpus;

import com.google.android.apps.gmm.personalplaces.corpus.types.ListType;

import javax.annotation.Nullable;

/** The value class that ListItemBuilder2.buildUnchecked creates; equality is PlaceList's. */
final class AutoValue_AppModule extends PlaceList {
  private final String listId;
  /**
   * Fully qualified because the plain name ListType refers to the corpus.types import.
   */
  private final com.google.maps.proto.ListType myMapsMapType;
  private final ListType listType;
  private final String title;
  private final boolean editable;
  private final boolean shared;
  /**
   * Both may be null; their getters return the null unchanged.
   */
  @Nullable private final String description;
  @Nullable private final String ownerName;

  /**
   * Assigns each argument as given, without checks or copies, in the order the fields are
   * declared.
   */
  AutoValue_AppModule(String listId, com.google.maps.proto.ListType myMapsMapType, ListType listType,
      String title, boolean editable, boolean shared, @Nullable String description,
      @Nullable String ownerName) {
    this.listId = listId;
    this.myMapsMapType = myMapsMapType;
    this.listType = listType;
    this.title = title;
    this.editable = editable;
    this.shared = shared;
    this.description = description;
    this.ownerName = ownerName;
  }

  @Override
  @Nullable
  public String getOwnerName() {
    return ownerName;
  }

  @Override
  public String getListId() {
    return listId;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public boolean isShared() {
    return shared;
  }

  @Override
  public boolean isEditable() {
    return editable;
  }

  @Override
  @Nullable
  public String getDescription() {
    return description;
  }

  /**
   * Returns the proto-typed field, not listType.
   */
  @Override
  @Deprecated
  public com.google.maps.proto.ListType getMyMapsMapType() {
    return myMapsMapType;
  }
}
