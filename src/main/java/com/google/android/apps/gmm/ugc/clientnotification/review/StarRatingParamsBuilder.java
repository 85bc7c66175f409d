/*
 * Collects star-rating card values through chained setters and turns them into a StarRatingParams
 * in build. Required strings and the click intent factory start null, and the Optional fields
 * start absent. build gathers the names of all unset required fields into one
 * IllegalStateException and constructs nothing while any is missing.
 */
package com.google.android.apps.gmm.ugc.clientnotification.review;

final class StarRatingParamsBuilder extends StarParamsBuilder {
  private String title;
  private String subtitle;
  /**
   * Boxed so that build can tell an unset limit from a set one.
   */
  private Integer subtitleMaxLinesExpanded;
  private String placeName;
  /**
   * Optional fields start absent, and build does not require them.
   */
  private com.google.common.base.Optional<String> accountName =
      (com.google.common.base.Optional<String>)
          (com.google.common.base.Optional) com.google.common.base.Optional.absent();
  private com.google.common.base.Optional<Integer> numRatingStars =
      (com.google.common.base.Optional<Integer>)
          (com.google.common.base.Optional) com.google.common.base.Optional.absent();
  private com.google.common.base.Optional<String> instructionsLine1 =
      (com.google.common.base.Optional<String>)
          (com.google.common.base.Optional) com.google.common.base.Optional.absent();
  private com.google.common.base.Optional<String> instructionsLine2 =
      (com.google.common.base.Optional<String>)
          (com.google.common.base.Optional) com.google.common.base.Optional.absent();
  private StarClickIntentFactory starClickIntentFactory;

  StarRatingParamsBuilder() {}

  @Override
  public final StarParamsBuilder setTitle(String title) {
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    return this;
  }

  @Override
  public final StarParamsBuilder setSubtitle(String subtitle) {
    if (subtitle == null) {
      throw new NullPointerException("Null subtitle");
    }
    this.subtitle = subtitle;
    return this;
  }

  /**
   * Stores 4. The call is still required, since build reports the field missing while it is null.
   */
  @Override
  public final StarParamsBuilder setSubtitleMaxLinesExpanded() {
    this.subtitleMaxLinesExpanded = 4;
    return this;
  }

  @Override
  public final StarParamsBuilder setPlaceName(String placeName) {
    if (placeName == null) {
      throw new NullPointerException("Null placeName");
    }
    this.placeName = placeName;
    return this;
  }

  @Override
  public final StarParamsBuilder setAccountName(
      com.google.common.base.Optional<String> accountName) {
    if (accountName == null) {
      throw new NullPointerException("Null accountName");
    }
    this.accountName = accountName;
    return this;
  }

  /**
   * Passing Optional.absent() clears a star count set earlier.
   */
  @Override
  public final StarParamsBuilder setNumRatingStars(
      com.google.common.base.Optional<Integer> numRatingStars) {
    if (numRatingStars == null) {
      throw new NullPointerException("Null numRatingStars");
    }
    this.numRatingStars = numRatingStars;
    return this;
  }

  @Override
  public final StarParamsBuilder setInstructionsLine1(
      com.google.common.base.Optional<String> instructionsLine1) {
    this.instructionsLine1 = instructionsLine1;
    return this;
  }

  @Override
  public final StarParamsBuilder setInstructionsLine2(
      com.google.common.base.Optional<String> instructionsLine2) {
    if (instructionsLine2 == null) {
      throw new NullPointerException("Null instructionsLine2");
    }
    this.instructionsLine2 = instructionsLine2;
    return this;
  }

  @Override
  public final StarParamsBuilder setStarClickIntentFactory(
      StarClickIntentFactory starClickIntentFactory) {
    // Null is accepted here, but build then reports starClickIntentFactory as missing.
    this.starClickIntentFactory = starClickIntentFactory;
    return this;
  }

  @Override
  public final StarParams build() {
    // Names of unset required fields collect here, each with a leading space; for example, unset
    // subtitle and starClickIntentFactory give "Missing required properties: subtitle
    // starClickIntentFactory".
    String missing = "";
    if (this.title == null) {
      missing = missing + " title";
    }
    if (this.subtitle == null) {
      missing = missing + " subtitle";
    }
    if (this.subtitleMaxLinesExpanded == null) {
      missing = missing + " subtitleMaxLinesExpanded";
    }
    if (this.placeName == null) {
      missing = missing + " placeName";
    }
    if (this.starClickIntentFactory == null) {
      missing = missing + " starClickIntentFactory";
    }
    // All gaps are reported together, and nothing is built while any remain.
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    // The builder keeps its state, so calling build twice gives two distinct objects that compare
    // equal.
    return new StarRatingParams(
        this.title,
        this.subtitle,
        this.subtitleMaxLinesExpanded,
        this.placeName,
        this.accountName,
        this.numRatingStars,
        this.instructionsLine1,
        this.instructionsLine2,
        this.starClickIntentFactory);
  }
}
