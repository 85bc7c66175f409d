/*
 * Card for a RoadDetail entry. Its title fills either the pickup or the drop-off template, chosen
 * by the entry's type, and its icon is a fixed drive glyph.
 */
package com.google.android.apps.gmm.place.personal.cards;

import android.content.Context;

import com.google.android.apps.maps.R;
import com.google.maps.proto.OptionValues;
import com.google.maps.proto.RoadAnchor;
import com.google.maps.proto.RoadDetail;
import com.google.maps.proto.TokenInfo;

final class CarRentalCard extends PersonalCard {

  private final RoadDetail rental;

  private final Context context;

  CarRentalCard(RoadDetail rental, Context context) {
    this.rental = rental;
    this.context = context;
  }

  @Override
  public final String getTitle() {
    // forNumber yields 0 for a number it does not know. That case is folded into FIRST_VALUE, so
    // an unrecognized type also gets the pickup title built from the start anchor.
    int type = OptionValues.forNumber(rental.type);
    if ((type == 0 ? OptionValues.FIRST_VALUE : type) == OptionValues.FIRST_VALUE) {
      // A missing anchor or position falls back to the default instances, so the format argument
      // is then the default token rather than a null dereference.
      TokenInfo position = (rental.start == null
          ? RoadAnchor.defaultInstance
          : rental.start).position;
      return context.getString(
          R.string.PERSONAL_CAR_RENTAL_PICKUP_WHEN,
          (position == null ? TokenInfo.DEFAULT_INSTANCE : position).token);
    }
    // Any type other than FIRST_VALUE takes the end anchor's token with the drop-off template.
    TokenInfo position = (rental.end == null
        ? RoadAnchor.defaultInstance
        : rental.end).position;
    return context.getString(
        R.string.PERSONAL_CAR_RENTAL_DROP_OFF_WHEN,
        (position == null ? TokenInfo.DEFAULT_INSTANCE : position).token);
  }

  @Override
  public final int getIconResId() {
    return R.drawable.ic_qu_drive;
  }
}
