/*
 * Copies the coarse category of the chosen spinner row into the owning presenter's shared report
 * model.
 */
package com.google.android.apps.gmm.reportmissingroad.ui;

import android.view.View;
import android.widget.AdapterView;

import com.google.maps.proto.RoadCoarseCategory;

final class CategorySelectionListener
implements AdapterView.OnItemSelectedListener {
    private final CategoryPresenter owner;

    CategorySelectionListener(CategoryPresenter categoryPresenter) {
        this.owner = categoryPresenter;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Positions outside 0 to RoadCoarseCategory.values().length minus 1 leave the model
        // unchanged.
        if (position >= 0 && position < RoadCoarseCategory.values().length) {
            // The position is used directly as a RoadCategory ordinal, which matches the order of
            // the adapter's labels.
            RoadCategory roadCategory = RoadCategory.values()[position];
            this.owner.model.category = roadCategory.coarseCategory;
            return;
        }
    }

    /**
     * Clearing the selection keeps the last category chosen.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
