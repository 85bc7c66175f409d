/*
 * One-shot global layout listener on the fragment's recyclerView that passes the view and 0 to
 * el.a once layout is done.
 */
package com.google.android.apps.gmm.localstream;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.el;
import android.view.ViewTreeObserver;

final class RecyclerScrollToTopListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final LocalStreamFragment3 fragment;

    RecyclerScrollToTopListener(LocalStreamFragment3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onGlobalLayout() {
        // Removing itself first limits this to the next layout pass.
        this.fragment.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        RecyclerView recyclerView = this.fragment.recyclerView;
        boolean layoutFlag = recyclerView.z;
        el layout = recyclerView.y;
        // When field y is null, nothing happens.
        if (layout != null) {
            layout.a(recyclerView, 0);
        }
    }
}
