/*
 * Extends ExploreItemListModel with header text, see-all visibility and action, a card group, and
 * a LayoutGroup acceptance check.
 */
package com.google.android.apps.gmm.explore.library.ui;

import com.google.android.libraries.curvular.dk;
import com.google.maps.fuel.LayoutGroup;

public interface ExploreListViewModel extends ExploreItemListModel {

    String getHeaderText();

    Boolean isSeeAllVisible();

    dk getSeeAllAction();

    ExploreCardGroup getCardGroup();

    boolean accepts(@f.a.a_2 LayoutGroup layoutGroup);
}
