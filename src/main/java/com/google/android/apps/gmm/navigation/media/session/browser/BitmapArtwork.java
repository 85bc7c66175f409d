/*
 * Wraps a Bitmap so it can be handed out as a Drawable. Each call to a(Context) builds a new
 * BitmapDrawable from the stored bitmap and the context's resources. The args array goes unchanged
 * to the ag superclass constructor.
 */
package com.google.android.apps.gmm.navigation.media.session.browser;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.libraries.curvular.drawable.ag;

final class BitmapArtwork extends ag {
    private final Bitmap bitmap;

    BitmapArtwork(Object[] args, Bitmap bitmap) {
        super(args);
        this.bitmap = bitmap;
    }

    @Override // com.google.android.libraries.curvular.j.ag
    public final Drawable a(Context context) {
        Resources resources = context.getResources();
        Bitmap bitmap = this.bitmap;
        // A null bitmap fails here with NullPointerException instead of producing an empty
        // drawable.
        if (bitmap == null) {
            throw new NullPointerException();
        }
        return new BitmapDrawable(resources, bitmap);
    }
}
