package com.google.android.apps.gmm.directions.model;

import com.google.android.libraries.curvular.BindingSpec;

/**
 * A {@link DirectionsTabsModel} with a header and content.
 */
public interface DirectionsTabsPageModel extends DirectionsTabsModel {

    /** The header of the page. */
    DirectionsBannerModel getHeader();

    /**
     * The content of the page.
     */
    BindingSpec<?> getContent();
}
