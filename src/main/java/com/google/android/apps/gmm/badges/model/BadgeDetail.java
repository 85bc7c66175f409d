/*
 * View model for a single badge, exposing its texts, rating, image, background, label and icon
 * views, and a logging value for its action. It also exposes enabled and visible flags as boxed
 * Booleans, and dismiss is its only method that acts rather than reads.
 */
package com.google.android.apps.gmm.badges.model;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.ColorValue2;

public interface BadgeDetail extends ViewModel {
    Ue3LoggingParams getActionType();

    DefaultInstanceHolder getBackground();

    Float getRating();

    String getSubtitle();

    String getDescription();

    ColorValue2 getImage();

    String getTitle();

    ImageModel getLabelView();

    ImageModel getIconView();

    Boolean isEnabled();

    Boolean isVisible();

    void dismiss();
}
