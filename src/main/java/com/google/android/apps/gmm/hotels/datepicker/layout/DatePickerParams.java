package com.google.android.apps.gmm.hotels.datepicker.layout;

import com.google.android.libraries.curvular.drawable.ac;
import com.google.android.libraries.curvular.drawable.v;

/** Holds the theme and screen size of a date picker layout. */
final class DatePickerParams {
  /** A translucent white color */
  public static final v spacer =
    new ac(570425343);

  public final DatePickerTheme theme;
  public final ScreenSize screenSize;

  /**
   * Theme and screen size are fixed at construction; the layout reads both directly for every
   * color and padding choice.
   */
  public DatePickerParams(DatePickerTheme theme, ScreenSize screenSize) {
    this.theme = theme;
    this.screenSize = screenSize;
  }
}
