/*
 * Click listener bound to one SortOption. It applies that option through the page view's
 * controller and then unbinds the page's parent component.
 */
package com.google.android.apps.gmm.place.review.editor;

import android.view.View;

import com.google.android.apps.gmm.place.review.common.SortOption;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.ViewModel;

final class ReviewActionClickListener implements View.OnClickListener {
    private final ReviewPageView controller;
    private final SortOption item;

    @Override
    public final void onClick(View view) {
        ReviewPageView reviewPageView = this.controller;
        SortOption sortOption = this.item;
        reviewPageView.controller.setSortOption(sortOption);
        ViewModel viewModel = reviewPageView.parentComponent;
        // ReviewListPresenter sets parentComponent to itself, so under a presenter the whole
        // presenter is unbound. Without a parent, the page view itself is used.
        if (viewModel == null) {
            viewModel = reviewPageView;
        }
        CurvularViews.unbind(viewModel);
    }

    ReviewActionClickListener(ReviewPageView reviewPageView, SortOption sortOption) {
        this.controller = reviewPageView;
        this.item = sortOption;
    }
}
