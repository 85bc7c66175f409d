/*
 * Wraps another visibility listener so that only the first change is forwarded. The delivered flag
 * is set before delegating, and every later call, shown or hidden, is dropped for the life of this
 * object.
 */
package com.google.android.apps.gmm.personalplaces.planning.details;

import android.view.View;

import com.google.android.libraries.curvular.ViewVisibilityListener;

final class OnceViewBinder implements ViewVisibilityListener {
    private final ViewVisibilityListener delegate;
    private boolean delivered;
    OnceViewBinder(ViewVisibilityListener delegate) {
        this.delegate = delegate;
        this.delivered = false;
    }

    @Override
    public final void onViewChanged(View view, boolean shown) {
        if (!this.delivered) {
            this.delivered = true;
            this.delegate.onViewChanged(view, shown);
        }
    }
}
