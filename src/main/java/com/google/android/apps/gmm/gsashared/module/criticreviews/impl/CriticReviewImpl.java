/*
 * Adapts one review record, held as a Stop, into the CriticReview view model, formatting strings
 * through the activity's resources. The review text, link text and reviewer image URL all come
 * from the record's location PlaceLabel. When location is null, each getter falls back to
 * PlaceLabel.DEFAULT_INSTANCE, so none of them dereferences null. The attribution comes from the
 * record's title, code and count bits. getOpenLinkAction opens the location's label through a
 * Custom Tabs intent at the moment it is called.
 */
package com.google.android.apps.gmm.gsashared.module.criticreviews.impl;

import android.app.Activity;
import android.content.Intent;
import android.support.c.j_2;

import com.google.android.apps.gmm.gsashared.module.criticreviews.viewmodel.CriticReview;
import com.google.android.apps.gmm.shared.launcher.ActivityLauncher;
import com.google.android.apps.gmm.shared.launcher.CustomTabsRunnable;
import com.google.android.apps.gmm.shared.launch.UrlLauncher;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.UiAction;
import com.google.common.base.Strings;
import com.google.maps.entity.PlaceLabel;
import com.google.maps.entity.Stop;

import javax.annotation.Nullable;

public final class CriticReviewImpl implements CriticReview {
    private final Activity activity;
    private final Stop review;
    private final UrlLauncher linkLauncher;

    public CriticReviewImpl(final Activity activity, final UrlLauncher linkLauncher, final Stop review) {
        this.activity = activity;
        this.review = review;
        this.linkLauncher = linkLauncher;
    }

    @Override
    public final String getAttribution() {
        final Stop review = this.review;
        String s;
        // Bit 0x4 of count selects the format. With count 3 (binary 011) the bit is clear and only
        // title is returned. With count 5 (binary 101) it is set, and code and title are passed,
        // in that order, to RATING_REVIEW_SEPARATOR.
        if ((review.count & 0x4) != 0x4) {
            s = review.title;
        }
        else {
            s = this.activity.getString(R.string.RATING_REVIEW_SEPARATOR, new Object[] { review.code, review.title });
        }
        return s;
    }

    @Override
    public final String getFullReviewLinkText() {
        final Activity activity = this.activity;
        final int linkFormat = R.string.FULL_CRITIC_REVIEW_LINK;
        final Object[] array = new Object[1];
        final int n = 0;
        final Stop review = this.review;
        PlaceLabel placeLabel;
        if (review.location == null) {
            placeLabel = PlaceLabel.DEFAULT_INSTANCE;
        }
        else {
            placeLabel = review.location;
        }
        // The single format argument is the same name field that getReviewText returns.
        array[n] = placeLabel.name;
        return activity.getString(linkFormat, array);
    }

    @Override
    public final UiAction getOpenLinkAction() {
        final UrlLauncher linkLauncher = this.linkLauncher;
        final Stop review = this.review;
        PlaceLabel placeLabel;
        if (review.location == null) {
            placeLabel = PlaceLabel.DEFAULT_INSTANCE;
        }
        else {
            placeLabel = review.location;
        }
        final String label = placeLabel.label;
        final Activity activity = linkLauncher.activity;
        final ActivityLauncher activityLauncher = new ActivityLauncher(activity);
        // The launch runs inside this getter, when it is called, and only for a non-empty label.
        // With a null or empty label nothing is launched. Either way, the shared UiAction.INSTANCE
        // is returned.
        if (!Strings.isNullOrEmpty(label)) {
            final j_2 builder = new j_2();
            final int color = activityLauncher.context.getResources().getColor(R.color.quantum_googblue500);
            final Intent intent = builder.b;
            // Sets the Custom Tabs toolbar color extra on the builder's intent to the blue color
            // resource before CustomTabsRunnable receives the builder.
            final String s = "android.support.customtabs.extra.TOOLBAR_COLOR";
            final int n = color;
            intent.putExtra(s, n);
            if (!Strings.isNullOrEmpty(label)) {
                final CustomTabsRunnable customTabsRunnable = new CustomTabsRunnable(activityLauncher, builder, label);
                // The label is passed to the runnable and also to runWithFallback itself.
                activityLauncher.runWithFallback(customTabsRunnable, label);
            }
        }
        return UiAction.INSTANCE;
    }

    @Override
    public final String getReviewText() {
        final Stop review = this.review;
        PlaceLabel placeLabel;
        if (review.location == null) {
            placeLabel = PlaceLabel.DEFAULT_INSTANCE;
        }
        else {
            placeLabel = review.location;
        }
        return placeLabel.name;
    }

    @Override
    @Nullable
    public final String getReviewerImageUrl() {
        final Stop review = this.review;
        PlaceLabel placeLabel;
        if (review.location == null) {
            placeLabel = PlaceLabel.DEFAULT_INSTANCE;
        }
        else {
            placeLabel = review.location;
        }
        // The return value is nullable. It is the location's note, or the default instance's note
        // when location is null.
        return placeLabel.note;
    }
}
