/*
 * LayoutManagerFactory that CommuteCard2 binds as the carousel's layout manager. Each
 * createLayoutManager call returns a new CommuteLinearLayoutManager for the given Context. The
 * constructor arguments go to the superclass unchanged, and CommuteCard2 passes none.
 */
package com.google.android.apps.gmm.home.cards.transit.commutev2;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

final class CommuteLayoutManagerFactory extends com.google.android.libraries.curvular.v7support.LayoutManagerFactory {
    CommuteLayoutManagerFactory(java.lang.Object... objectArray) {
        super(objectArray);
    }

    @Override
    public final RecyclerView.LayoutManager createLayoutManager(Context context) {
        return new CommuteLinearLayoutManager(context);
    }
}
