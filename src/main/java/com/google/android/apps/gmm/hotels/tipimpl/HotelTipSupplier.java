/*
 * Decides which tip, if any, a hotel header shows, reading the owner's hotelInfo each time get is
 * called. The origin record is checked first, so a rating tip wins over an offer tip. The
 * location's tip type is consulted only if the origin does not qualify, and otherwise the result
 * is Optional.absent(). Missing sub-messages are read as default instances, so they just fail the
 * checks.
 */
package com.google.android.apps.gmm.hotels.tipimpl;

import com.google.common.base.Optional;
import com.google.common.base.Supplier;
import com.google.maps.proto.DetailMessage;
import com.google.maps.proto.DetailedLocation;
import com.google.maps.proto.LevelValues;
import com.google.maps.proto.TipType;

/**
 * Supplies the optional tip of a hotel header, if the hotel has one.
 */
final class HotelTipSupplier implements Supplier {
  private final com.google.android.apps.gmm.hotels.tipimpl.HotelHeaderModelImpl owner;

  HotelTipSupplier(com.google.android.apps.gmm.hotels.tipimpl.HotelHeaderModelImpl owner) {
    this.owner = owner;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Object get() {
    com.google.android.apps.gmm.hotels.tipimpl.HotelHeaderModelImpl headerModel = owner;
    // A major value of 0 is treated as LOW, so only MEDIUM with a positive patch qualifies; for
    // example, MEDIUM with patch 0 falls through to the tip-type check.
    int level = LevelValues.forNumber(
        (headerModel.hotelInfo.origin == null ? DetailMessage.DEFAULT_INSTANCE : headerModel.hotelInfo.origin).major);
    if ((level == 0 ? LevelValues.LOW : level) == LevelValues.MEDIUM
        && (headerModel.hotelInfo.origin == null ? DetailMessage.DEFAULT_INSTANCE
          : headerModel.hotelInfo.origin).patch > 0) {
      return Optional.of
          (new com.google.android.apps.gmm.hotels.tipimpl.EmptyRatingTip()
              );
    }
    if (TipType.forNumber((owner.hotelInfo.location == null ? DetailedLocation.DEFAULT_INSTANCE : owner.hotelInfo.location)
        .tipType) == TipType.DEALNESS) {
      return Optional.of
          (new com.google.android.apps.gmm.hotels.tipimpl.EmptyOfferTip()
              );
    }
    return Optional.absent();
  }
}
