package com.google.android.apps.gmm.hotels.datepicker.config;

import com.google.common.logging.EventCode;

/**
 * Config for a datepicker dialog.
 */
public abstract class DatepickerConfig {

  /**
   * Event code for the previous date arrow button.
   */
  public abstract EventCode getPrevArrowVeType();

  /**
   * Event code for the next date arrow button.
   */
  public abstract EventCode getNextArrowVeType();

  /**
   * Event code for date dialog.
   */
  public abstract EventCode getVeType();
}
