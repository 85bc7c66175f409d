package com.google.android.apps.gmm.ugc.hashtags.views;

/** Formatter for {@link HashtagTextView} */
public interface HashtagFormatter {
  /**
   * Returns the text to show in place of the given text.
   */
  public CharSequence format(CharSequence text);
}
