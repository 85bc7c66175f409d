/*
 * Combines the parts of the reviews card: a rating section, a review page section, a toolbar model
 * from the factory and a ReviewTextModel as the card view, all exposed through
 * ReviewContainerModel getters. bindPlace pushes one place callback to the toolbar and both
 * sections, and records the place key for ReviewTextModel. register and unregister forward to both
 * sections and manage a ReviewPhotos handler keyed on listenerHolder. The registered flag keeps
 * repeated calls from adding or removing that handler twice.
 */
package com.google.android.apps.gmm.place.review.editor;

import com.google.android.apps.gmm.base.defaults.PlaceReviewsModel;
import com.google.android.apps.gmm.base.defaults.PlaceReviewsModelFactory;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.cardmodel.OverflowModel;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.place.review.common.ReviewEligibility;
import com.google.android.apps.gmm.place.review.model2.ReviewContainerModel;
import com.google.android.apps.gmm.place.review.model2.ReviewInputModel;
import com.google.android.apps.gmm.place.review.model2.ReviewListModel;
import com.google.android.apps.gmm.place.review.model2.ReviewPageModel;
import com.google.android.apps.gmm.review.api.ReviewPhotos;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.az;
import com.google.common.base.Optional;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;

/**
 * Controller for the reviews section of a place.
 */
public final class ReviewCardController implements ReviewContainerModel {
  /**
   * Shown and hidden along with the controller, and rebound by PlaceUpdateSubscriber when review
   * photos arrive.
   */
  public final PlaceReviewViewModel ratingSection;

  /**
   * Always null; this section shows no review list.
   */
  @f.a.a_2
  private final ReviewListModel pendingReview;

  /**
   * The review page section.
   */
  public final ReviewPageView textSection;

  /**
   * Host activity, used for toolbar updates and by ReviewTextModel to find the content view.
   */
  private final BaseFragmentActivity fragment;

  /**
   * View renderer.
   */
  public final az viewRenderer;

  /**
   * Toolbar model built with StarRatingCallbacks on textSection.
   */
  private final PlaceReviewsModel cardModel;

  /**
   * Returned as the card view; it receives the place key in bindPlace.
   */
  private final ReviewTextModel commentModel;

  /**
   * Only its reviewsEnabled field is read, by isLoading.
   */
  private final ReviewEligibility eligibilityChecker;

  /**
   * The server config.
   */
  public final ServerParameters config;

  /**
   * The target object of the event bus subscriptions.
   */
  private final ControllerHolder listenerHolder = new ControllerHolder(this);

  /**
   * The current place.
   */
  public ResultCallback<Place> currentPlace;

  /**
   * Whether we're registered on the event bus.
   */
  private boolean registered;

  @f.b.a_2
  public ReviewCardController(BaseFragmentActivity fragment,
      az renderer, PlaceReviewViewModel ratingSection,
      PlaceReviewsModelFactory cardModelFactory, ReviewPageView textSection, ReviewEligibility eligibilityChecker,
      PlacePresenter placeActions, ServerParameters config) {
    this.ratingSection = ratingSection;
    this.pendingReview = null;
    this.textSection = textSection;
    this.fragment = fragment;
    this.viewRenderer = renderer;
    this.eligibilityChecker = eligibilityChecker;
    this.config = config;
    // Links the text section back to this controller before any place is bound.
    textSection.parentComponent = this;
    // ReviewTextModel receives this controller during construction and stores it; it later reads
    // textSection and config through it.
    this.commentModel = new ReviewTextModel(this, fragment, placeActions);
    this.cardModel = cardModelFactory.create(new StarRatingCallbacks(textSection));
  }

  /**
   * currentPlace is set first, so PlaceUpdateSubscriber can match events even when the place is
   * not yet resolved. If get() returns null, placeName keeps its previous value, which is absent
   * on first binding.
   */
  public final void bindPlace(ResultCallback<Place> resultCallback) {
    this.currentPlace = resultCallback;
    this.cardModel.updateFromPlace(this.fragment, resultCallback);
    this.ratingSection.bindPlace(resultCallback);
    this.textSection.setPlaceResource(resultCallback);
    Place place = resultCallback.get();
    if (place != null) {
      ReviewTextModel reviewTextModel = this.commentModel;
      // Stored as a present Optional, which enables ReviewTextModel.onPlaceRequested.
      String placeKey = place.getKey().toString();
      if (placeKey == null) {
        throw new NullPointerException();
      }
      reviewTextModel.placeName = Optional.of(placeKey);
    }
  }

  @Override
  public final OverflowModel getToolbar() {
    return this.cardModel;
  }

  @Override
  @f.a.a_2
  public final ReviewListModel getReviewList() {
    return this.pendingReview;
  }

  @Override
  public final ReviewInputModel getInput() {
    return this.ratingSection;
  }

  @Override
  public final ReviewPageModel getPage() {
    return this.textSection;
  }

  /**
   * The sections are forwarded on every call, before the registered check; only this controller's
   * own handler is guarded.
   */
  public final void register(EventBus eventBus) {
    this.ratingSection.onShow(eventBus);
    this.textSection.register(eventBus);
    if (!this.registered) {
      ControllerHolder holder = this.listenerHolder;
      fn handlers = new gf<>();
      // A single ReviewPhotos handler, run on the UI thread; see PlaceUpdateSubscriber.
      handlers.a(ReviewPhotos.class, new PlaceUpdateSubscriber(ReviewPhotos.class, holder, ThreadType.UI_THREAD));
      eventBus.registerHandlers(holder, (ge) handlers.a());

      this.registered = true;
    }
  }

  /**
   * Mirrors register: the sections are always forwarded, and the own handler is removed only if it
   * was added.
   */
  public final void unregister(EventBus eventBus) {
    this.ratingSection.onHide(eventBus);
    this.textSection.unregister(eventBus);
    if (this.registered) {
      eventBus.unregister(this.listenerHolder);
      this.registered = false;
    }
  }

  @Override
  public final com.google.android.libraries.curvular.v7support.m getCardView() {
    return this.commentModel;
  }

  @Override
  public final Boolean isLoading() {
    return this.eligibilityChecker.reviewsEnabled;
  }
}
