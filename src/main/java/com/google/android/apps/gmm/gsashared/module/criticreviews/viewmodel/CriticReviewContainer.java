/*
 * Defines the view model for a group of critic reviews: an optional single primary review and a
 * list of reviews.
 */
package com.google.android.apps.gmm.gsashared.module.criticreviews.viewmodel;

import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

import javax.annotation.Nullable;

public interface CriticReviewContainer extends ViewModel {
    @Nullable
    CriticReview getPrimaryReview();

    List<CriticReview> getReviews();
}
