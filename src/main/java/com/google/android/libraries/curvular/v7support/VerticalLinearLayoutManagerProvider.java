/*
 * Factory whose createLayoutManager returns a new cu built with arguments 0 and false on each
 * call, ignoring the context; listener classes go to the superclass.
 */
package com.google.android.libraries.curvular.v7support;

import android.content.Context;
import android.support.v7.widget.cu;
import android.support.v7.widget.el;

public final class VerticalLinearLayoutManagerProvider extends LayoutManagerFactory {
    public VerticalLinearLayoutManagerProvider(Object... listenerClasses) {
        super(listenerClasses);
    }

    @Override
    public final el createLayoutManager(Context context) {
        return new cu(0, false);
    }
}
