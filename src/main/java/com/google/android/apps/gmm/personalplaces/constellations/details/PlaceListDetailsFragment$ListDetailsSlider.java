package com.google.android.apps.gmm.personalplaces.constellations.details;

import android.content.Context;

import com.google.android.apps.gmm.base.views.expandingscrollview.ExpandingScrollView;
import com.google.android.apps.gmm.base.views.sheet.SheetState;

/**
 * An {@link ExpandingScrollView} that sits a little higher at two thirds height
 * and moves fully out of view when hidden.
 */
final class PlaceListDetailsFragment$ListDetailsSlider extends ExpandingScrollView {
    PlaceListDetailsFragment$ListDetailsSlider(Context ctxt) {
        super(ctxt);
    }

    @Override
    public final void setTwoThirdsHeight(int height) {
        // The height is raised by 80 before the parent sees it: for example, 600 is passed on as
        // 680.
        super.setTwoThirdsHeight(height + 80);
    }

    @Override
    public final int getHeightForState(SheetState sheetState) {
        // HIDDEN always maps to -100, ignoring the parent's height for that state. Every other
        // state uses the parent's value.
        int hidden = sheetState == SheetState.HIDDEN ? -100
                : super.getHeightForState(sheetState);
        return hidden;
    }
}
