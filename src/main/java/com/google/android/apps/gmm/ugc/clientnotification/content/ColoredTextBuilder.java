/*
 * Abstract fluent builder that takes a color and text and produces an AppModule.
 */
package com.google.android.apps.gmm.ugc.clientnotification.content;

public abstract class ColoredTextBuilder {
  public abstract ColoredTextBuilder setColor(int color);
  public abstract ColoredTextBuilder setText(String text);
  public abstract AppModule build();
}
