package com.google.android.apps.gmm.review.api;

import com.google.android.apps.gmm.util.metrics.ConversionMethod;

/** Builder class for {@link ReviewAtAPlaceConversionLoggingParams}. */
public final class ReviewAtAPlaceConversionLoggingParamsBuilder extends ReviewTypeBuilder {

  private ConversionMethod conversionMethodKey;

  /**
   * Sets the ConversionMethod for this review.
   */
  @Override
  public final ReviewTypeBuilder setType(ConversionMethod conversionMethodKey) {
    if (conversionMethodKey == null) {
      throw new NullPointerException("Null conversionMethodKey");
    }
    this.conversionMethodKey = conversionMethodKey;
    return this;
  }

  /**
   * Attempts to construct an {@link ReviewAtAPlaceConversionLoggingParams} instance from this. If
   * all required fields are
   * set, a new instance is returned. Otherwise a
   * {@link IllegalStateException} is thrown detailing the
   * missing fields.
   *
   * @return A new instance of {@link ReviewAtAPlaceConversionLoggingParams}
   * @throws java.lang.IllegalStateException If any required fields are unset.
   */
  @Override
  public final ReviewType build() {
    String missing = "";
    if (conversionMethodKey == null) {
      missing += " conversionMethodKey";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    // Every call creates a new instance, so the builder can be reused.
    return new ParcelableReviewType(conversionMethodKey);
  }
}
