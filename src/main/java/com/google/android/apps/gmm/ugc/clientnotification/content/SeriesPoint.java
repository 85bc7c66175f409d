/*
 * Fluent builder for the AppModule value PhotoTakenModule; both the color and the text must be set
 * before build.
 */
package com.google.android.apps.gmm.ugc.clientnotification.content;

public final class SeriesPoint extends ColoredTextBuilder {
  @Override
  public final ColoredTextBuilder setColor(int color) {
    this.color = color;
    return this;
  }
  @Override
  public final ColoredTextBuilder setText(String text) {
    if (text == null) {
      throw new NullPointerException("Null text");
    }
    this.text = text;
    return this;
  }

  /**
   * Boxed so that an unset color is null and can be told apart from a color value of 0.
   */
  private Integer color;
  private String text;
  @Override
  public final AppModule build() {
    // Names every missing property; for example, setting neither gives "Missing required
    // properties: color text".
    String missing = "";
    if (this.color == null) {
      missing = String.valueOf(missing).concat(" color");
    }
    if (this.text == null) {
      missing = String.valueOf(missing).concat(" text");
    }
    if (missing.isEmpty()) {
      return new PhotoTakenModule(this.color.intValue(), this.text);
    }
    throw new IllegalStateException(String.valueOf("Missing required properties:").concat(missing));
  }

}
