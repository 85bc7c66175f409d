package com.google.android.apps.gmm.renderer;

import android.graphics.Bitmap;

/**
 * Supplies the bitmap of a texture on demand; the texture hands it back once uploaded.
 */
public interface BitmapSource extends Resource {
    Bitmap getBitmap();

    /** Called once the bitmap from {@link #getBitmap} is no longer used. */
    void releaseBitmap();
}
