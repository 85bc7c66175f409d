package com.google.android.apps.gmm.util.metrics;

/**
 * How a review-at-a-place notification led to a review. The value is what the conversion metric
 * counts; the name is what a parcel carries.
 */
public enum ConversionMethod {
  NOTIFICATION_STAR_CLICK(1),
  NOTIFICATION_SEND_REVIEW_BUTTON_CLICK(2);

  public final int value;

  ConversionMethod(int value) {
    this.value = value;
  }

  /** The method with this enum name. */
  public static ConversionMethod fromName(String name) {
    return valueOf(name);
  }
}
