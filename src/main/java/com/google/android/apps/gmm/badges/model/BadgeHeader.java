/*
 * View model for a badge header, exposing its badge detail, text, and icon and trailing image
 * views.
 */
package com.google.android.apps.gmm.badges.model;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.ViewModel;

public interface BadgeHeader extends ViewModel {
    BadgeDetail getDetail();

    ImageModel getIconView();

    CharSequence getText();

    ImageModel getTrailingView();
}
