/*
 * Builds a refinement screen through the given factory and pushes it onto the container's stack;
 * both fields are set from outside before apply is called.
 */
package com.google.android.apps.gmm.car.refinements;

import com.google.android.apps.gmm.car.base.api.CarUiFactory;
import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.car.refinements.api.RefinementListener;
import com.google.android.apps.gmm.car.uikit.ViewStackDrainer;
import com.google.android.apps.gmm.car.uikit.stack.CarListItem;
import com.google.android.apps.gmm.navigation.ui.common.api.NavigationViewController;
import com.google.common.c.en;

/**
 * Pushes a screen built by the UI factory onto the view stack.
 */
public final class RefinementsAdder implements RefinementListener {

    /**
     * Passed straight to createRefinement, with no null check in this class.
     */
    public NavigationViewController provider;
    public ViewStackDrainer container;

    @Override
    public final void apply(CarUiFactory factory, PlaceListItem place, en<PlaceListItem> items) {
        // container is read once into a local; apply throws NullPointerException if it has not
        // been set.
        ViewStackDrainer container = this.container;
        if (container == null) {
            throw new NullPointerException();
        }
        CarListItem item = factory.createRefinement(place, provider, items);
        container.stack.push(item);
    }
}
