package com.google.android.apps.gmm.base.views.util;

/** The keyboard helpers under the name some callers use; they are those of the keyboard package. */
public final class KeyboardUtil extends com.google.android.apps.gmm.base.views.keyboard.KeyboardUtil {
  private KeyboardUtil() {}
}
