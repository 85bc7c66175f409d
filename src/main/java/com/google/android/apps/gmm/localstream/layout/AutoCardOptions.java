/*
 * Immutable value holding five booleans for a card layout, set once in the constructor and read
 * through the LayoutOptions accessors. Each accessor returns one field by position: hasImage()
 * reports showCoverPhoto, hasSubtitle() showEditorialSummary, hasDescription() showPlaceRank,
 * hasRating() showSaveButton and hasAction() useFixedLayoutHeight. equals and hashCode cover all
 * five fields, so two instances with the same flags compare and hash alike.
 */
package com.google.android.apps.gmm.localstream.layout;

final class AutoCardOptions extends LayoutOptions {
  private final boolean showCoverPhoto;
  private final boolean showEditorialSummary;
  private final boolean showPlaceRank;
  private final boolean showSaveButton;
  private final boolean useFixedLayoutHeight;

  /**
   * Arguments are stored in order into the five fields with no checks, since primitive booleans
   * cannot be null.
   */
  AutoCardOptions(
      boolean hasImage,
      boolean hasSubtitle,
      boolean hasDescription,
      boolean hasRating,
      boolean hasAction) {
    this.showCoverPhoto = hasImage;
    this.showEditorialSummary = hasSubtitle;
    this.showPlaceRank = hasDescription;
    this.showSaveButton = hasRating;
    this.useFixedLayoutHeight = hasAction;
  }

  @Override
  boolean hasImage() {
    return showCoverPhoto;
  }

  @Override
  boolean hasSubtitle() {
    return showEditorialSummary;
  }

  @Override
  boolean hasDescription() {
    return showPlaceRank;
  }

  @Override
  boolean hasRating() {
    return showSaveButton;
  }

  @Override
  boolean hasAction() {
    return useFixedLayoutHeight;
  }

  @Override
  public String toString() {
    return "Options{"
        + "showCoverPhoto=" + showCoverPhoto + ", "
        + "showEditorialSummary=" + showEditorialSummary + ", "
        + "showPlaceRank=" + showPlaceRank + ", "
        + "showSaveButton=" + showSaveButton + ", "
        + "useFixedLayoutHeight=" + useFixedLayoutHeight
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any LayoutOptions subclass can compare equal, because the other side is read through its
    // accessors rather than its fields.
    if (o instanceof LayoutOptions) {
      LayoutOptions that = (LayoutOptions) o;
      return (this.showCoverPhoto == that.hasImage())
           && (this.showEditorialSummary == that.hasSubtitle())
           && (this.showPlaceRank == that.hasDescription())
           && (this.showSaveButton == that.hasRating())
           && (this.useFixedLayoutHeight == that.hasAction());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in one field's hash; 1231 and 1237 are the values
    // Boolean.hashCode gives for true and false.
    int h = 1;
    h *= 1000003;
    h ^= this.showCoverPhoto ? 1231 : 1237;
    h *= 1000003;
    h ^= this.showEditorialSummary ? 1231 : 1237;
    h *= 1000003;
    h ^= this.showPlaceRank ? 1231 : 1237;
    h *= 1000003;
    h ^= this.showSaveButton ? 1231 : 1237;
    h *= 1000003;
    h ^= this.useFixedLayoutHeight ? 1231 : 1237;
    return h;
  }
}
