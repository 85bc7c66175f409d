/*
 * Supplies the recycler layout manager for a curvular binding: each call to a(Context) builds a
 * fresh CenterScalingLayoutManager, and constructor arguments go straight to the superclass.
 */
package com.google.android.apps.gmm.directions.commute.setup.layout;

import android.content.Context;
import android.support.v7.widget.el;

import com.google.android.libraries.curvular.v7support.q;

final class CommuteLayoutManagerProvider extends q {

    CommuteLayoutManagerProvider(Object... objArr) {
        super(objArr);
    }

    @Override
    public final el a(Context context) {
        return new CenterScalingLayoutManager(context);
    }
}
