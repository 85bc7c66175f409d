/*
 * View model holding the overview's sections with their layout manager and a count.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.model;

import com.google.android.apps.gmm.base.views.layout.LayoutManager;
import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

public interface SectionList extends ViewModel {
    LayoutManager getLayoutManager();

    /**
     * The wildcard lets implementations return a list of any PlaceSection subtype.
     */
    List<? extends PlaceSection> getSections();

    Integer getCount();
}
