/*
 * Adapts one fixed Typeface to the ck interface: a ignores its Context and returns the typeface
 * given at construction.
 */
package com.google.android.apps.gmm.base.components;

import android.content.Context;
import android.graphics.Typeface;

import com.google.android.libraries.curvular.drawable.ck;

final class TypefaceHolder implements ck {
  private final Typeface typeface;

  TypefaceHolder(Typeface typeface) {
    this.typeface = typeface;
  }

  @Override
  public Typeface a(Context context) {
    return typeface;
  }
}
