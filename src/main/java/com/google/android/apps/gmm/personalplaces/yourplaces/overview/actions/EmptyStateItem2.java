/*
 * Shows the empty-state card only while the owning presenter lists exactly two items and its
 * isLoading() is false, checked afresh on each isVisible() call.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions;

import com.google.android.libraries.curvular.drawable.DrawableValue;

final class EmptyStateItem2 extends AbstractPlaceCard {
    private final YourPlacesPresenter owner;

    EmptyStateItem2(YourPlacesPresenter owner, DrawableValue icon, Boolean visible) {
        super(icon, visible);
        this.owner = owner;
    }

    @Override
    public final Boolean isVisible() {
        return owner.getItems().size() == 2 && !owner.isLoading();
    }
}
