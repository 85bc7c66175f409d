/*
 * Turns the RoadCategory enum into spinner labels and converts between spinner positions and the
 * coarse category stored on the shared report. CategorySelectionListener writes the user's choice
 * back into that same model, and getSelectedPosition reads it back out to set the spinner.
 */
package com.google.android.apps.gmm.reportmissingroad.ui;

import android.widget.AdapterView;
import android.widget.SpinnerAdapter;

import com.google.android.apps.gmm.reportmapissue.presenter.SpinnerArrayAdapter;
import com.google.android.apps.gmm.reportmissingroad.model.MissingRoadReport;
import com.google.android.apps.gmm.reportmissingroad.viewmodel.ReportSubtitleModel;
import com.google.android.apps.maps.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Presentation model for a category selector. 
 */
public final class CategoryPresenter
implements ReportSubtitleModel {
    public final MissingRoadReport model;
    private final android.support.v4.app.s activity;
    private final SpinnerAdapter categoryAdapter;

    public CategoryPresenter(MissingRoadReport missingRoadReport, android.support.v4.app.s activity) {
        this.model = missingRoadReport;
        this.activity = activity;
        // Labels are added in RoadCategory.values() order, so spinner position i is RoadCategory
        // ordinal i. CategorySelectionListener depends on this order.
        List<String> arrayList = new ArrayList<String>(RoadCategory.values().length);
        for (RoadCategory roadCategory : RoadCategory.values()) {
            arrayList.add(activity.getString(roadCategory.getLabelResId()));
        }
        this.categoryAdapter = new SpinnerArrayAdapter(activity, android.R.layout.simple_spinner_dropdown_item, arrayList);
    }

    @Override
    public String getText() {
        return this.activity.getString(R.string.MISSING_ROAD_CATEGORY_CAPTION);
    }

    @Override
    public SpinnerAdapter getLayout() {
        return this.categoryAdapter;
    }

    @Override
    public AdapterView.OnItemSelectedListener resolveViewModelType() {
        return new CategorySelectionListener(this);
    }

    @Override
    public Integer getSelectedPosition() {
        for (RoadCategory roadCategory : RoadCategory.values()) {
            // The first enum entry whose coarse category matches wins. Later entries that share
            // the same coarse category can never be shown as selected.
            if (roadCategory.coarseCategory != this.model.category) continue;
            return roadCategory.ordinal();
        }
        // When no entry matches the model's category, the spinner falls back to position 0.
        return 0;
    }
}
