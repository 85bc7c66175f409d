/*
 * Posted by ResultsFutureCallback with a list result. Applying it hands that same list to the
 * model's showItems.
 */
package com.google.android.apps.gmm.explore.visual.controller;

import com.google.android.apps.gmm.explore.visual.model.ExploreModel;
import com.google.common.c.en;

final class ShowItemsAction implements ExploreViewAction {
    private final en items;

    @Override
    public final void apply(ExploreModel exploreModel) {
        exploreModel.showItems(this.items);
    }

    ShowItemsAction(en items) {
        this.items = items;
    }
}
