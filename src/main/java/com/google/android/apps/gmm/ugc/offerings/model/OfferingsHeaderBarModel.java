/*
 * Extends di with a header bar's icon, title, ToolbarConfig and two dk actions.
 */
package com.google.android.apps.gmm.ugc.offerings.model;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

public interface OfferingsHeaderBarModel extends di {
    /**
     * Only this getter carries the f.a.a_2 annotation that OfferingsBindingSet puts on getters
     * whose implementation returns null.
     */
    @f.a.a_2 ImageModel getHeaderBarIcon();

    dk getHeaderBarAction();

    dk getHeaderBarSecondaryAction();

    String getHeaderBarTitle();

    ToolbarConfig getHeaderBarState();

}
