/*
 * Keeps the carousel placed as the bottom sheet changes. On each sheet change, the presenter
 * refreshes the carousel position against the fragment's card view root.
 * DroppedPinFragment.buildBottomSheet installs a new one on each sheet it builds.
 */
package com.google.android.apps.gmm.droppedpin;

import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.animation.SheetChangeListener;

final class DroppedPinSheetListener implements SheetChangeListener {
    private final DroppedPinFragment fragment;

    @Override
    public final void onSheetChanged(BottomSheetState sheetState) {
        DroppedPinFragment fragment = this.fragment;
        fragment.carouselPresenter.refreshPosition(fragment.cardView.a.g,
                fragment.z_3 != null ? fragment.z_3.b : null);
    }

    DroppedPinSheetListener(DroppedPinFragment fragment) {
        this.fragment = fragment;
    }
}
