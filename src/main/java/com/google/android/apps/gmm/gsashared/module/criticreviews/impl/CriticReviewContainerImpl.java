/*
 * Holds the critic reviews for an activity and splits them for display by count. A single review
 * is exposed as the primary review, while two or more are exposed as a list. With zero reviews,
 * getPrimaryReview returns null and getReviews returns an empty list.
 */
package com.google.android.apps.gmm.gsashared.module.criticreviews.impl;

import android.app.Activity;

import com.google.android.apps.gmm.gsashared.module.criticreviews.viewmodel.CriticReview;
import com.google.android.apps.gmm.gsashared.module.criticreviews.viewmodel.CriticReviewContainer;
import com.google.android.apps.gmm.shared.launch.UrlLauncher;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class CriticReviewContainerImpl implements CriticReviewContainer {
    public final Activity activity;
    public final UrlLauncher linkLauncher;
    public final List<CriticReview> reviews;

    public CriticReviewContainerImpl(final Activity activity) {
        this.reviews = new ArrayList<CriticReview>();
        this.activity = activity;
        this.linkLauncher = new UrlLauncher(activity);
    }

    @Override
    @Nullable
    public final CriticReview getPrimaryReview() {
        CriticReview criticReview = null;
        // Only a size of exactly one yields a primary review. With three reviews this returns
        // null, and getReviews returns all three instead.
        if (this.reviews.size() == 1) {
            criticReview = this.reviews.get(0);
        }
        return criticReview;
    }

    @Override
    public final List<CriticReview> getReviews() {
        List<CriticReview> reviews;
        // With two or more reviews, this returns the backing list itself, so a caller that changes
        // it changes this object. With zero or one review it returns a fresh empty list, so a
        // single review never appears in both getters.
        if (this.reviews.size() > 1) {
            reviews = this.reviews;
        }
        else {
            reviews = new ArrayList<CriticReview>();
        }
        return reviews;
    }
}
