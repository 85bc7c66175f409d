/*
 * Collects the options of a DefaultOptions one setter at a time, each setter returning this
 * builder so calls chain, and checks in build() that both flags were set before making the value
 * object.
 */
package com.google.android.apps.gmm.shared.picture;

final class AutoValue_DefaultOptions_Builder extends ImageStyleBuilder {

  /**
   * Width and height may stay null; build() passes them on unchecked.
   */
  private Integer width;
  private Integer height;
  /** Boxed so that an unset flag can be told apart from false in build(). */
  private Boolean isOpaque;
  /**
   * Boxed like isOpaque, so null marks a flag never set.
   */
  private Boolean isAlphaMask;

  @Override
  public ImageStyleBuilder setWidth(Integer width) {
    this.width = width;
    return this;
  }

  @Override
  public ImageStyleBuilder setHeight(Integer height) {
    this.height = height;
    return this;
  }

  @Override
  public ImageStyleBuilder setOpaque() {
    this.isOpaque = true;
    return this;
  }

  @Override
  public ImageStyleBuilder setTranslucent() {
    // setOpaque and setTranslucent write the same field, so the later call wins.
    this.isOpaque = false;
    return this;
  }

  @Override
  public ImageStyleBuilder setAlphaMask(boolean isAlphaMask) {
    this.isAlphaMask = isAlphaMask;
    return this;
  }

  @Override
  public DefaultOptions build() {
    // Gathers every missing name before throwing, so with neither flag set the message lists both
    // isOpaque and isAlphaMask.
    String missing = "";
    if (this.isOpaque == null) {
      missing += " isOpaque";
    }
    if (this.isAlphaMask == null) {
      missing += " isAlphaMask";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    return new AutoValue_DefaultOptions(width, height, isOpaque, isAlphaMask, null);
  }
}
