/*
 * Holds the three event codes of a datepicker config in final fields and gives the object value
 * semantics. equals, hashCode and toString are all derived from those same three codes.
 * DatepickerConfigBuilderImpl.build creates instances and only passes codes that are not null.
 */
package com.google.android.apps.gmm.hotels.datepicker.config;

import com.google.common.logging.EventCode;

final class DatepickerConfigValue extends DatepickerConfig {

  private final EventCode prevArrowVeType;
  private final EventCode nextArrowVeType;
  private final EventCode veType;

  DatepickerConfigValue(
      EventCode prevArrowVeType,
      EventCode nextArrowVeType,
      EventCode veType) {
    super();
    this.prevArrowVeType = prevArrowVeType;
    this.nextArrowVeType = nextArrowVeType;
    this.veType = veType;
  }

  @Override
  public EventCode getPrevArrowVeType() {
    return prevArrowVeType;
  }

  @Override
  public EventCode getNextArrowVeType() {
    return nextArrowVeType;
  }

  @Override
  public EventCode getVeType() {
    return veType;
  }

  @Override
  public String toString() {
    String prev = String.valueOf(prevArrowVeType);
    String next = String.valueOf(nextArrowVeType);
    String ve = String.valueOf(veType);
    // The computed size is only the builder's initial capacity, so the returned string does not
    // depend on it.
    return new StringBuilder(prev.length() + 61 + next.length() + ve.length())
        .append("DatepickerConfig{prevArrowVeType=").append(prev)
        .append(", nextArrowVeType=").append(next)
        .append(", veType=").append(ve)
        .append("}").toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matching on the abstract type means any DatepickerConfig implementation with equal codes
    // compares equal. The fields are treated as non-null, which build guarantees.
    if (o instanceof DatepickerConfig) {
      DatepickerConfig that = (DatepickerConfig) o;
      return prevArrowVeType.equals(that.getPrevArrowVeType())
          && nextArrowVeType.equals(that.getNextArrowVeType())
          && veType.equals(that.getVeType());
    }
    return false;
  }

  @Override
  public int hashCode() {
    return ((prevArrowVeType.hashCode() ^ 0xf4243) * 1000003 ^ nextArrowVeType.hashCode()) * 1000003
        ^ veType.hashCode();
  }
}
