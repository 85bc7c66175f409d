/*
 * Immutable snippet setting made of a line count and two flags, built by
 * AutoHeadlineOptionsBuilder and read through the SnippetConfig accessors. getMaxLines() returns
 * maxLinesInHeadline, isTruncated() returns alwaysAllocateMaxLinesInHeadline and hasImage()
 * returns showCoverPhoto.
 */
package com.google.android.apps.gmm.localstream.layout;

final class AutoHeadlineOptions extends SnippetConfig {
  private final int maxLinesInHeadline;
  private final boolean alwaysAllocateMaxLinesInHeadline;
  private final boolean showCoverPhoto;

  /**
   * No range check is applied to maxLines, so zero or negative counts are kept as given.
   */
  AutoHeadlineOptions(int maxLines, boolean hasImage, boolean isTruncated) {
    this.maxLinesInHeadline = maxLines;
    this.alwaysAllocateMaxLinesInHeadline = hasImage;
    this.showCoverPhoto = isTruncated;
  }

  @Override
  public int getMaxLines() {
    return maxLinesInHeadline;
  }

  @Override
  public boolean isTruncated() {
    return alwaysAllocateMaxLinesInHeadline;
  }

  @Override
  public boolean hasImage() {
    return showCoverPhoto;
  }

  @Override
  public String toString() {
    return "Options{"
        + "maxLinesInHeadline=" + maxLinesInHeadline + ", "
        + "alwaysAllocateMaxLinesInHeadline=" + alwaysAllocateMaxLinesInHeadline + ", "
        + "showCoverPhoto=" + showCoverPhoto
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SnippetConfig) {
      SnippetConfig that = (SnippetConfig) o;
      return (this.maxLinesInHeadline == that.getMaxLines())
           && (this.alwaysAllocateMaxLinesInHeadline == that.isTruncated())
           && (this.showCoverPhoto == that.hasImage());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The int is XORed in directly; for example, maxLines 3 turns 1000003 into 1000003 XOR 3 =
    // 1000000 before the next multiply.
    h ^= this.maxLinesInHeadline;
    h *= 1000003;
    h ^= this.alwaysAllocateMaxLinesInHeadline ? 1231 : 1237;
    h *= 1000003;
    h ^= this.showCoverPhoto ? 1231 : 1237;
    return h;
  }
}
