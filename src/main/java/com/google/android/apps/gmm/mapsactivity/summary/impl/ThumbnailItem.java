/*
 * Summary tab entry that keeps a title and one ImageModel built from a URL in its constructor.
 * Both getters return these stored values unchanged, so each getIcon call yields the same
 * instance.
 */
package com.google.android.apps.gmm.mapsactivity.summary.impl;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.mapsactivity.summary.viewmodel.SummaryTabModel;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;

public final class ThumbnailItem implements SummaryTabModel {
    private final String label;
    private final ImageModel image;
    
    ThumbnailItem(String title, String url) {
        this.label = title;
        // The URL is marked FULLY_QUALIFIED and paired with the qu_grey_200 color.
        this.image = new ImageModel(url, FifeImageMode.FULLY_QUALIFIED,
                com.google.android.libraries.curvular.j.b_2.c(R.color.qu_grey_200), 250);
    }
    
    @Override
    public final String getTitle() {
        return this.label;
    }
    
    @Override
    public final ImageModel getIcon() {
        return this.image;
    }
}
