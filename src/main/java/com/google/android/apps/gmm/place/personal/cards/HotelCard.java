/*
 * Card for an ExtendedRecord entry. The tag is the title, and the level count drives a pluralized
 * subtitle.
 */
package com.google.android.apps.gmm.place.personal.cards;

import android.content.Context;

import com.google.android.apps.maps.R;
import com.google.maps.proto.ExtendedRecord;

final class HotelCard extends PersonalCard {

  private final ExtendedRecord hotel;

  private final Context context;

  HotelCard(ExtendedRecord hotel, Context context) {
    this.hotel = hotel;
    this.context = context;
  }

  @Override
  public final String getTitle() {
    return hotel.tag;
  }

  @Override
  public final String getSubtitle() {
    // level serves both as the quantity that selects the plural form and as the format argument.
    // For example, 3 picks the "other" form in English and inserts 3.
    return context.getResources().getQuantityString(
        R.plurals.PERSONAL_HOTEL_RESERVATION_LENGTH, hotel.level, hotel.level);
  }

  @Override
  public final int getIconResId() {
    return R.drawable.ic_qu_local_hotel;
  }
}
