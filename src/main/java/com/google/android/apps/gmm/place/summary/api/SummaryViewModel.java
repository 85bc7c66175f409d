/*
 * Read-only contract for a place summary card: title, optional subtitle, description, icon image
 * and an enabled flag.
 */
package com.google.android.apps.gmm.place.summary.api;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.ViewModel;

public interface SummaryViewModel extends ViewModel {
    String getDescription();

    ImageModel getIcon();

    String getSubtitle();

    String getTitle();

    Boolean hasSubtitle();

    Boolean isEnabled();
}
