package com.google.android.apps.gmm.mapsactivity.locationhistory.childvisits;

import com.google.android.libraries.curvular.ViewModel;
import com.google.common.c.en;

/**
 * Model for ChildVisitsListLayout: the visits and the start padding choice.
 */
public interface ChildVisitsListModel extends ViewModel {

    /**
     * A list to display all the {@link ChildVisitModel} models.
     */
    en<ChildVisitModel> getVisits();

    /**
     * Whether the list gets the additional start padding.
     */
    Boolean isAutomatic();

}
