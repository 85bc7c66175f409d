package com.google.android.apps.gmm.explore.visual.controller;

import com.google.android.apps.gmm.explore.visual.model.ExploreModel;
import com.google.common.c.en;

/**
 * View action that passes cached items to the model's setClusters when applied.
 */
final class ShowCachedItemsAction implements ExploreViewAction {
    private final en items;

    @Override
    public final void apply(ExploreModel exploreModel) {
        exploreModel.setClusters(this.items);
    }

    ShowCachedItemsAction(en items) {
        this.items = items;
    }
}
