package com.google.android.apps.gmm.personalplaces.corpus;

import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.common.c.gb;
import com.google.common.q.k_2;
import com.google.maps.proto.OptionTypes;

import java.util.List;

import javax.annotation.Nullable;

/**
 * Everything the user has saved about one place, merged from the corpora: its alias, the lists it
 * is on, whether it is starred, and the contacts whose addresses are there. Immutable; changes go
 * through toBuilder().
 */
public final class PersonalPlace2 {
  private final FeatureId featureId;
  private final LatLng2 latLng;
  private final String name;
  private final String title;
  @Nullable private final OptionTypes type;
  @Nullable private final String nickname;
  @Nullable private final Long timestamp;
  private final boolean flagged;
  private final boolean starred;
  private final gb<PlaceList> placeLists;
  @Nullable private final List<AddressItem> addressItems;
  private final boolean hasContact;
  @Nullable private final String contactId;
  @Nullable private final List<String> labels;
  @Nullable private final String note;
  @Nullable private final Integer pinSize;
  @Nullable private final k_2 iconId;
  private final int rank;

  PersonalPlace2(PlaceResultBuilder builder) {
    this.featureId = builder.featureId;
    this.latLng = builder.latLng;
    this.name = builder.name;
    this.title = builder.title;
    this.type = builder.type;
    this.nickname = builder.nickname;
    this.timestamp = builder.timestamp;
    this.flagged = builder.flagged;
    this.starred = builder.starred;
    this.placeLists = builder.placeLists;
    this.addressItems = builder.addressItems;
    this.hasContact = builder.hasContact;
    this.contactId = builder.contactId;
    this.labels = builder.labels;
    this.note = builder.note;
    this.pinSize = builder.pinSize;
    this.iconId = builder.iconId;
    this.rank = builder.rank;
  }

  /** A place with nothing saved on it yet. */
  public static PlaceResultBuilder newBuilder(FeatureId featureId, LatLng2 latLng, String name,
      String title) {
    return new PlaceResultBuilder(featureId, latLng, name, title);
  }

  public PlaceResultBuilder toBuilder() {
    return new PlaceResultBuilder(this);
  }

  public FeatureId getFeatureId() {
    return featureId;
  }

  public LatLng2 getGeoPoint() {
    return latLng;
  }

  public WorldPoint getPoint() {
    return WorldPoint.fromLatLng((float) latLng.latitude, (float) latLng.longitude);
  }

  public String getName() {
    return name;
  }

  public String getTitle() {
    return title;
  }

  /** The alias the user gave the place, or null when it has none. */
  @Nullable
  public OptionTypes getType() {
    return type;
  }

  @Nullable
  public String getNickname() {
    return nickname;
  }

  /** When the alias was set, in milliseconds, or null. */
  @Nullable
  public Long getTimestamp() {
    return timestamp;
  }

  public boolean isFlagged() {
    return flagged;
  }

  public boolean isStarred() {
    return starred;
  }

  /** The lists the place is saved on. */
  public gb<PlaceList> getPlaceLists() {
    return placeLists;
  }

  /** The contact addresses at this place, or null. */
  @Nullable
  public List<AddressItem> getAddressItems() {
    return addressItems;
  }

  /** Whether the place is shown as a contact's place. */
  public boolean hasContact() {
    return hasContact;
  }

  @Nullable
  public String getContactId() {
    return contactId;
  }

  @Nullable
  public List<String> getLabels() {
    return labels;
  }

  @Nullable
  public String getNote() {
    return note;
  }

  @Nullable
  public Integer getPinSize() {
    return pinSize;
  }

  @Nullable
  public k_2 getIconId() {
    return iconId;
  }

  public int getRank() {
    return rank;
  }
}
