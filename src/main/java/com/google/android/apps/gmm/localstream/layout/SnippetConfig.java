/*
 * Abstract settings read for description line limits, truncation and badge image.
 */
package com.google.android.apps.gmm.localstream.layout;

public abstract class SnippetConfig {

  public abstract boolean isTruncated();

  public abstract int getMaxLines();

  public abstract boolean hasImage();
}
