/*
 * Header view model with title and subtitle strings, both an ImageModel icon and an Integer icon
 * resource, a visibility flag and a layout spec.
 */
package com.google.android.apps.gmm.ugc.contributions.model;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

public interface ContributionHeaderModel extends ViewModel {
    String getTitle();

    String getSubtitle();

    ImageModel getIcon();

    Integer getIconRes();

    Boolean isVisible();

    DefaultInstanceHolder getLayoutSpec();
}
