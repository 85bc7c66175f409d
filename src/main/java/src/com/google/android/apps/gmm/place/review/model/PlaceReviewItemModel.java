/*
 * View model contract for one photo card in the review list; PlaceReviewItemModelImpl supplies the
 * image, the subtitle, the overflow menu with its report action, a clamped aspect ratio and a
 * getVisibility hook.
 */
package com.google.android.apps.gmm.place.review.model;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.header.OverflowMenu2;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

public interface PlaceReviewItemModel extends ViewModel {
    ImageModel getImageModel();

    String getSubtitle();

    OverflowMenu2 getCardModel();

    Float getAspectRatio();

    DefaultInstanceHolder getVisibility();
}
