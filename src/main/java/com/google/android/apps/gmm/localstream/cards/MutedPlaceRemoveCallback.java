/*
 * Completes an unmute started by MutedPlaceRemoveListener and clears the item's removing flag on
 * either outcome.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.libraries.curvular.CurvularViews;
import com.google.common.util.a.bj;

final class MutedPlaceRemoveCallback implements bj {
    private final MutedPlaceItem item;

    MutedPlaceRemoveCallback(MutedPlaceItem item) {
        this.item = item;
    }

    @Override
    public final void a(Throwable t) {
        MutedPlaceItem item = this.item;
        item.removing = false;
        CurvularViews.unbind(item);
    }

    @Override
    public final void a_(Object v) {
        MutedPlaceItem item = this.item;
        item.removing = false;
        CurvularViews.unbind(item);
        MutedPlaceItem item2 = this.item;
        item2.listener.onItemClicked(item2);
    }
}
