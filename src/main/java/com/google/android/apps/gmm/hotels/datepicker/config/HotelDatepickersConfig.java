package com.google.android.apps.gmm.hotels.datepicker.config;

/**
 * Config for the hotel datepickers.
 */
public abstract class HotelDatepickersConfig {

  /**
   * Flags to pass to {@link android.text.format.DateUtils#formatDateTime} that set the date format.
   */
  public abstract int getDateFormatFlags();

  /**
   * The check in datepicker dialog config.
   */
  public abstract DatepickerConfig getCheckInConfig();

  /**
   * The check out datepicker dialog config.
   */
  public abstract DatepickerConfig getCheckOutConfig();
}
