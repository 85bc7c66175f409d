/*
 * Empty implementation of DirectionsInfoModel: the summary view is DirectionsView.EMPTY and every
 * other getter returns null. Callers must therefore handle null for the badges, the overlay text
 * and view, the count and the tag.
 */
package com.google.android.apps.gmm.directions.model;

import com.google.android.apps.gmm.base.views.header.IconConfig;
import com.google.android.apps.gmm.directions.views.DirectionsView;

/** Empty model for the summary of a directions response. */
final class EmptyDirectionsInfoModel implements DirectionsInfoModel {

    /**
     * Package-private; DirectionsInfoModel.initialize creates an instance when that interface is
     * initialized.
     */
    EmptyDirectionsInfoModel() {
    }

    @Override
    public DirectionsView getSummaryView() {
        // Unlike the other getters, this one never returns null.
        return DirectionsView.EMPTY;
    }

    @Override
    @f.a.a_2
    public IconConfig getLeadingBadge() {
        return null;
    }

    @Override
    @f.a.a_2
    public IconConfig getTrailingBadge() {
        return null;
    }

    @Override
    @f.a.a_2
    public IconConfig getCenterBadge() {
        return null;
    }

    @Override
    @f.a.a_2
    public String getOverlayText() {
        return null;
    }

    @Override
    @f.a.a_2
    public DirectionsView getOverlayView() {
        return null;
    }

    @Override
    @f.a.a_2
    public IconConfig getStartBadge() {
        return null;
    }

    @Override
    @f.a.a_2
    public IconConfig getEndBadge() {
        return null;
    }

    @Override
    @f.a.a_2
    public Integer getCount() {
        // Null, not zero, stands for no count.
        return null;
    }

    @Override
    @f.a.a_2
    public String getTag() {
        return null;
    }

}
