package com.google.android.libraries.curvular.drawable;

/** {@link TextValue} under the short name: a constant text. */
public class ab extends TextValue {
  public ab(CharSequence text) {
    super(text);
  }
}
