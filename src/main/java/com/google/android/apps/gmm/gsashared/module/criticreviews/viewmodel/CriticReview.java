/*
 * Defines the view model for one critic review card: its display strings, a reviewer image URL
 * that may be null, and the action for opening the review's link.
 */
package com.google.android.apps.gmm.gsashared.module.criticreviews.viewmodel;

import com.google.android.libraries.curvular.UiAction;
import com.google.android.libraries.curvular.ViewModel;

import javax.annotation.Nullable;

public interface CriticReview extends ViewModel {
    String getAttribution();

    String getFullReviewLinkText();

    UiAction getOpenLinkAction();

    String getReviewText();

    @Nullable
    String getReviewerImageUrl();
}
