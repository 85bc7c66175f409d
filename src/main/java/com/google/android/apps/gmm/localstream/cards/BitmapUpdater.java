/*
 * Runnable that stores a loaded bitmap, or null, as the image of an AreaSuggestionViewModel's
 * items card. It then sets that card's loaded flag and calls CurvularViews.unbind on the view
 * model.
 */
package com.google.android.apps.gmm.localstream.cards;

import android.graphics.Bitmap;

import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.drawable.BitmapValue;

final class BitmapUpdater implements Runnable {
    private final AreaSuggestionViewModel holder;
    private final Bitmap bitmap;

    @Override
    public final void run() {
        AreaSuggestionViewModel value = this.holder;
        Bitmap bitmap = this.bitmap;
        ImageCard model = value.itemsCard;
        // A null bitmap clears any earlier image, and the loaded flag is still set to true in both
        // branches.
        if (bitmap == null) {
            model.image = null;
        } else {
            model.image = new BitmapValue(new Object[]{bitmap}, bitmap);
        }

        model.loaded = true;
        CurvularViews.unbind(value);
    }

    BitmapUpdater(AreaSuggestionViewModel value, Bitmap bitmap) {
        this.holder = value;
        this.bitmap = bitmap;
    }
}
