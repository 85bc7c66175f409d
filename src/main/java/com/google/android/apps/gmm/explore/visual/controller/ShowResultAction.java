package com.google.android.apps.gmm.explore.visual.controller;

import com.google.android.apps.gmm.explore.visual.cluster.PhotosCollection;
import com.google.android.apps.gmm.explore.visual.model.ExploreModel;

/**
 * View action that hands one photo collection to the model's showResult when applied.
 */
final class ShowResultAction implements ExploreViewAction {
    private final PhotosCollection result;

    @Override
    public final void apply(ExploreModel exploreModel) {
        exploreModel.showResult(this.result);
    }

    ShowResultAction(PhotosCollection photosCollection) {
        this.result = photosCollection;
    }
}
