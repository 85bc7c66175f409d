/*
 * View model for a titled badge summary, exposing an icon view, a list of helper items and a boxed
 * visibility flag.
 */
package com.google.android.apps.gmm.badges.model;

import com.google.android.apps.gmm.base.cardmodel.HelperItem;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

public interface BadgeSummary extends ViewModel {
    ImageModel getIconView();

    List<HelperItem> getItems();

    String getTitle();

    Boolean isVisible();
}
