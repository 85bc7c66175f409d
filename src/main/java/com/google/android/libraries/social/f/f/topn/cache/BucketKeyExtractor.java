package com.google.android.libraries.social.f.f.topn.cache;

import com.google.common.a.bf;
import com.google.common.a.m;
import com.google.common.a.t;

/**
 * Subclasses supply normalize and transliterate; bucketKey applies them in that order to a short
 * prefix.
 */
public abstract class BucketKeyExtractor {

  public static final Character DEFAULT_KEY;

  private static final m alphanumericMatcher =
      new t('0', '9').a(new t('a', 'z')).b();

  static {
    DEFAULT_KEY = '\u263a';
  }

  protected BucketKeyExtractor() {
  }

  abstract String normalize(String s);

  abstract String transliterate(String s);

  // The key is the first character of the normalized prefix (at most three code points),
  // or DEFAULT_KEY when that character is not a digit or lowercase ASCII letter.
  public final Character bucketKey(String s) {
    // Only the first three code points are normalized, so the work per call does not grow with
    // input length.
    int b = 3;
    if (bf.a(s)) {
      return DEFAULT_KEY;
    }
    if (s.codePointCount(0, s.length()) > b) {
      s = s.substring(0, s.offsetByCodePoints(0, b));
    }
    s = normalize(s);
    s = transliterate(s);
    b = s.codePointAt(0);
    // Code points above 65535 do not fit in a char, so they go to DEFAULT_KEY.
    if (b > 65535 || !alphanumericMatcher.a((char) b)) {
      return DEFAULT_KEY;
    }
    return (char) b;
  }
}
