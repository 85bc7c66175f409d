package com.google.android.libraries.curvular.drawable;

import android.content.Context;

/** {@link TextSource} under the short name: a text that resolves in a context. */
public interface q {
  /** The text to show in the context. */
  CharSequence getText(Context context);
}
