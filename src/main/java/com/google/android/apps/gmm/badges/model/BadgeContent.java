/*
 * View model for one badge content row, exposing its title, subtitle, description, rating, start
 * and end images, action view and content description.
 */
package com.google.android.apps.gmm.badges.model;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.ColorValue2;

public interface BadgeContent extends ViewModel {
    ImageModel getActionView();

    String getContentDescription();

    ColorValue2 getEndImage();

    Float getRating();

    String getSubtitle();

    String getTitle();

    ColorValue2 getStartImage();

    String getDescription();
}
