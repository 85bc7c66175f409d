/*
 * Builds five-star layout params from chained setters, either from scratch or seeded from existing
 * params. Each setter rejects null at once with a NullPointerException that names the value.
 * build() therefore finds a value missing only when its setter was never called or when the
 * seeding source supplied null.
 */
package com.google.android.apps.gmm.review.layout;

import com.google.android.apps.gmm.base.views.fivestar.FiveStarProperties2;
import com.google.android.libraries.curvular.drawable.Dimension;

/**
 * Collects the values of a {@link FiveStarLayoutConfig}; build() fails when one is missing, since
 * the config's equals and hashCode need all four.
 */
final class FiveStarLayoutConfigBuilder extends ReviewLayoutParamsBuilder {
  private Dimension leftMargin;
  private Dimension rightMargin;
  /**
   * Boxed so that null can mean unset. setGravity also takes an Integer, so an int argument is
   * boxed at the call.
   */
  private Integer gravity;
  private FiveStarProperties2 fiveStarProperties;

  FiveStarLayoutConfigBuilder() {}

  /** Seeded from the given params, so a build without changes gives an equal object. */
  FiveStarLayoutConfigBuilder(ReviewLayoutParams source) {
    // Copies all four values through the source's getters without null checks. A null from the
    // source is caught only later, by build().
    this.leftMargin = source.getLeftMargin();
    this.rightMargin = source.getRightMargin();
    this.gravity = source.getGravity();
    this.fiveStarProperties = source.getFiveStarProperties();
  }

  @Override
  public final ReviewLayoutParamsBuilder setLeftMargin(Dimension leftMargin) {
    if (leftMargin == null) {
      throw new NullPointerException("Null leftMargin");
    }
    this.leftMargin = leftMargin;
    return this;
  }

  @Override
  public final ReviewLayoutParamsBuilder setRightMargin(Dimension rightMargin) {
    if (rightMargin == null) {
      throw new NullPointerException("Null rightMargin");
    }
    this.rightMargin = rightMargin;
    return this;
  }

  @Override
  public final ReviewLayoutParamsBuilder setGravity(Integer gravity) {
    if (gravity == null) {
      throw new NullPointerException("Null gravity");
    }
    this.gravity = gravity;
    return this;
  }

  @Override
  public final ReviewLayoutParamsBuilder setFiveStarProperties(
      FiveStarProperties2 fiveStarProperties) {
    if (fiveStarProperties == null) {
      throw new NullPointerException("Null fiveStarProperties");
    }
    this.fiveStarProperties = fiveStarProperties;
    return this;
  }

  @Override
  public final ReviewLayoutParams build() {
    // Collects a space-separated name for each missing value. With only gravity unset, the
    // exception reads "Missing required properties: gravity".
    String missing = "";
    if (leftMargin == null) missing += " leftMargin";
    if (rightMargin == null) missing += " rightMargin";
    if (gravity == null) missing += " gravity";
    if (fiveStarProperties == null) missing += " fiveStarProperties";
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    // The argument order must match the FiveStarLayoutConfig constructor. The two Dimension
    // margins would swap silently if reordered.
    return new FiveStarLayoutConfig(leftMargin, rightMargin, gravity, fiveStarProperties);
  }
}
