package com.google.android.libraries.curvular.drawable;

import android.content.Context;
import android.graphics.Typeface;

/** A typeface to set on a text view, resolved against its context. */
public interface TypefaceValue {
  /** May return null when loading fails. */
  Typeface resolveTypeface(Context context);
}
