package com.google.android.apps.gmm.directions.model;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

/** Sub-section of the directions page. */
public interface DirectionsSection extends ViewModel {

    /** Returns the label for the tab that corresponds to this sub-section. */
    CharSequence getTitle();

    /** Returns the subtitle for this sub-section. */
    CharSequence getSubtitle();

    /** Returns the list of visible items. */
    List<RouteSummaryModel> getItems();

    /** Returns the action of this sub-section. */
    DefaultInstanceHolder getAction();

    /** Returns true if the items should be shown. */
    Boolean isExpanded();

    /** Index corresponding to the selected item. */
    public abstract int getSelectedIndex();
}
