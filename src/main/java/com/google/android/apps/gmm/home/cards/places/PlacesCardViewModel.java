package com.google.android.apps.gmm.home.cards.places;

import com.google.android.apps.gmm.explore.library.ui.ExploreLibraryModuleModel;
import com.google.android.apps.gmm.home.cards.CardViewModel;

/**
 * Card model that also exposes the explore-library state its tabs are bound to.
 */
public interface PlacesCardViewModel extends CardViewModel {
    /**
     * Returns the UI model for this card.
     */
    public abstract ExploreLibraryModuleModel getState();
}
