/*
 * Collects the three event codes of a DatepickerConfig and turns them into a
 * DatepickerConfigValue. Each setter rejects null at once and returns this, so calls can be
 * chained, and build checks that all three codes were set.
 */
package com.google.android.apps.gmm.hotels.datepicker.config;

import com.google.common.logging.EventCode;

public final class DatepickerConfigBuilderImpl extends DatepickerConfigBuilder {

  private EventCode nextArrowVeType;
  private EventCode prevArrowVeType;
  private EventCode veType;

  /**
   * Calling a setter again replaces the earlier value. A null argument throws before any field
   * changes.
   */
  @Override
  public DatepickerConfigBuilder setPrevArrowVeType(EventCode prevArrowVeType) {
    if (prevArrowVeType == null) {
      throw new NullPointerException("Null prevArrowVeType");
    }
    this.prevArrowVeType = prevArrowVeType;
    return this;
  }

  @Override
  public DatepickerConfigBuilder setNextArrowVeType(EventCode nextArrowVeType) {
    if (nextArrowVeType == null) {
      throw new NullPointerException("Null nextArrowVeType");
    }
    this.nextArrowVeType = nextArrowVeType;
    return this;
  }

  @Override
  public DatepickerConfigBuilder setVeType(EventCode veType) {
    if (veType == null) {
      throw new NullPointerException("Null veType");
    }
    this.veType = veType;
    return this;
  }

  @Override
  public DatepickerConfig build() {
    // The name of each unset property is appended with a leading space, so with only veType set
    // the message reads "Missing required properties: prevArrowVeType nextArrowVeType".
    String missing = "";
    if (prevArrowVeType == null) {
      missing = missing.concat(" prevArrowVeType");
    }
    if (nextArrowVeType == null) {
      missing = missing.concat(" nextArrowVeType");
    }
    if (veType == null) {
      missing = missing.concat(" veType");
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:".concat(missing));
    }
    return new DatepickerConfigValue(prevArrowVeType, nextArrowVeType, veType);
  }
}
