/*
 * Immutable value holding the texts, optional star count, two optional instruction lines and click
 * intent factory for a star-rating card. StarRatingParamsBuilder checks the required fields and
 * then calls the constructor. equals, hashCode and toString cover all nine fields.
 */
package com.google.android.apps.gmm.ugc.clientnotification.review;

final class StarRatingParams extends StarParams {
  private final String title;
  private final String subtitle;
  /**
   * Line limit for the subtitle when expanded; the builder only ever sets it to 4.
   */
  private final int subtitleMaxLinesExpanded;
  private final String placeName;
  private final com.google.common.base.Optional<String> accountName;
  /**
   * Absent means no star count was given; the value is stored as passed, with no range check here.
   */
  private final com.google.common.base.Optional<Integer> numRatingStars;
  private final com.google.common.base.Optional<String> instructionsLine1;
  private final com.google.common.base.Optional<String> instructionsLine2;
  /**
   * Required, and equals and hashCode call methods on it, so it must be non-null.
   */
  private final StarClickIntentFactory starClickIntentFactory;

  /**
   * Assigns without checks; the builder is what makes sure the required fields are non-null.
   */
  StarRatingParams(
      String title,
      String subtitle,
      int subtitleMaxLinesExpanded,
      String placeName,
      com.google.common.base.Optional<String> accountName,
      com.google.common.base.Optional<Integer> numRatingStars,
      com.google.common.base.Optional<String> instructionsLine1,
      com.google.common.base.Optional<String> instructionsLine2,
      StarClickIntentFactory starClickIntentFactory) {
    this.title = title;
    this.subtitle = subtitle;
    this.subtitleMaxLinesExpanded = subtitleMaxLinesExpanded;
    this.placeName = placeName;
    this.accountName = accountName;
    this.numRatingStars = numRatingStars;
    this.instructionsLine1 = instructionsLine1;
    this.instructionsLine2 = instructionsLine2;
    this.starClickIntentFactory = starClickIntentFactory;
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
  public final com.google.common.base.Optional<String> getAccountName() {
    return accountName;
  }

  @Override
  public final com.google.common.base.Optional<Integer> getNumRatingStars() {
    return numRatingStars;
  }

  @Override
  public final com.google.common.base.Optional<String> getInstructionsLine1() {
    return instructionsLine1;
  }

  @Override
  public final com.google.common.base.Optional<String> getInstructionsLine2() {
    return instructionsLine2;
  }

  @Override
  public final StarClickIntentFactory getStarClickIntentFactory() {
    return starClickIntentFactory;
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
        + ", accountName="
        + accountName
        + ", numRatingStars="
        + numRatingStars
        + ", instructionsLine1="
        + instructionsLine1
        + ", instructionsLine2="
        + instructionsLine2
        + ", starClickIntentFactory="
        + starClickIntentFactory
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any StarParams and compares through the getters, so equality works across
    // implementations. instanceof is false for null.
    if (o instanceof StarParams) {
      StarParams that = (StarParams) o;
      // Optionals compare by content, so two absent instruction lines are equal.
      return title.equals(that.getTitle())
          && subtitle.equals(that.getSubtitle())
          && subtitleMaxLinesExpanded == that.getSubtitleMaxLinesExpanded()
          && placeName.equals(that.getPlaceName())
          && accountName.equals(that.getAccountName())
          && numRatingStars.equals(that.getNumRatingStars())
          && instructionsLine1.equals(that.getInstructionsLine1())
          && instructionsLine2.equals(that.getInstructionsLine2())
          && starClickIntentFactory.equals(that.getStarClickIntentFactory());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Starting from 1, each field is folded in by multiplying by 1000003 and then xoring its hash,
    // so field order affects the result. For example, swapping the title and subtitle values
    // usually changes the hash.
    int h = 1;
    h *= 1000003;
    h ^= title.hashCode();
    h *= 1000003;
    h ^= subtitle.hashCode();
    h *= 1000003;
    // The int line limit is mixed in as its own value.
    h ^= subtitleMaxLinesExpanded;
    h *= 1000003;
    h ^= placeName.hashCode();
    h *= 1000003;
    h ^= accountName.hashCode();
    h *= 1000003;
    h ^= numRatingStars.hashCode();
    h *= 1000003;
    h ^= instructionsLine1.hashCode();
    h *= 1000003;
    h ^= instructionsLine2.hashCode();
    h *= 1000003;
    h ^= starClickIntentFactory.hashCode();
    return h;
  }
}
