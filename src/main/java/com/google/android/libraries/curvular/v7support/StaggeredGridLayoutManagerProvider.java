/*
 * Layout manager factory that returns a new StaggeredGridLayoutManager with the span count fixed
 * at construction on each call; the context is not used, since that constructor takes only the
 * span count.
 */
package com.google.android.libraries.curvular.v7support;

import android.content.Context;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.el;

public final class StaggeredGridLayoutManagerProvider extends LayoutManagerFactory {
    private final int spanCount;

    public StaggeredGridLayoutManagerProvider(Object[] listenerClasses, int spanCount) {
        super(listenerClasses);
        this.spanCount = spanCount;
    }

    @Override
    public final el createLayoutManager(Context context) {
        return new StaggeredGridLayoutManager(spanCount);
    }
}
