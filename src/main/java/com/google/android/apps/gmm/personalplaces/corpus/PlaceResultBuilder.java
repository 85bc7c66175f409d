/*
 * Gathers the fields of a PersonalPlace2 and hands itself to that class's constructor in build(),
 * which reads the package-private fields directly. The first constructor takes the four fields
 * that cannot change afterwards. The second copies every field of an existing place, so that a few
 * setters can alter it before rebuilding. Each setter overwrites one field, except
 * setAddressItems, which also recomputes hasContact, so whichever of that call and setHasContact
 * comes later wins.
 */
package com.google.android.apps.gmm.personalplaces.corpus;

import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.common.c.gb;
import com.google.common.q.k_2;
import com.google.maps.proto.OptionTypes;

import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

/** Builds a {@link PersonalPlace2}; every setter returns the builder. */
public final class PlaceResultBuilder {
  final FeatureId featureId;
  final LatLng2 latLng;
  final String name;
  final String title;
  @Nullable OptionTypes type;
  @Nullable String nickname;
  @Nullable Long timestamp;
  boolean flagged;
  boolean starred;
  gb<PlaceList> placeLists = gb.a();
  @Nullable List<AddressItem> addressItems;
  boolean hasContact;
  @Nullable String contactId;
  @Nullable List<String> labels;
  @Nullable String note;
  @Nullable Integer pinSize;
  @Nullable k_2 iconId;
  /**
   * Left at 0 when neither the copying constructor nor setRank sets it.
   */
  int rank;

  /**
   * Only featureId and latLng are checked: a null for either throws NullPointerException, while a
   * null name or title is stored as given.
   */
  PlaceResultBuilder(FeatureId featureId, LatLng2 latLng, String name, String title) {
    if (featureId == null) {
      throw new NullPointerException("Null featureId");
    }
    if (latLng == null) {
      throw new NullPointerException("Null latLng");
    }
    this.featureId = featureId;
    this.latLng = latLng;
    this.name = name;
    this.title = title;
  }

  /**
   * Goes through the checking constructor first, so a place with a null feature id or location
   * cannot be copied.
   */
  PlaceResultBuilder(PersonalPlace2 place) {
    this(place.getFeatureId(), place.getGeoPoint(), place.getName(), place.getTitle());
    this.type = place.getType();
    this.nickname = place.getNickname();
    this.timestamp = place.getTimestamp();
    this.flagged = place.isFlagged();
    this.starred = place.isStarred();
    // Assigned as the place returns it, without the gb.a pass that setPlaceLists gives its
    // argument.
    this.placeLists = place.getPlaceLists();
    this.addressItems = place.getAddressItems();
    this.hasContact = place.hasContact();
    this.contactId = place.getContactId();
    this.labels = place.getLabels();
    this.note = place.getNote();
    this.pinSize = place.getPinSize();
    this.iconId = place.getIconId();
    this.rank = place.getRank();
  }

  public PlaceResultBuilder setType(@Nullable OptionTypes type) {
    this.type = type;
    return this;
  }

  public PlaceResultBuilder setNickname(@Nullable String nickname) {
    this.nickname = nickname;
    return this;
  }

  public PlaceResultBuilder setTimestamp(@Nullable Long timestamp) {
    this.timestamp = timestamp;
    return this;
  }

  public PlaceResultBuilder setFlagged(boolean flagged) {
    this.flagged = flagged;
    return this;
  }

  public PlaceResultBuilder setStarred(boolean starred) {
    this.starred = starred;
    return this;
  }

  public PlaceResultBuilder setPlaceLists(Set<PlaceList> placeLists) {
    this.placeLists = gb.a(placeLists);
    return this;
  }

  /** Also marks the place as a contact's place when there are addresses. */
  public PlaceResultBuilder setAddressItems(@Nullable List<AddressItem> addressItems) {
    this.addressItems = addressItems;
    // For example, null or an empty list gives false and a list of one address gives true,
    // replacing any earlier setHasContact value.
    this.hasContact = addressItems != null && !addressItems.isEmpty();
    return this;
  }

  /**
   * Call this after setAddressItems to keep a value other than the one that method derives.
   */
  public PlaceResultBuilder setHasContact(boolean hasContact) {
    this.hasContact = hasContact;
    return this;
  }

  public PlaceResultBuilder setContactId(@Nullable String contactId) {
    this.contactId = contactId;
    return this;
  }

  public PlaceResultBuilder setLabels(@Nullable List<String> labels) {
    this.labels = labels;
    return this;
  }

  public PlaceResultBuilder setNote(@Nullable String note) {
    this.note = note;
    return this;
  }

  public PlaceResultBuilder setPinSize(@Nullable Integer pinSize) {
    this.pinSize = pinSize;
    return this;
  }

  public PlaceResultBuilder setIconId(@Nullable k_2 iconId) {
    this.iconId = iconId;
    return this;
  }

  public PlaceResultBuilder setRank(int rank) {
    this.rank = rank;
    return this;
  }

  public PersonalPlace2 build() {
    return new PersonalPlace2(this);
  }
}
