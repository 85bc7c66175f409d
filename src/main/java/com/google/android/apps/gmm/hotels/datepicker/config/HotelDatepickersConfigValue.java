/*
 * Holds the date format flags and the check-in and check-out DatepickerConfig objects, with value
 * semantics based on those three fields. equals accepts any HotelDatepickersConfig. It compares
 * the flags with == and each nested config with that config's own equals, so two instances match
 * when their flags are equal and both nested configs match field by field.
 */
package com.google.android.apps.gmm.hotels.datepicker.config;

final class HotelDatepickersConfigValue extends HotelDatepickersConfig {

  private final int dateFormatFlags;
  private final DatepickerConfig checkInDatepickerConfig;
  private final DatepickerConfig checkOutDatepickerConfig;

  HotelDatepickersConfigValue(
      int dateFormatFlags,
      DatepickerConfig checkInDatepickerConfig,
      DatepickerConfig checkOutDatepickerConfig) {
    super();
    this.dateFormatFlags = dateFormatFlags;
    this.checkInDatepickerConfig = checkInDatepickerConfig;
    this.checkOutDatepickerConfig = checkOutDatepickerConfig;
  }

  @Override
  public int getDateFormatFlags() {
    return dateFormatFlags;
  }

  @Override
  public DatepickerConfig getCheckInConfig() {
    return checkInDatepickerConfig;
  }

  @Override
  public DatepickerConfig getCheckOutConfig() {
    return checkOutDatepickerConfig;
  }

  @Override
  public String toString() {
    String checkIn = String.valueOf(checkInDatepickerConfig);
    String checkOut = String.valueOf(checkOutDatepickerConfig);
    // The flags are appended as a decimal int. The size passed to StringBuilder is only a starting
    // capacity and does not change the result.
    return new StringBuilder(checkIn.length() + 104 + checkOut.length())
        .append("HotelDatepickersConfig{dateFormatFlags=").append(dateFormatFlags)
        .append(", checkInDatepickerConfig=").append(checkIn)
        .append(", checkOutDatepickerConfig=").append(checkOut)
        .append("}").toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HotelDatepickersConfig) {
      HotelDatepickersConfig that = (HotelDatepickersConfig) o;
      return dateFormatFlags == that.getDateFormatFlags()
          && checkInDatepickerConfig.equals(that.getCheckInConfig())
          && checkOutDatepickerConfig.equals(that.getCheckOutConfig());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the flags with both nested hash codes, so instances that are equal under equals also
    // hash the same.
    return ((dateFormatFlags ^ 0xf4243) * 1000003 ^ checkInDatepickerConfig.hashCode()) * 1000003
        ^ checkOutDatepickerConfig.hashCode();
  }
}
