/*
 * Passes a PhotosCollection straight to the model through ShowResultAction, with no merging, and
 * turns a Throwable into ReportFatalErrorAction.
 */
package com.google.android.apps.gmm.explore.visual.controller;

import com.google.android.apps.gmm.explore.visual.cluster.PhotosCollection;
import com.google.android.apps.gmm.shared.net.v2.core.RequestException;
import com.google.common.util.a.bj;

final class ResultCallback implements bj<PhotosCollection> {
    private final ExploreController owner;

    @Override
    public final void a(Throwable th) {
        // The cast requires the Throwable to be a RequestException, because the action reads its
        // error reason when applied.
        this.owner.postAction(new ReportFatalErrorAction((RequestException) th));
    }

    @Override
    public final void a_(PhotosCollection photosCollection) {
        this.owner.postAction(new ShowResultAction(photosCollection));
    }

    ResultCallback(ExploreController exploreController) {
        this.owner = exploreController;
    }
}
