/*
 * Abstract fluent builder for SnippetConfig: each setter returns the builder, so calls chain
 * before build().
 */
package com.google.android.apps.gmm.localstream.layout;

public abstract class SnippetConfigBuilder {
  public abstract SnippetConfig build();

  public abstract SnippetConfigBuilder setTruncated(boolean truncated);

  public abstract SnippetConfigBuilder setMaxLines(int maxLines);

  public abstract SnippetConfigBuilder setHasImage(boolean hasImage);
}
