package com.google.android.apps.gmm.hotels.datepicker.config;

import com.google.common.logging.EventCode;

/**
 * Builder for {@link DatepickerConfig}.
 */
public abstract class DatepickerConfigBuilder {

  /**
   * Set/replace the event code of the previous date arrow button.
   */
  public abstract DatepickerConfigBuilder setPrevArrowVeType(EventCode prevArrowVeType);

  /**
   * Set/replace the event code of the next date arrow button.
   */
  public abstract DatepickerConfigBuilder setNextArrowVeType(EventCode nextArrowVeType);

  /**
   * Set/replace the event code of the date dialog.
   */
  public abstract DatepickerConfigBuilder setVeType(EventCode veType);

  /**
   * In DatepickerConfigBuilderImpl, throws IllegalStateException naming every unset code.
   */
  public abstract DatepickerConfig build();
}
