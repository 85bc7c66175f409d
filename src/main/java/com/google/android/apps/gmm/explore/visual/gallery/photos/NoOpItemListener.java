/*
 * Singleton ScrollFilter whose shouldScroll returns false for any view and direction. The private
 * constructor keeps INSTANCE the only instance.
 */
package com.google.android.apps.gmm.explore.visual.gallery.photos;

import android.support.v7.widget.RecyclerView;

import com.google.android.apps.gmm.photo.gallery.ui.ScrollFilter;

final class NoOpItemListener
        implements ScrollFilter {
    public static final ScrollFilter INSTANCE = new NoOpItemListener();

    private NoOpItemListener() {
    }

    @Override
    public final boolean shouldScroll(RecyclerView recyclerView, int direction) {
        return false;
    }
}
