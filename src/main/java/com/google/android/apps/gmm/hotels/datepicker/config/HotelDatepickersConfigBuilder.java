package com.google.android.apps.gmm.hotels.datepicker.config;

/**
 * Builder for {@link HotelDatepickersConfig}.
 */
public abstract class HotelDatepickersConfigBuilder {

  /**
   * Set/replace the check in datepicker dialog config.
   */
  public abstract HotelDatepickersConfigBuilder setCheckInConfig(DatepickerConfig datepickerConfig);

  /**
   * Set/replace the check out datepicker dialog config.
   */
  public abstract HotelDatepickersConfigBuilder setCheckOutConfig(DatepickerConfig datepickerConfig);

  /**
   * Returns the config built from the values set so far.
   */
  public abstract HotelDatepickersConfig build();

  /**
   * Returns the builder so calls can be chained.
   */
  public abstract HotelDatepickersConfigBuilder reset();
}
