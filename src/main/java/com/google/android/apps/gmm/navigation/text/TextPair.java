/*
 * Holds three texts that start empty; leadingText and trailingText are final, so only text can
 * change.
 */
package com.google.android.apps.gmm.navigation.text;

public final class TextPair {
  public final CharSequence leadingText;
  public final CharSequence trailingText;
  public CharSequence text;

  public TextPair() {
    this.text = "";
    this.trailingText = "";
    this.leadingText = "";
  }
}
