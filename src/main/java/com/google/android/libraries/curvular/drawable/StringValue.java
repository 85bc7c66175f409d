/*
 * A StringSpec holding one fixed String. getText and resolveString ignore the context and return
 * it as is. equals and hashCode compare the text, so specs with equal strings are equal.
 */
package com.google.android.libraries.curvular.drawable;

import android.content.Context;

import java.io.Serializable;

/**
 * Represents a constant string.
 */
public final class StringValue implements StringSpec, Serializable {

  private final String text;

  public StringValue(String string) {
    this.text = string;
  }

  public StringValue() {
    this("");
  }

  @Override
  public final boolean equals(@f.a.a_2 Object obj) {
    return obj instanceof StringValue && ((StringValue) obj).text.equals(text);
  }

  @Override
  public final int hashCode() {
    return text.hashCode();
  }

  @Override
  public final CharSequence getText(Context context) {
    return text;
  }

  @Override
  public final String resolveString(Context context) {
    return text;
  }

}
