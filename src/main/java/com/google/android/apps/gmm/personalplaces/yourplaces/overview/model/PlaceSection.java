/*
 * View model for one overview section. It groups a header, its items, a primary item, summaries, a
 * footer and a progress animator, plus empty, loading and offline flags as boxed Booleans.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.model;

import com.google.android.apps.gmm.base.cardmodel.ItemStyle;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.v7support.BindingItemAnimator;

import java.util.List;

public interface PlaceSection extends ViewModel {
    PlaceHeader getHeader();

    @f.meta.RuntimeMarker
    ItemStyle getOverflowMenu();

    DefaultInstanceHolder getFooter();

    /**
     * These items can be sorted with PlaceOverviewItem.NAME_ORDER or with a DistanceComparator.
     */
    List<PlaceOverviewItem> getItems();

    PlaceItem getPrimaryItem();

    Boolean isEmpty();

    Boolean isLoading();

    Boolean isOffline();

    List<PlaceSummary> getSummaries();

    @f.meta.RuntimeMarker
    BindingItemAnimator getProgress();
}
