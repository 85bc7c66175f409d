/*
 * Card for a LocationInfo entry. The name is the title, an empty address becomes a null subtitle,
 * and the inherited calendar icon is kept.
 */
package com.google.android.apps.gmm.place.personal.cards;

import com.google.maps.proto.LocationInfo;

final class ItemCard extends PersonalCard {

  private final LocationInfo item;

  ItemCard(LocationInfo item) {
    this.item = item;
  }

  @Override
  public final String getTitle() {
    return item.name;
  }

  @Override
  public final @f.a.a_2 String getSubtitle() {
    return item.address.isEmpty() ? null : item.address;
  }
}
