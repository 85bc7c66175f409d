package com.google.android.apps.gmm.explore.visual.controller;

import com.google.android.apps.gmm.explore.visual.cluster.PhotosCollection;
import com.google.android.apps.gmm.explore.visual.model.ExploreModel;

/**
 * View action that hands one photo collection to the model's setPhotos when applied.
 */
final class ShowResultAction implements ExploreViewAction {
    private final PhotosCollection result;

    @Override
    public final void apply(ExploreModel exploreModel) {
        exploreModel.setPhotos(this.result);
    }

    ShowResultAction(PhotosCollection photosCollection) {
        this.result = photosCollection;
    }
}
