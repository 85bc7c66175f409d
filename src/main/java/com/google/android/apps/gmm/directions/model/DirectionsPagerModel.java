package com.google.android.apps.gmm.directions.model;

import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.base.views.viewpager.PageChangeListener;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

public interface DirectionsPagerModel extends ViewModel {

    /** List of viewable pages for this card. */
    List<RouteSummaryModel> getItems();

    /** View pager configured for changing pages. */
    PageChangeListener getViewPager();

    /**
     * Swiping and scrolling are separate flags and may differ.
     */
    Boolean isSwipeable();

    Boolean isScrollable();

    /**
     * The previous and next actions are independent of isSwipeable.
     */
    DefaultInstanceHolder getPrevAction();

    DefaultInstanceHolder getNextAction();

    /** Visual guides on the paginated card. */
    ToolbarConfig getPageIndicator();

    /**
     * The overlay is the only annotated getter here.
     */
    @f.a.a_2
    DirectionsSummaryModel getOverlay();

    /**
     * A single item. With an empty getItems list, implementations must decide what to return.
     */
    RouteSummaryModel getSelectedItem();
}
