/*
 * Callback handed to the presenter's intent list. Whenever that list invokes onRefresh, it calls
 * CurvularViews.unbind on the gallery presenter, the same step the presenter and
 * UploadStateListener take after changing cards or status.
 */
package com.google.android.apps.gmm.explore.visual.gallery.photos;

import com.google.android.apps.gmm.explore.visual.intents.RefreshCallback;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;

final class GalleryRefreshListener
        implements RefreshCallback {
    private final GalleryPresenter gallery;
    private final DefaultBase viewHost;

    GalleryRefreshListener(GalleryPresenter gallery,
                                  DefaultBase viewHost) {
        this.gallery = gallery;
        this.viewHost = viewHost;
    }

    @Override
    public final void onRefresh() {
        CurvularViews.unbind(this.gallery);
    }
}
