/*
 * Gives the carousel an item tracker built on each call from the fragment's current item list and
 * card view root, so each call reflects the data model at that moment.
 */
package com.google.android.apps.gmm.droppedpin;

import com.google.common.a.cu;

final class DroppedPinDataSupplier implements cu {
    private final DroppedPinFragment fragment;

    @Override
    public final Object a() {
        DroppedPinFragment fragment = this.fragment;
        return fragment.carouselPresenter.createItemTracker(fragment.dataModel.items, fragment.cardView.a.g);
    }

    DroppedPinDataSupplier(DroppedPinFragment fragment) {
        this.fragment = fragment;
    }
}
