/*
 * Immutable value holding the texts, flags, optional parts and click intent factory for a review
 * card. ReviewCardParamsBuilder checks the required fields and then calls the constructor. The
 * getters return the stored values unchanged. equals, hashCode and toString cover all nine fields,
 * so two cards with the same content compare equal.
 */
package com.google.android.apps.gmm.ugc.clientnotification.review;

final class ReviewCardParams extends CardParams {
  private final String title;
  private final String subtitle;
  /**
   * Line limit for the subtitle when expanded; the builder only ever sets it to 4.
   */
  private final int subtitleMaxLinesExpanded;
  private final String placeName;
  private final boolean useLayoutMatchingStars;
  /**
   * An absent Optional stands for a missing value. When built by ReviewCardParamsBuilder, the
   * Optional fields start absent and their setters reject null.
   */
  private final com.google.common.base.Optional<String> accountName;
  private final com.google.common.base.Optional<Recommendation> recommendation;
  private final com.google.common.base.Optional<String> instructionsLine;
  /**
   * Required. It builds the click intent for the recommend button, and equals and hashCode call
   * methods on it, so it must be non-null.
   */
  private final ClickIntentFactory recommendButtonClickIntentFactory;

  /**
   * Stores the arguments without checks. A caller that bypasses the builder must pass non-null
   * values, or equals and hashCode will throw.
   */
  ReviewCardParams(
      String title,
      String subtitle,
      int subtitleMaxLinesExpanded,
      String placeName,
      boolean useLayoutMatchingStars,
      com.google.common.base.Optional<String> accountName,
      com.google.common.base.Optional<Recommendation> recommendation,
      com.google.common.base.Optional<String> instructionsLine,
      ClickIntentFactory recommendButtonClickIntentFactory) {
    this.title = title;
    this.subtitle = subtitle;
    this.subtitleMaxLinesExpanded = subtitleMaxLinesExpanded;
    this.placeName = placeName;
    this.useLayoutMatchingStars = useLayoutMatchingStars;
    this.accountName = accountName;
    this.recommendation = recommendation;
    this.instructionsLine = instructionsLine;
    this.recommendButtonClickIntentFactory = recommendButtonClickIntentFactory;
  }

  @Override
  public final String getTitle() {
    return title;
  }

  @Override
  public final String getSubtitle() {
    return subtitle;
  }

  @Override
  public final int getSubtitleMaxLinesExpanded() {
    return subtitleMaxLinesExpanded;
  }

  @Override
  public final String getPlaceName() {
    return placeName;
  }

  @Override
  public final boolean isUseLayoutMatchingStars() {
    return useLayoutMatchingStars;
  }

  @Override
  public final com.google.common.base.Optional<String> getAccountName() {
    return accountName;
  }

  @Override
  public final com.google.common.base.Optional<Recommendation> getRecommendation() {
    return recommendation;
  }

  @Override
  public final com.google.common.base.Optional<String> getInstructionsLine() {
    return instructionsLine;
  }

  @Override
  public final ClickIntentFactory getRecommendButtonClickIntentFactory() {
    return recommendButtonClickIntentFactory;
  }

  @Override
  public final String toString() {
    return "CreationParams{title="
        + title
        + ", subtitle="
        + subtitle
        + ", subtitleMaxLinesExpanded="
        + subtitleMaxLinesExpanded
        + ", placeName="
        + placeName
        + ", useLayoutMatchingStars="
        + useLayoutMatchingStars
        + ", accountName="
        + accountName
        + ", recommendation="
        + recommendation
        + ", instructionsLine="
        + instructionsLine
        + ", recommendButtonClickIntentFactory="
        + recommendButtonClickIntentFactory
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any CardParams, not only this class, and compares through the getters, so another
    // implementation with equal values compares equal. instanceof is false for null.
    if (o instanceof CardParams) {
      CardParams that = (CardParams) o;
      // Optionals compare by content: two absent values are equal, and present values are compared
      // with equals.
      return title.equals(that.getTitle())
          && subtitle.equals(that.getSubtitle())
          && subtitleMaxLinesExpanded == that.getSubtitleMaxLinesExpanded()
          && placeName.equals(that.getPlaceName())
          && useLayoutMatchingStars == that.isUseLayoutMatchingStars()
          && accountName.equals(that.getAccountName())
          && recommendation.equals(that.getRecommendation())
          && instructionsLine.equals(that.getInstructionsLine())
          && recommendButtonClickIntentFactory.equals(that.getRecommendButtonClickIntentFactory());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Multiply-then-xor hash over each field in declaration order with the prime 1000003. For
    // example, starting from h = 1, the first two steps give h = 1000003 ^ title.hashCode().
    int h = 1;
    h *= 1000003;
    h ^= title.hashCode();
    h *= 1000003;
    h ^= subtitle.hashCode();
    h *= 1000003;
    // The int is mixed in as its own value, with no hash call.
    h ^= subtitleMaxLinesExpanded;
    h *= 1000003;
    h ^= placeName.hashCode();
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
    h ^= useLayoutMatchingStars ? 1231 : 1237;
    h *= 1000003;
    h ^= accountName.hashCode();
    h *= 1000003;
    h ^= recommendation.hashCode();
    h *= 1000003;
    h ^= instructionsLine.hashCode();
    h *= 1000003;
    h ^= recommendButtonClickIntentFactory.hashCode();
    return h;
  }
}
