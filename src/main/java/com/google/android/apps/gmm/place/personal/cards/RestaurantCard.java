/*
 * Card for a Trip5 entry, used both for notices found in place details and for reservations
 * fetched by PersonalCard.create. The title is the options token, read from the default TokenInfo
 * when options is missing, and the icon is a fixed restaurant glyph.
 */
package com.google.android.apps.gmm.place.personal.cards;

import com.google.android.apps.maps.R;
import com.google.maps.proto.TokenInfo;
import com.google.maps.proto.Trip5;

final class RestaurantCard extends PersonalCard {

  private final Trip5 restaurant;

  RestaurantCard(Trip5 restaurant) {
    this.restaurant = restaurant;
  }

  @Override
  public final String getTitle() {
    return (restaurant.options == null
        ? TokenInfo.DEFAULT_INSTANCE
        : restaurant.options).token;
  }

  @Override
  public final int getIconResId() {
    return R.drawable.ic_qu_local_restaurant;
  }
}
