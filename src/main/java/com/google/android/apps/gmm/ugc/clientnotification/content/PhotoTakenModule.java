/*
 * Immutable AppModule value holding a color and text, built by SeriesPoint, with value equality
 * against any AppModule.
 */
package com.google.android.apps.gmm.ugc.clientnotification.content;

final class PhotoTakenModule extends AppModule {
  private final int color;
  private final String text;

  @Override
  public final int getColor() {
    return color;
  }
  
  @Override
  public final String getText() {
    return text;
  }
  @Override
  public final String toString() {
    int color = this.color;
    String text = this.text;
    // 37 covers the 26 fixed characters plus 11 for the longest int text, such as -2147483648.
    StringBuilder sb = new StringBuilder(37 + String.valueOf(text).length());
    sb.append("ColoredText{color=");
    sb.append(color);
    sb.append(", text=");
    sb.append(text);
    sb.append("}");
    return sb.toString();
  }

  @Override
  public final boolean equals(Object o) {
    boolean result = true;
    if (o != this) {
      if (o instanceof AppModule) {
        AppModule that = (AppModule) o;
        // text is used without a null check; SeriesPoint.build only constructs this with non-null
        // text.
        if (this.color != that.getColor() || !this.text.equals(that.getText())) result = false;
      } else {
        result = false;
      }
    }
    return result;
  }

  @Override
  public final int hashCode() {
    // Multiplies by 1000003 before XORing in each field, the same scheme that ChartCache uses.
    int h = 1;
    h *= 1000003;
    h ^= this.color;
    h *= 1000003;
    h ^= this.text.hashCode();
    return h;
  }

  PhotoTakenModule(int color, String text) {
    this.color = color;
    this.text = text;
  }

}
