/*
 * Immutable marker of how hashtags are handled, holding one flag: whether text is formatted.
 * FORMATTED and HASHTAG set the flag, while NONE, PLAIN and the public constructor leave it off.
 * HashtagEditTextBinder compares instances by identity.
 */
package com.google.android.apps.gmm.ugc.hashtags.views;

public final class HashtagSupport
{
  public static final HashtagSupport NONE;
  public static final HashtagSupport FORMATTED;
  public static final HashtagSupport HASHTAG;
  public static final HashtagSupport PLAIN;
  public final boolean formatted;
  
  static
  {
    // Some instances are created but never stored.
    new HashtagSupport(true);
    new HashtagSupport(false);
    NONE = new HashtagSupport(false);
    FORMATTED = new HashtagSupport(true);
    HASHTAG = new HashtagSupport(true);
    PLAIN = new HashtagSupport(false);
    new HashtagSupport(true);
  }
  
  public HashtagSupport()
  {
    this.formatted = false;
  }
  
  private HashtagSupport(boolean formatted)
  {
    this.formatted = formatted;
  }
}
