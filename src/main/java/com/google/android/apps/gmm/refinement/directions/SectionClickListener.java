/*
 * Sends clicks on the section card's toolbar navigation control to the section callback's
 * onDirectionsClick, ignoring which view was clicked.
 */
package com.google.android.apps.gmm.refinement.directions;

import android.view.View;

final class SectionClickListener implements View.OnClickListener {
    private final RefinementSection section;

    SectionClickListener(RefinementSection section) {
        this.section = section;
    }

    @Override
    public final void onClick(View v) {
        this.section.callback.onDirectionsClick();
    }
}
