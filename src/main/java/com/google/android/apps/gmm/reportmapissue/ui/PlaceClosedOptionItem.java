/*
 * Toggle model for the place-closed choice of a report, backed by a shared FlagPair. Checking the
 * toggle writes the checked state into answers.value, flipped when answers.invert is set. It calls
 * ed.a on itself only when the stored value actually changes. Visibility and label both depend on
 * UGC flags read from the server parameters.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import android.content.res.Resources;

import com.google.android.apps.gmm.reportmapissue.model2.IssueToggleGroupModel;
import com.google.android.apps.gmm.reportmapissue.model.FlagPair;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.libraries.curvular.dk;
import com.google.android.apps.maps.R;

public final class PlaceClosedOptionItem implements IssueToggleGroupModel {

    private final Resources resources;

    public final FlagPair answers;

    private final ServerParameters place;

    public PlaceClosedOptionItem(Resources resources, ServerParameters place, FlagPair answers) {
        this.resources = resources;
        this.answers = answers;
        this.place = place;
    }

    @Override
    public final dk getBindingFor(Boolean checked) {
        // Example: with invert true, checked true gives newValue false; with invert false the
        // checked state passes through unchanged.
        boolean newValue = !answers.invert ? checked.booleanValue()
                : !checked.booleanValue();
        if (newValue != answers.value.booleanValue()) {
            answers.value = newValue;
            com.google.android.libraries.curvular.ed.a(this);
        }
        return dk.a;
    }

    @Override
    public final Boolean isChecked() {
        return answers.invert;
    }

    @Override
    public final Boolean isVisible() {
        boolean z = false;
        ServerParameters serverParameters = this.place;
        Boolean select;

        // Without server parameters the toggle is hidden.
        if (serverParameters == null) {
            return false;
        }

        boolean z2 = serverParameters.getUgcParameters().alternateClosedFlowEnabled
                || this.place.getUgcParameters().secondaryClosedFlowEnabled;

        // Shown only when the pair is enabled, neither the alternate nor the secondary closed flow
        // is on, and the closed-toggle flag is set.
        if (answers.enabled.booleanValue() && !z2
                && this.place.getUgcParameters().placeClosedToggleEnabled) {
            z = true;
        }
        select = z;
        return select;
    }

    @Override
    public final CharSequence getLabel() {
        if (!place.getUgcParameters().placeMovedWordingEnabled) {
            return resources.getString(R.string.RAP_PLACE_IS_CLOSED);
        } else {
            return resources.getString(R.string.RAP_PLACE_IS_CLOSED_OR_MOVED);
        }
    }

    @Override
    public final Boolean isLoading() {
        // True while value differs from invert; for example, invert false with value true gives
        // true.
        return !answers.invert.equals(answers.value);
    }
}
