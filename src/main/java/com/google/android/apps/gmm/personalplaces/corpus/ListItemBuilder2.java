/*
 * A PlaceListBuilder that gathers a place list's fields in nullable slots and validates them only
 * in buildUnchecked. The setters for id, MyMaps map type, list type and title reject null at once,
 * and their getters throw IllegalStateException until a value is set. The two remaining strings
 * are optional. buildUnchecked reports every missing required property in one message, then passes
 * all eight values to AutoValue_AppModule.
 */
package com.google.android.apps.gmm.personalplaces.corpus;

import annotation.meta.Nullable;

/**
 * A builder for {@link PlaceList}s. The required properties are only checked when
 * {@link #buildUnchecked} is called.
 */
public final class ListItemBuilder2 extends PlaceListBuilder {
  /**
   * Optional; filled by setDescription and passed seventh to the constructor, so it may stay null.
   */
  private String address;
  private String description;
  /**
   * Boxed so that null means never set; buildUnchecked reports a null here as the missing property
   * "editable".
   */
  private Boolean editable;
  private Boolean followed;
  private String itemId;
  private com.google.android.apps.gmm.personalplaces.corpus.types.ListType listType;
  private String title;
  private com.google.maps.proto.ListType type;

  @Override
  public final PlaceListBuilder setId(String itemId) {
    if (itemId == null) {
      throw new NullPointerException("Null id");
    }
    this.itemId = itemId;
    return this;
  }

  /**
   * Throws instead of returning null, so code reading the id through the superclass never sees an
   * unset value.
   */
  @Override
  final String getId() {
    if (itemId == null) {
      throw new IllegalStateException("Property \"id\" has not been set");
    }
    return itemId;
  }

  @Override
  public final PlaceListBuilder setMyMapsMapType(com.google.maps.proto.ListType type) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    return this;
  }

  @Override
  final com.google.maps.proto.ListType getMyMapsMapType() {
    if (type == null) {
      throw new IllegalStateException("Property \"type\" has not been set");
    }
    return type;
  }

  @Override
  public final PlaceListBuilder setListType(
      com.google.android.apps.gmm.personalplaces.corpus.types.ListType listType) {
    if (listType == null) {
      throw new NullPointerException("Null listType");
    }
    this.listType = listType;
    return this;
  }

  @Override
  final com.google.android.apps.gmm.personalplaces.corpus.types.ListType getListType() {
    if (listType == null) {
      throw new IllegalStateException("Property \"listType\" has not been set");
    }
    return listType;
  }

  @Override
  public final PlaceListBuilder setTitle(String title) {
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    return this;
  }

  @Override
  final String getTitle() {
    if (title == null) {
      throw new IllegalStateException("Property \"title\" has not been set");
    }
    return title;
  }

  /**
   * The flag is autoboxed, so any call, even with false, marks the property as set for
   * buildUnchecked.
   */
  @Override
  public final PlaceListBuilder setEditable(boolean editable) {
    this.editable = editable;
    return this;
  }

  @Override
  public final PlaceListBuilder setStarred(boolean followed) {
    this.followed = followed;
    return this;
  }

  @Override
  public final PlaceListBuilder setDescription(@Nullable String description) {
    this.address = description;
    return this;
  }

  @Override
  public final PlaceListBuilder setOwnerName(@Nullable String ownerName) {
    this.description = ownerName;
    return this;
  }

  /**
   * Each missing name is appended with a leading space. For example, with only id and title set,
   * the message reads "Missing required properties: type listType editable followed".
   */
  @Override
  final PlaceList buildUnchecked() {
    String missing = "";
    if (itemId == null) {
      missing = missing.concat(" id");
    }
    if (type == null) {
      missing = missing.concat(" type");
    }
    if (listType == null) {
      missing = missing.concat(" listType");
    }
    if (title == null) {
      missing = missing.concat(" title");
    }
    if (editable == null) {
      missing = missing.concat(" editable");
    }
    if (followed == null) {
      missing = missing.concat(" followed");
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:".concat(missing));
    }
    // Arguments go in the order id, type, listType, title, editable, followed, then the two
    // optional strings, which may be null.
    return new AutoValue_AppModule(
        this.itemId,
        this.type,
        this.listType,
        this.title,
        this.editable,
        this.followed,
        this.address,
        this.description);
  }
}
