/*
 * Guava Function that holds one text from construction and, on apply, returns whatever the given
 * formatter's format method yields for that text.
 */
package com.google.android.apps.gmm.ugc.hashtags.editor;

import com.google.android.apps.gmm.ugc.hashtags.views.HashtagFormatter;
import com.google.common.base.Function;

/** Applies a {@link HashtagFormatter} to a fixed text. */
public final class HashtagTextFunction implements Function<HashtagFormatter, Object> {

  private final CharSequence text;

  public HashtagTextFunction(CharSequence text) {
    this.text = text;
  }

  @Override
  public Object apply(HashtagFormatter formatter) {
    return formatter.format(text);
  }
}
