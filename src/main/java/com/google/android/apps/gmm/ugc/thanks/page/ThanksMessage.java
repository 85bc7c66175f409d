package com.google.android.apps.gmm.ugc.thanks.page;

/**
 * Holder type for a title, a subtitle and a key.
 */
final class ThanksMessage {
  /**
   * Fields are assigned once and not checked, so any of them may be null.
   */
  public final CharSequence title;
  public final CharSequence subtitle;
  public final String key;

  ThanksMessage(CharSequence title, CharSequence subtitle, String key) {
    this.title = title;
    this.subtitle = subtitle;
    this.key = key;
  }
}
