/*
 * Place-card model for the reviews list: it owns a ReviewPageView and builds the two section
 * headers shown around it. setPlacemark must run before the headers or the placemark reference
 * exist. It forwards the placemark to the page view, stores it, and builds headers whose logging
 * params depend on the place. isAvailable combines the place's eligibility with the page view's
 * sort-button decision, and visibility callbacks map straight to the page view's resume and pause.
 */
package com.google.android.apps.gmm.place.review.editor;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.card.model.SectionHeaderModel;
import com.google.android.apps.gmm.base.defaults.ViewModelBuilder;
import com.google.android.apps.gmm.base.defaults.ViewModelBuilderBase;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.iamhere.api.HereManager;
import com.google.android.apps.gmm.place.card.PlaceCardModel;
import com.google.android.apps.gmm.place.api.callbacks.VisibilityListener;
import com.google.android.apps.gmm.place.review.common.ReviewEligibility;
import com.google.android.apps.gmm.place.review.event.PlaceReviewListener;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import dagger.Lazy;

import javax.inject.Inject;

public class ReviewListPresenter implements VisibilityListener, PlaceCardModel {
    public final Lazy<HereManager> iamHereLogger;
    public final Lazy<PlaceReviewListener> reviewRecorder;
    public final ReviewPageView controller;
    /**
     * Built by setPlacemark, along with moreReviewsSection. Both are null until then.
     */
    public SectionHeaderModel allReviewsSection;
    public SectionHeaderModel moreReviewsSection;
    /**
     * Read by ImpressionLogger when the more-reviews header is clicked.
     */
    public ResultCallback<Place> placemarkRef;
    private final BaseFragmentActivity fragment;

    @Inject
    public ReviewListPresenter(BaseFragmentActivity baseFragmentActivity, Lazy<HereManager> iamHereLogger, Lazy<PlaceReviewListener> reviewRecorder, ReviewPageView reviewPageView) {
        this.fragment = baseFragmentActivity;
        this.iamHereLogger = iamHereLogger;
        this.reviewRecorder = reviewRecorder;
        this.controller = reviewPageView;
        // Registers this presenter as the page's parent. ReviewActionClickListener unbinds that
        // parent after a sort change.
        reviewPageView.parentComponent = this;
    }

    @Override
    public final void setPlacemark(ResultCallback<Place> placemark) {
        // The page view gets the placemark before the null check below. A reference whose get
        // returns null therefore still updates the page and placemarkRef before the
        // NullPointerException.
        this.controller.setPlaceResource(placemark);
        this.placemarkRef = placemark;
        Place place = placemark.get();
        if (place == null) {
            throw new NullPointerException();
        }
        // Both headers fall back to EMPTY params when the place has no logging data.
        Ue3LoggingParams ue3LoggingParams = Ue3LoggingParams.EMPTY;
        Ue3LoggingParams ue3LoggingParams2 = Ue3LoggingParams.EMPTY;
        if (place.hasLoggingData) {
            // Each header gets its own builder from the place's VE type. They differ only in leaf
            // VE: Sm for all reviews, QK for more reviews.
            ParamsBuilder2 fromVeType = Ue3LoggingParams.fromVeType(place.getVeType());
            fromVeType.clientLeafVe = aq.Sm;
            Ue3LoggingParams build = fromVeType.build();
            if (bf.a(build.serverEi) && bf.a(build.serverVed) && build.clientLeafVe == null) {
                Logger.logMessage("Attempted to build invalid UE3 params.");
            }
            ue3LoggingParams = build;
            fromVeType = Ue3LoggingParams.fromVeType(place.getVeType());
            fromVeType.clientLeafVe = aq.QK;
            build = fromVeType.build();
            if (bf.a(build.serverEi) && bf.a(build.serverVed) && build.clientLeafVe == null) {
                Logger.logMessage("Attempted to build invalid UE3 params.");
            }
            ue3LoggingParams2 = build;
        }
        ViewModelBuilderBase allReviewsBuilder = new ViewModelBuilder();
        allReviewsBuilder.title = this.fragment.getString(R.string.ALL_REVIEWS);
        allReviewsBuilder.loggingParams = ue3LoggingParams;
        this.allReviewsSection = ((ViewModelBuilder) allReviewsBuilder).build2();
        ViewModelBuilderBase moreReviewsBuilder = new ViewModelBuilder();
        moreReviewsBuilder.title = this.fragment.getString(R.string.MORE_REVIEWS);
        // Only the more-reviews header is enabled and given a click runnable, which runs
        // ImpressionLogger against this presenter.
        moreReviewsBuilder.enabled = true;
        moreReviewsBuilder = (ViewModelBuilder) ((ViewModelBuilder) ((ViewModelBuilder) moreReviewsBuilder).setViewModel(this)).setClickRunnable(new ImpressionLogger(this));
        moreReviewsBuilder.loggingParams = ue3LoggingParams2;
        this.moreReviewsSection = ((ViewModelBuilder) moreReviewsBuilder).build2();
    }

    @Override
    public final Boolean isAvailable() {
        // An ineligible place is unavailable without consulting the page view. Otherwise
        // availability equals shouldShowSortButton.
        return !ReviewEligibility.isPlaceEligible(this.placemarkRef) ? Boolean.valueOf(false) : Boolean.valueOf(this.controller.shouldShowSortButton().booleanValue());
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final void onShow(EventBus eventBus) {
        // Showing resumes the page view with the event bus, and onHide pauses it with the same
        // bus.
        this.controller.onResume(eventBus);
    }

    @Override
    public final void onHide(EventBus eventBus) {
        this.controller.onPause(eventBus);
    }
}
