/*
 * Wraps an optional string as a token that is compared and hashed by its text, and a null text is
 * the form shared as EMPTY.
 */
package com.google.android.apps.gmm.startpage.cache;

import com.google.common.a.ba;
import f.meta.a_2;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Represents a page token.
 */
public final class PageToken implements Serializable {

  public static final PageToken EMPTY = new PageToken(null);

  @a_2
  public final String text;

  public PageToken(@a_2 String text) {
    this.text = text;
  }

  @Override
  public boolean equals(@a_2 Object obj) {
    if (obj instanceof PageToken) {
      PageToken other = (PageToken) obj;
      return ba.a(text, other.text);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {text});
  }

  @Override
  public String toString() {
    String textNotNull = this.text;
    // A null text prints as "<empty token>", while text "abc" prints as "<token: abc>".
    return textNotNull == null ? "<empty token>" : ("<token: " + textNotNull + ">");
  }
}
