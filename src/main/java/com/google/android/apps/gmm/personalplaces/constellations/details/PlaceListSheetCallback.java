/*
 * Relays bottom sheet movement to the place list details fragment and its helpers. Slides pass
 * straight to the header decorator and the details controller when they exist. State transitions
 * are ignored until the fragment's view has been created. After that, each transition updates the
 * fragment's recorded expansion state, its header and the header's accessibility, then notifies
 * the cluster camera held in listState and the details controller, in that order.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details;

import android.support.v4.app.s;
import android.view.ViewGroup;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.views.sheet.NoOpSheetListener;
import com.google.android.apps.gmm.base.views.sheet.SheetPositionHelper;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.personalplaces.constellations.promo.EditPlaceNotePromo;
import com.google.android.apps.maps.R;

final class PlaceListSheetCallback extends NoOpSheetListener {
    private final PlaceListDetailsFragment fragment;

    PlaceListSheetCallback(PlaceListDetailsFragment placeListDetailsFragment) {
        this.fragment = placeListDetailsFragment;
    }

    @Override
    public final void onSlide(SheetPositionHelper sheetPositionHelper,
            SheetState sheetState, float f) {
        super.onSlide(sheetPositionHelper, sheetState, f);
        if (this.fragment.headerDecorator != null) {
            this.fragment.headerDecorator.onSlide(sheetPositionHelper, sheetState, f);
        }
        if (this.fragment.detailsController != null) {
            this.fragment.detailsController.onSlide(sheetPositionHelper, sheetState, f);
        }
    }

    @Override
    public final void onStateTransition(SheetPositionHelper sheetPositionHelper,
            SheetState sheetState, SheetState newState, int i) {
        // Transitions that arrive before the view exists are dropped, so expansionState can lag
        // behind the sheet until the next transition.
        if (this.fragment.viewCreated) {
            PlaceListDetailsFragment placeListDetailsFragment = this.fragment;
            placeListDetailsFragment.expansionState = newState;
            // Header visibility is recomputed only when the sheet enters or leaves HIDDEN; moves
            // between visible states keep it as it is.
            if (newState == SheetState.HIDDEN || sheetState == SheetState.HIDDEN) {
                this.fragment.updateHeaderVisibility();
            }
            ViewGroup viewGroup = (ViewGroup) (this.fragment.z_3 != null ? (s) 
                    this.fragment.z_3.a : null).findViewById(R.id.header_container);
            if (viewGroup != null) {
                // 0 is View.IMPORTANT_FOR_ACCESSIBILITY_AUTO, which hands the header's
                // accessibility importance back to the system after each transition.
                viewGroup.setImportantForAccessibility(0);
            }
            // Lets the camera reframe the list when the sheet settles HIDDEN or COLLAPSED.
            this.fragment.listState.onStateTransition(sheetPositionHelper, sheetState, newState, i);
            BaseFragmentActivity activity = ((BaseFragment) this.fragment).activity;
            if (activity == null) {
                throw new NullPointerException();
            }
            if (activity.getFragmentController().a()) {
                EditPlaceNotePromo editPlaceNotePromo = this.fragment.promoManager;
            }
            if (this.fragment.detailsController != null) {
                this.fragment.detailsController.onStateTransition(sheetPositionHelper, sheetState, newState, i);
            }
        }
    }
}
