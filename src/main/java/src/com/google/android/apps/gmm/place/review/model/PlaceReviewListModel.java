/*
 * View model contract for the review list: an item count, an optional overflow label and nullable
 * lookup of an item by position.
 */
package com.google.android.apps.gmm.place.review.model;

import com.google.android.libraries.curvular.ViewModel;

import javax.annotation.Nullable;

public interface PlaceReviewListModel extends ViewModel {
    Integer getCount();

    @Nullable
    String getOverflowText();

    @Nullable
    PlaceReviewItemModel getItem(int i);
}
