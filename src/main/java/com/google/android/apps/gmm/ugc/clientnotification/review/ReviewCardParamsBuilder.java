/*
 * Collects review card values through chained setters and turns them into a ReviewCardParams in
 * build. Setters for object values reject null at once, and the Optional fields start absent.
 * build lists every required field still unset in one IllegalStateException before it constructs
 * anything. Boxed Integer and Boolean fields let build tell a value never set from one set to zero
 * or false.
 */
package com.google.android.apps.gmm.ugc.clientnotification.review;

import com.google.common.base.Optional;

final class ReviewCardParamsBuilder extends CardParamsBuilder {
  private String title;
  private String subtitle;
  private Integer subtitleMaxLinesExpanded;
  private String placeName;
  private Boolean useLayoutMatchingStars;
  /**
   * Optional fields start absent, so their setters may be skipped and build passes the absent
   * values through. The raw cast only adjusts the generic type.
   */
  private com.google.common.base.Optional<String> accountName =
      (com.google.common.base.Optional<String>)
          (com.google.common.base.Optional) com.google.common.base.Optional.absent();
  private com.google.common.base.Optional<Recommendation> recommendation =
      (com.google.common.base.Optional<Recommendation>)
          (com.google.common.base.Optional) com.google.common.base.Optional.absent();
  private com.google.common.base.Optional<String> instructionsLine =
      (com.google.common.base.Optional<String>)
          (com.google.common.base.Optional) com.google.common.base.Optional.absent();
  private ClickIntentFactory recommendButtonClickIntentFactory;

  ReviewCardParamsBuilder() {}

  @Override
  public final CardParamsBuilder setTitle(String title) {
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    return this;
  }

  @Override
  public final CardParamsBuilder setSubtitle(String subtitle) {
    if (subtitle == null) {
      throw new NullPointerException("Null subtitle");
    }

    this.subtitle = subtitle;
    return this;
  }

  /**
   * Takes no argument and stores 4. The field starts null, so this call is still required, or
   * build reports subtitleMaxLinesExpanded as missing.
   */
  @Override
  public final CardParamsBuilder setSubtitleMaxLinesExpanded() {
    this.subtitleMaxLinesExpanded = 4;
    return this;
  }

  @Override
  public final CardParamsBuilder setPlaceName(String placeName) {
    if (placeName == null) {
      throw new NullPointerException("Null placeName");
    }
    this.placeName = placeName;
    return this;
  }

  @Override
  public final CardParamsBuilder setUseLayoutMatchingStars(boolean useLayoutMatchingStars) {
    // Autoboxing stores a non-null Boolean, which is what build checks for.
    this.useLayoutMatchingStars = useLayoutMatchingStars;
    return this;
  }

  @Override
  public final CardParamsBuilder setAccountName(
      com.google.common.base.Optional<String> accountName) {
    if (accountName == null) {
      throw new NullPointerException("Null accountName");
    }
    this.accountName = accountName;
    return this;
  }

  @Override
  public final CardParamsBuilder setRecommendation(
      com.google.common.base.Optional<Recommendation> recommendation) {
    if (recommendation == null) {
      throw new NullPointerException("Null recommendation");
    }
    this.recommendation = recommendation;
    return this;
  }

  /**
   * Takes a plain string and wraps it, so this setter cannot set the field back to absent.
   */
  @Override
  public final CardParamsBuilder setInstructionsLine(String instructionsLine) {
    if (instructionsLine == null) {
      throw new NullPointerException();
    }

    this.instructionsLine = Optional.of(instructionsLine);
    return this;
  }

  @Override
  public final CardParamsBuilder setRecommendButtonClickIntentFactory(
      ClickIntentFactory recommendButtonClickIntentFactory) {
    // A null here is not rejected at once; build reports it as missing.
    this.recommendButtonClickIntentFactory = recommendButtonClickIntentFactory;
    return this;
  }

  @Override
  public final CardParams build() {
    // Names of unset required fields collect here, each with a leading space. For example, with
    // title and placeName unset the message is "Missing required properties: title placeName".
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
    if (this.useLayoutMatchingStars == null) {
      missing = missing + " useLayoutMatchingStars";
    }
    if (this.recommendButtonClickIntentFactory == null) {
      missing = missing + " recommendButtonClickIntentFactory";
    }
    // All fields are checked before throwing, so one exception reports every gap rather than only
    // the first.
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    // The builder keeps its values, so build can be called again, and each call returns a new
    // object.
    return new ReviewCardParams(
        this.title,
        this.subtitle,
        this.subtitleMaxLinesExpanded,
        this.placeName,
        this.useLayoutMatchingStars,
        this.accountName,
        this.recommendation,
        this.instructionsLine,
        this.recommendButtonClickIntentFactory);
  }
}
