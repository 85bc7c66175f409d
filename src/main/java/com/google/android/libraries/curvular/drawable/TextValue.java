/*
 * A TextSource wrapping one non-null CharSequence, which getText returns unchanged regardless of
 * context.
 */
package com.google.android.libraries.curvular.drawable;

import android.content.Context;

/** A {@link TextSource} that resolves to a given constant {@link CharSequence} */
public class TextValue implements TextSource {

  private final CharSequence text;

  public TextValue(CharSequence text) {
    // Null is rejected up front because equals and hashCode call methods on text.
    if (text == null) {
      throw new NullPointerException();
    }
    this.text = text;
  }

  public TextValue() {
    this("");
  }

  @Override
  public final CharSequence getText(Context context) {
    return text;
  }

  @Override
  public final boolean equals(@f.a.a_2 Object obj) {
    // Relies on the CharSequence's own equals. A String matches only another String with the same
    // characters, while types such as StringBuilder compare by identity.
    return obj instanceof TextValue && ((TextValue) obj).text.equals(text);
  }

  @Override
  public final int hashCode() {
    return text.hashCode();
  }
}
