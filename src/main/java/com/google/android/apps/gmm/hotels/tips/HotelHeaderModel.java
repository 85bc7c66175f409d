package com.google.android.apps.gmm.hotels.tips;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.ColorValue2;

/** Represents the state of the header view of the hotel result card. */
public interface HotelHeaderModel extends ViewModel {
  /**
   * Returns the hotel name shown in the header.
   */
  String getHotelName();

  /**
   * Returns the header text color, which depends on whether a tip exists.
   */
  ColorValue2 getColor();
}
