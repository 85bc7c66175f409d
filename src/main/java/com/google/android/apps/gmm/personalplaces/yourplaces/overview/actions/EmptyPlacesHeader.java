/*
 * Header card shown when the page has finished loading and holds no custom list.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions;

import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.collect.Iterators;

final class EmptyPlacesHeader extends AbstractPlaceCard {
    private final YourPlacesPageModel pageModel;

    EmptyPlacesHeader(YourPlacesPageModel pageModel, DrawableValue icon, Boolean isVisible) {
        super(icon, isVisible);
        this.pageModel = pageModel;
    }

    @Override
    public final Boolean isVisible() {
        // Visibility is recomputed from the page model's items on each call; the flag given to the
        // constructor plays no part here.
        int index = Iterators.indexOf(this.pageModel.items.iterator(), new IsCustomListPredicate());
        return index == -1 && !this.pageModel.isLoading();
    }
}
