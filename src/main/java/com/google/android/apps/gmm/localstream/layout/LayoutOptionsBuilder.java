/*
 * Fluent builder for LayoutOptions: each setter returns the builder so calls chain, and build()
 * yields the flag set. Options with both image and action set make createPaddingSpec throw.
 */
package com.google.android.apps.gmm.localstream.layout;

public abstract class LayoutOptionsBuilder {

  public abstract LayoutOptions build();

  public abstract LayoutOptionsBuilder setHasImage(boolean hasImage);

  public abstract LayoutOptionsBuilder setHasSubtitle(boolean hasSubtitle);

  public abstract LayoutOptionsBuilder setHasDescription(boolean hasDescription);

  public abstract LayoutOptionsBuilder setHasRating(boolean hasRating);

  public abstract LayoutOptionsBuilder setHasAction(boolean hasAction);
}
