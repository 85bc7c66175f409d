/*
 * Presents a five-star slider card for a place and turns a chosen value into a published review.
 * The slider reads the current value through getValue and reports a new one through
 * createValueBinding. That method stores the value, builds a review request for the place read
 * from the place callback, and hands it to the lazily obtained review submitter with a
 * RatingSaveFailureListener tied to this card. It then asks the card listener to collapse. getView
 * binds the card to FiveStarRatingBinder, and getUe3Params supplies its logging parameters.
 */
package com.google.android.apps.gmm.personalscore.exemplars.feedback;

import com.google.android.apps.gmm.base.cardmodel.SliderModel;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.personalscore.exemplars.viewmodel.ActionCodes;
import com.google.android.apps.gmm.personalscore.exemplars.viewmodel.CardListener;
import com.google.android.apps.gmm.personalscore.exemplars.viewmodel.CardViewProvider;
import com.google.android.apps.gmm.personalscore.exemplars.layout.FiveStarRatingBinder;
import com.google.android.apps.gmm.review.api.ReviewBuilder;
import com.google.android.apps.gmm.review.api.ReviewDraftBuilder;
import com.google.android.apps.gmm.review.api.ReviewOptions;
import com.google.android.apps.gmm.review.api.ReviewRequestBuilder;
import com.google.android.apps.gmm.review.api.ReviewRequestBuilder2;
import com.google.android.apps.gmm.review.api.ReviewSubmitter;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.EventResult;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.maps.model.entity.ReviewStatus;
import dagger.Lazy;
import f.meta.RuntimeMarker;

public final class ExemplarRatingCard implements SliderModel, CardViewProvider {
    /**
     * Public because RatingSaveFailureListener reads it as the Context for its toast.
     */
    public final BaseFragmentActivity fragment;
    private final CardListener listener;
    private final ResultCallback<Place> placeProvider;
    private final Lazy<ReviewSubmitter> reviewServiceProvider;
    /**
     * The last value received from the slider; it holds 0.0 until the first createValueBinding
     * call.
     */
    private float rating;

    public ExemplarRatingCard(Lazy<ReviewSubmitter> lazy, BaseFragmentActivity baseFragmentActivity, ResultCallback<Place> resultCallback, CardListener cardListener) {
        this.reviewServiceProvider = lazy;
        this.fragment = baseFragmentActivity;
        this.placeProvider = resultCallback;
        this.rating = 0.0f;
        this.listener = cardListener;
    }

    @Override
    public Boolean isDragging() {
        return true;
    }

    @Override
    public Float getValue() {
        return Float.valueOf(this.rating);
    }

    @Override
    @RuntimeMarker
    public EventResult createValueBinding(Float f) {
        // The value is stored before the request is built, and nothing shown resets it, so
        // getValue keeps returning it whatever the submission outcome.
        this.rating = f.floatValue();
        // Lazy.get defers obtaining the submitter until the first rating is made; later calls
        // reuse the same instance.
        ReviewSubmitter reviewSubmitter = this.reviewServiceProvider.get();
        ReviewRequestBuilder2 requestBuilder = new ReviewRequestBuilder().setSubmitOptions(ReviewOptions.builder().getSource());
        ReviewDraftBuilder reviewBuilder = new ReviewBuilder().setStatus(ReviewStatus.PUBLISHED);
        Place place = this.placeProvider.get();
        // With no place loaded the method throws before anything is submitted or the card
        // collapses.
        if (place == null) {
            throw new NullPointerException();
        }
        // The review has empty text and the value truncated by intValue, so a slider value of 3.7
        // is sent as rating 3. The place callback is passed again alongside the failure listener.
        reviewSubmitter.sendRequest(requestBuilder.setReview(reviewBuilder.setPlaceId(place.getPlaceId()).setRating(f.intValue()).setText("").build()).build(), this.placeProvider, new RatingSaveFailureListener(this));
        // Collapse is requested right after sending, without waiting for any submit result.
        this.listener.onAction(ActionCodes.ACTION_COLLAPSE);
        return EventResult.DEFAULT;
    }

    @Override
    @RuntimeMarker
    public Ue3LoggingParams getUe3Params() {
        aq eventCode = aq.pY;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = eventCode;
        Ue3LoggingParams params = builder.build();
        // The error is only reported, never thrown, so the params are returned either way.
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.reportError("Attempted to build invalid UE3 params.");
        }
        return params;
    }

    @Override
    public BindingSpec<SliderModel> getView() {
        return LayoutFactory.viewBinding(new FiveStarRatingBinder(), this);
    }
}
