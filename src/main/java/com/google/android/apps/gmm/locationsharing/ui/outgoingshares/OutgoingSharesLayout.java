/*
 * Describes a container whose attributes include -1 (Android's MATCH_PARENT value) twice, a bx
 * built on this layout, and an e_2 stored under b_2.LAYOUT_MANAGER. Its list context is filled by
 * pairing a new OutgoingShareItemRenderer with the shares of the bound OutgoingSharesData.
 */
package com.google.android.apps.gmm.locationsharing.ui.outgoingshares;

import android.content.Context;

import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;

/** Layout for a list of outgoing shares. */
public class OutgoingSharesLayout extends bs {
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // Five slots, each filled below. Adding an attribute means growing the array, because a
        // slot left unfilled stays null.
        com.google.android.libraries.curvular.f.m[] attributes = new com.google.android.libraries.curvular.f.m[5];
        attributes[0] = com.google.android.libraries.curvular.v.J(Integer.valueOf(1));
        Integer matchParent = -1;
        attributes[1] = com.google.android.libraries.curvular.v.B(matchParent);
        attributes[2] = com.google.android.libraries.curvular.v.r(matchParent);
        attributes[3] = com.google.android.libraries.curvular.v.l(new bx(this, 0));
        com.google.android.libraries.curvular.v7support.e_2 layoutManager = new com.google.android.libraries.curvular.v7support.e_2();
        // Each call of a() creates a fresh e_2 instance.
        attributes[4] = cm.a(com.google.android.libraries.curvular.v7support.b_2.LAYOUT_MANAGER, layoutManager,
                com.google.android.libraries.curvular.a_2.e);
        return com.google.android.libraries.curvular.v.j(attributes);
    }

    @Override
    protected final void a(int layoutRoot, di viewModel,
            Context context, by listContext) {
        // The cast throws ClassCastException unless the view model implements OutgoingSharesData,
        // as OutgoingSharesViewModel3 does.
        OutgoingSharesData data = (OutgoingSharesData) viewModel;
        listContext.a(new OutgoingShareItemRenderer(), data.getShares());
    }
}
