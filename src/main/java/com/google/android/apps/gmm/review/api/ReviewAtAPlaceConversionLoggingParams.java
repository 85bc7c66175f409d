/*
 * Holds one non-null ConversionMethod and exposes it as the review type. Equality against any
 * ReviewType is based only on that method.
 */
package com.google.android.apps.gmm.review.api;

import com.google.android.apps.gmm.util.metrics.ConversionMethod;

/** Logging params holding the conversion method of a review at a place. */
abstract class ReviewAtAPlaceConversionLoggingParams extends ReviewType {

  private final ConversionMethod conversionMethodKey;

  /**
   * Null is rejected at construction, so equals and hashCode can dereference the field without
   * checks.
   */
  ReviewAtAPlaceConversionLoggingParams(ConversionMethod conversionMethodKey) {
    if (conversionMethodKey == null) {
      throw new NullPointerException("Null conversionMethodKey");
    }
    this.conversionMethodKey = conversionMethodKey;
  }

  @Override
  public final ConversionMethod getReviewType() {
    return conversionMethodKey;
  }

  @Override
  public final String toString() {
    return "ReviewAtAPlaceConversionLoggingParams{"
        + "conversionMethodKey=" + conversionMethodKey
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any ReviewType whose getReviewType() matches counts as equal, not only instances of this
    // class.
    if (o instanceof ReviewType) {
      ReviewType that = (ReviewType) o;
      return (this.conversionMethodKey.equals(that.getReviewType()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // With a single field the result is 1000003 xor the method's hash.
    int h = 1;
    h *= 1000003;
    h ^= conversionMethodKey.hashCode();
    return h;
  }

}
