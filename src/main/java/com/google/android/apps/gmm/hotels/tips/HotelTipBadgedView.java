package com.google.android.apps.gmm.hotels.tips;

import com.google.android.libraries.curvular.ViewModel;

import javax.annotation.Nullable;

/**
 * ViewModel interface for tips with badges and hotel name.
 */
public interface HotelTipBadgedView extends com.google.android.apps.gmm.hotels.tips.HotelTipView, ViewModel {

  /** Returns the hotel name to display along with {@link #getTipText()}. */
  @Nullable
  String getHotelName();

  /** Returns whether the tip is selected. */
  Boolean isSelected();
}
