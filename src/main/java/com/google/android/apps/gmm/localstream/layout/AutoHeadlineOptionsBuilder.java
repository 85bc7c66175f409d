/*
 * Mutable builder for AutoHeadlineOptions that records each setting in a boxed field, where null
 * means never set, and checks all three in build(); a repeated setter call replaces the earlier
 * value.
 */
package com.google.android.apps.gmm.localstream.layout;

public final class AutoHeadlineOptionsBuilder extends SnippetConfigBuilder {
  private Integer maxLinesInHeadline;
  private Boolean alwaysAllocateMaxLinesInHeadline;
  private Boolean showCoverPhoto;

  @Override
  public SnippetConfigBuilder setMaxLines(int maxLines) {
    this.maxLinesInHeadline = maxLines;
    return this;
  }

  @Override
  public SnippetConfigBuilder setHasImage(boolean hasImage) {
    // setHasImage fills alwaysAllocateMaxLinesInHeadline and setTruncated fills showCoverPhoto;
    // build() passes the three fields to the constructor by position.
    this.alwaysAllocateMaxLinesInHeadline = hasImage;
    return this;
  }

  @Override
  public SnippetConfigBuilder setTruncated(boolean isTruncated) {
    this.showCoverPhoto = isTruncated;
    return this;
  }

  @Override
  public SnippetConfig build() {
    // Every unset name is appended, so calling only setMaxLines yields "Missing required
    // properties: alwaysAllocateMaxLinesInHeadline showCoverPhoto".
    String missing = "";
    if (this.maxLinesInHeadline == null) {
      missing += " maxLinesInHeadline";
    }
    if (this.alwaysAllocateMaxLinesInHeadline == null) {
      missing += " alwaysAllocateMaxLinesInHeadline";
    }
    if (this.showCoverPhoto == null) {
      missing += " showCoverPhoto";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:"
          + missing);
    }
    return new AutoHeadlineOptions(
        this.maxLinesInHeadline,
        this.alwaysAllocateMaxLinesInHeadline,
        this.showCoverPhoto);
  }
}
