/*
 * Declares what PlacesCardBinding reads to lay out a places card: the actionable and loading
 * models, which may be null, the places list model, the visibility flags for the places section
 * and an optional attach listener. PlacesCard implements it.
 */
package com.google.android.apps.gmm.home.cards.places;

import android.view.View;

import com.google.android.apps.gmm.explore.library.ui.ExploreListModel2;
import com.google.android.apps.gmm.explore.library.ui.ExploreLoadingModel;
import com.google.android.apps.gmm.explore.library.ui.ExploreSectionViewModel;
import com.google.android.apps.gmm.home.cards.CardViewModel;

import javax.annotation.Nullable;

public interface PlacesCardModel extends CardViewModel {

    @Nullable
    ExploreSectionViewModel getActionableContent();

    ExploreListModel2 getPlacesModel();

    @Nullable
    ExploreLoadingModel getAccessibilityInfo();

    Boolean shouldShowPlacesSection();

    Boolean hasPlaces();

    @Nullable
    View.OnAttachStateChangeListener getAttachListener();
}
