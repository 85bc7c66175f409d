/*
 * Supplies the name and title color for a hotel result card header from one hotel EntityRecord.
 * The color depends on whether HotelTipSupplier finds a tip for the record. That lookup is
 * memoized, so it runs at most once per model and later getColor calls reuse its result.
 */
package com.google.android.apps.gmm.hotels.tipimpl;

import android.content.res.Resources;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.hotels.tips.HotelHeaderModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.common.base.Optional;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.maps.proto.EntityRecord;

/** Header model of a hotel result card. */
public final class HotelHeaderModelImpl implements HotelHeaderModel {

  /**
   * Passing this from a field initializer works because memoize defers the supplier until the
   * first get, which comes after the constructor has assigned hotelInfo.
   */
  private final Supplier<Optional<Object>> tipSupplier = Suppliers.memoize(new HotelTipSupplier(this));

  public final Resources resources;

  public final EntityRecord hotelInfo;

  public final Ue3LoggingParams loggingParams;

  public HotelHeaderModelImpl(Resources resources, EntityRecord hotelInfo, Ue3LoggingParams loggingParams) {
    this.resources = resources;
    this.hotelInfo = hotelInfo;
    this.loggingParams = loggingParams;
  }

  @Override
  public String getHotelName() {
    return hotelInfo.phone;
  }

  @Override
  public ColorValue2 getColor() {
    return tipSupplier.get().isPresent() ? AndroidResource.ofColor(R.color.quantum_googblue) : AndroidResource.ofColor(R.color.quantum_black_text);
  }
}
