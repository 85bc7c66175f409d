/*
 * Abstract base on cu whose subclasses must supply bindPosition(int); the constructor ignores its
 * Context.
 */
package com.google.android.apps.gmm.photo.gallery.layout;

import android.content.Context;
import android.support.v7.widget.cu;

public abstract class GalleryItemViewHolder extends cu {
    public abstract void bindPosition(int i);

    public GalleryItemViewHolder(Context context) {
    }
}
