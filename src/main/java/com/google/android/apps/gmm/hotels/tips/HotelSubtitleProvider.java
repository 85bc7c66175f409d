package com.google.android.apps.gmm.hotels.tips;

import com.google.android.libraries.curvular.ViewModel;

import javax.annotation.Nullable;

/**
 * ViewModel interface for subtitles.
 */
public interface HotelSubtitleProvider extends ViewModel {

  /** Returns the subtitle to display. May return null. */
  @Nullable
  String getSubtitle();
}
