package com.google.android.libraries.curvular.drawable;

import android.content.Context;

/**
 * Defines a source for a text string in a given context.
 */
public interface TextSource extends SpecMarker, q {
  /**
   * Returns the text to render in the given context.
   */
  CharSequence getText(Context context);
}
