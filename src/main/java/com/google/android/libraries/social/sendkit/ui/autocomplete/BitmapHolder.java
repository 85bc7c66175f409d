package com.google.android.libraries.social.sendkit.ui.autocomplete;

import android.graphics.Bitmap;

/**
 * Holds a reference to a {@link Bitmap}.
 */
final class BitmapHolder {
  /** The bitmap being held. */
  public Bitmap bitmap;
}
