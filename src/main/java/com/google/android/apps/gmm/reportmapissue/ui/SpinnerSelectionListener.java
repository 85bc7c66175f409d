/*
 * Writes the user's spinner choice into the picker shared with AttributeSpinnerModel and then
 * unbinds that model.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import android.view.View;
import android.widget.AdapterView;

import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;

final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    private final AttributeSpinnerModel spinnerModel;

    SpinnerSelectionListener(AttributeSpinnerModel attributeSpinnerModel) {
        this.spinnerModel = attributeSpinnerModel;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // Selecting the position that already matches the current hint changes nothing. With hints
        // [A, B] and current hint A at index 0, selecting 1 sets currentHint to B and unbinds. A
        // current hint absent from the list gives -1, so any selection updates it.
        if (this.spinnerModel.attributes.indexOf(this.spinnerModel.selectedAttribute.currentHint) != i) {
            this.spinnerModel.selectedAttribute.currentHint = this.spinnerModel.attributes.get(i);
            DefaultBase defaultBase = this.spinnerModel.layoutContext;
            CurvularViews.unbind(this.spinnerModel);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
