/*
 * Factory that ThanksCarouselLayout installs as its recycler view's layout manager; each
 * createLayoutManager call builds a new SmoothScrollLinearLayoutManager, ignoring the Context,
 * while args only reach the super constructor.
 */
package com.google.android.apps.gmm.ugc.thanks.layouts;

import android.content.Context;
import android.support.v7.widget.el;

import com.google.android.libraries.curvular.v7support.LayoutManagerFactory;

final class SnapScrollRecyclerLayoutManager extends LayoutManagerFactory {
    SnapScrollRecyclerLayoutManager(Object... args) {
        super(args);
    }

    @Override
    public final el createLayoutManager(Context context) {
        return new SmoothScrollLinearLayoutManager();
    }
}
