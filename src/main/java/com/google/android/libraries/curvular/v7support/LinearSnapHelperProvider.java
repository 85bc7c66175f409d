/*
 * ItemLayoutFactory whose createItemLayout returns a new db on every call, ignoring the context;
 * listener classes go to the superclass.
 */
package com.google.android.libraries.curvular.v7support;

import android.content.Context;
import android.support.v7.widget.db;
import android.support.v7.widget.gf;

public final class LinearSnapHelperProvider extends ItemLayoutFactory {
    public LinearSnapHelperProvider(Object... listenerClasses) {
        super(listenerClasses);
    }

    @Override
    public final gf createItemLayout(Context context) {
        return new db();
    }
}
