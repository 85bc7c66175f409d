/*
 * Place selection listener that hands each selection to the fragment's uiExecutor as a
 * PlaceSelectTask instead of handling it inline.
 */
package com.google.android.apps.gmm.localstream;

import com.google.android.apps.gmm.localstream.library.area.PlaceItem;
import com.google.android.apps.gmm.localstream.library.area.PlaceSelectionListener;

import javax.annotation.Nullable;

final class PlaceListListener implements PlaceSelectionListener {
    public final LocalStreamFragment3 fragment;

    PlaceListListener(LocalStreamFragment3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPlaceSelected(@Nullable PlaceItem place) {
        // A null place is passed through to the task unchanged.
        this.fragment.uiExecutor.execute(new PlaceSelectTask(this, place));
    }
}
