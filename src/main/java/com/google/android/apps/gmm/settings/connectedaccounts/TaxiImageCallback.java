/*
 * getIcon hands this callback to the image request; when an image arrives, it unbinds the row's
 * controller, the same call the disconnect paths make.
 */
package com.google.android.apps.gmm.settings.connectedaccounts;

import com.google.android.apps.gmm.directions.traffic.overlay.ViewCallback;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.drawable.DrawableValue;

final class TaxiImageCallback implements ViewCallback {
    private final ConnectedAccountItemImpl page;

    TaxiImageCallback(ConnectedAccountItemImpl connectedAccountItemImpl) {
        this.page = connectedAccountItemImpl;
    }

    @Override
    public final void onImageLoaded(DrawableValue drawable) {
        CurvularViews.unbind(this.page.controller);
    }
}
