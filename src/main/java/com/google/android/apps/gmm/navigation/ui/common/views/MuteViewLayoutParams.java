/*
 * Layout params that carry an extra size, filled in by MuteBindings.applyMuteViewSize. The copy
 * constructor keeps size only when the source is already a MuteViewLayoutParams; otherwise size
 * starts at 0.
 */
package com.google.android.apps.gmm.navigation.ui.common.views;

import android.view.ViewGroup;

public final class MuteViewLayoutParams extends ViewGroup.LayoutParams {
    public int size = 0;

    public MuteViewLayoutParams() {
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        super(-1, -2);
    }

    public MuteViewLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
        if (source instanceof MuteViewLayoutParams) {
            this.size = ((MuteViewLayoutParams) source).size;
        }
    }
}
