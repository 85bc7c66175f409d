/*
 * Holds one offering review while it is edited and exposes it to the footer UI through
 * OfferingsFooterModel: an Offering message in review plus a photo carousel model in photoState.
 * Recommendation and photo-URL changes each build a new Offering from the current one and reassign
 * review, then unbind the controller. Footer actions push the review text, or the review together
 * with its photos, out to the ReviewView. After the review with photos has been handed over once,
 * inputSaved blocks further clicks. The two recommendation states are also reported as UE3 logging
 * parameters for the recommend and not-recommend buttons.
 */
package com.google.android.apps.gmm.ugc.offerings.controller;

import android.net.Uri;

import com.google.ag.cn;
import com.google.ag.dq;
import com.google.ag.ds;
import com.google.ag.dt;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.photo.media.Photo;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.ugc.offerings.carousel.api.CarouselViewModel;
import com.google.android.apps.gmm.ugc.offerings.carousel.impl.ImageCarouselModel;
import com.google.android.apps.gmm.ugc.offerings.data.Offering;
import com.google.android.apps.gmm.ugc.offerings.data.OfferingBuilder;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.base.Strings;
import com.google.common.logging.VisualElementType;
import com.google.common.logging.proto.ToggleValue;
import com.google.common.logging.proto.UiToggleState;
import com.google.common.logging.proto.UiToggleStateBuilder;
import com.google.maps.offering.Recommendation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ReviewController
    implements com.google.android.apps.gmm.ugc.offerings.model.OfferingsFooterModel {

  /**
   * Receives everything the footer sends outward: close, the review text, the review with photos,
   * and photo changes from ReviewPhotoListener.
   */
  public final ReviewView view;
  /**
   * Starts as Offering.DEFAULT_INSTANCE and is reassigned with a rebuilt message by
   * setRecommendation and setPhotoUrls.
   */
  public Offering review;
  /**
   * Its values are sent with the review on exit, and a non-empty item list makes isFooterLoading
   * true.
   */
  public final ImageCarouselModel photoState;
  /**
   * Only ever set to true in this class, so after the first save isFooterClickable stays false for
   * the life of the controller.
   */
  private boolean inputSaved;

  public ReviewController(DefaultBase factory, ReviewView view) {
    this.review = Offering.DEFAULT_INSTANCE;
    this.inputSaved = false;
    this.view = view;

    this.photoState = new ImageCarouselModel();
  }

  @Override
  public final DefaultInstanceHolder getFooterEnterAction() {
    // The boolean returned by close() is discarded; like every action here, the method returns the
    // shared INSTANCE.
    this.view.close();

    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final DefaultInstanceHolder getFooterExitAction() {
    // The review goes out at most once, and only with text: an empty reviewText or an earlier save
    // makes this a no-op.
    if (this.isFooterClickable()) {
      this.view.setReviewWithPhotos(this.review, this.photoState.getValues());
      this.inputSaved = true;
    }

    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final DefaultInstanceHolder getFooterShowAction() {
    // Works as a toggle: if review already holds RECOMMEND, setRecommendation clears it to
    // UNKNOWN_RECOMMENDATION instead.
    this.setRecommendation(Recommendation.RECOMMEND);
    CurvularViews.unbind(this);

    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final DefaultInstanceHolder getFooterHideAction() {
    // Same toggle for NOT_RECOMMEND: choosing it twice leaves no recommendation.
    this.setRecommendation(Recommendation.NOT_RECOMMEND);
    CurvularViews.unbind(this);

    return DefaultInstanceHolder.INSTANCE;
  }

  private final void setRecommendation(Recommendation recommendation) {
    // Copy the current review into a new builder.
    com.google.ag.bk current = this.review;
    com.google.ag.bl copy = (com.google.ag.bl) current.a(com.google.ag.br.e, null);
    copy.G();
    com.google.ag.bk instance = copy.b_3;
    ds.a.a(instance.getClass()).b(instance, current);
    OfferingBuilder review = (OfferingBuilder) copy;

    // forNumber returns null for an unrecognised number, which is then treated as
    // UNKNOWN_RECOMMENDATION, so any explicit choice differs from it and is stored as given.
    Recommendation currentRecommendation =
        Recommendation.forNumber(this.review.recommendationNumber);
    if (currentRecommendation == null) {
      currentRecommendation = Recommendation.UNKNOWN_RECOMMENDATION;
    }
    // Selecting the current recommendation again clears it.
    currentRecommendation =
        recommendation.equals(currentRecommendation)
            ? Recommendation.UNKNOWN_RECOMMENDATION
            : recommendation;
    // Example: stored NOT_RECOMMEND and incoming RECOMMEND gives RECOMMEND; stored RECOMMEND and
    // incoming RECOMMEND gives UNKNOWN_RECOMMENDATION.
    this.review = (Offering) review.setRecommendation(currentRecommendation).L();
  }

  @Override
  public final Boolean isFooterVisible() {
    // True only when the stored recommendation is exactly RECOMMEND; unknown or unrecognised
    // numbers give false.
    Recommendation recommendation = Recommendation.RECOMMEND;
    Recommendation review = Recommendation.forNumber(this.review.recommendationNumber);
    if (review == null) {
      review = Recommendation.UNKNOWN_RECOMMENDATION;
    }
    return recommendation.equals(review);
  }

  @Override
  public final Boolean isFooterEnabled() {
    // Same test as isFooterVisible but against NOT_RECOMMEND, so the two can never both be true.
    Recommendation recommendation = Recommendation.NOT_RECOMMEND;
    Recommendation review = Recommendation.forNumber(this.review.recommendationNumber);
    if (review == null) {
      review = Recommendation.UNKNOWN_RECOMMENDATION;
    }
    return recommendation.equals(review);
  }

  @Override
  public final Ue3LoggingParams getFooterStartAnimation() {
    // Builds logging params for the recommend button, with its toggle ON while isFooterVisible is
    // true and OFF otherwise.
    Ue3LoggingParams build;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = VisualElementType.OFFERING_RECOMMEND_BUTTON;

    int value;
    if (isFooterVisible()) {
      value = ToggleValue.ON;
    } else {
      value = ToggleValue.OFF;
    }

    UiToggleStateBuilder visual =
        (UiToggleStateBuilder) UiToggleState.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
    // Write the toggle value directly into the message being built.
    visual.G();
    UiToggleState state = (UiToggleState) visual.b_3;
    // A zero toggle value is rejected with NullPointerException; otherwise the field receives
    // value - 1 and bit 1 of bitField0 is set.
    if (value == 0) {
      throw new NullPointerException();
    }
    state.bitField0 |= 1;
    state.toggleValue = value - 1;

    builder.toggleState = (UiToggleState) visual.L();
    build = builder.build();

    // The check only logs; the params are returned even when serverEi, serverVed and clientLeafVe
    // are all unset.
    if (Strings.isNullOrEmpty(build.serverEi)
        && Strings.isNullOrEmpty(build.serverVed)
        && build.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return build;
  }

  @Override
  public final Ue3LoggingParams getFooterEndAnimation() {
    // Mirror of getFooterStartAnimation for the not-recommend button, with the toggle keyed on
    // isFooterEnabled.
    Ue3LoggingParams build;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = VisualElementType.OFFERING_NOT_RECOMMEND_BUTTON;

    int value;
    if (isFooterEnabled()) {
      value = ToggleValue.ON;
    } else {
      value = ToggleValue.OFF;
    }

    UiToggleStateBuilder visual =
        (UiToggleStateBuilder) UiToggleState.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
    // Write the toggle value directly into the message being built.
    visual.G();
    UiToggleState state = (UiToggleState) visual.b_3;
    if (value == 0) {
      throw new NullPointerException();
    }
    state.bitField0 |= 1;
    state.toggleValue = value - 1;

    builder.toggleState = (UiToggleState) visual.L();
    build = builder.build();

    if (Strings.isNullOrEmpty(build.serverEi)
        && Strings.isNullOrEmpty(build.serverVed)
        && build.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return build;
  }

  @Override
  public final Boolean isFooterLoading() {
    // True whenever the carousel holds at least one item, false for an empty carousel.
    return !this.photoState.items.isEmpty();
  }

  @Override
  public final CarouselViewModel<?> getFooterAdapter() {
    return this.photoState;
  }

  @Override
  public final DefaultInstanceHolder getFooterClickAction() {
    // Hands the current text to the view and changes no state here, so it can be called any number
    // of times.
    this.view.setReviewText(this.review.reviewText);

    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final String getFooterText() {
    return this.review.reviewText;
  }

  @Override
  public final Boolean isFooterClickable() {
    // Example: text "Tasty" with nothing saved gives true; the same text after a successful
    // getFooterExitAction gives false.
    return !this.inputSaved && !this.review.reviewText.isEmpty();
  }

  /**
   * Replaces the review's photo URLs with the contents of photoUrls and then unbinds the
   * controller. A null element aborts with a NullPointerException that names its index, after the
   * elements already appended in this call are removed.
   */
  public final void setPhotoUrls(List<String> photoUrls) {
    // Copy the current review into a new builder.
    com.google.ag.bk current = this.review;
    com.google.ag.bl copy = (com.google.ag.bl) current.a(com.google.ag.br.e, null);
    copy.G();
    com.google.ag.bk instance = copy.b_3;
    ds.a.a(instance.getClass()).b(instance, current);
    OfferingBuilder review = (OfferingBuilder) copy;

    // Replace the stored photo URLs with a fresh, writable list.
    review.G();
    ((Offering) review.b_3).photoUrls = (com.google.ag.ce<String>) (com.google.ag.ce) dt.b;
    review.G();
    Offering offering = (Offering) review.b_3;
    if (!offering.photoUrls.a()) {
      com.google.ag.ce<String> urls = offering.photoUrls;
      int size = urls.size();
      // When urls.a() is false, the list is replaced by urls.a(n), where n is 10 for an empty list
      // and twice the size otherwise; for example, 4 elements give 8.
      offering.photoUrls = urls.a(size != 0 ? size + size : 10);
    }
    List target = offering.photoUrls;
    com.google.ag.bt.a(photoUrls);
    // There are three copy paths, chosen by the input's type; each appends after the elements
    // already present, and size records that count so a partial copy can be rolled back.
    if (photoUrls instanceof cn) {
      List elements = ((cn) photoUrls).c();
      cn lazyTarget = (cn) target;
      int size = target.size();
      for (Object element : elements) {
        if (element == null) {
          int newSize = lazyTarget.size();
          String message = new StringBuilder(37).append("Element at index ").append(newSize - size)
              .append(" is null.").toString();
          for (int i = lazyTarget.size() - 1; i >= size; i--) {
            lazyTarget.remove(i);
          }
          throw new NullPointerException(message);
        }
        if (element instanceof com.google.ag.q) {
          lazyTarget.a((com.google.ag.q) element);
          continue;
        }
        lazyTarget.add((String) element);
      }
    } else if (photoUrls instanceof dq) {
      // Appended in a single addAll call, without the per-element null scan of the other two
      // paths.
      target.addAll((Collection) photoUrls);
    } else {
      if (target instanceof ArrayList && photoUrls instanceof Collection) {
        ArrayList arrayTarget = (ArrayList) target;
        int size = target.size();
        // Reserves room for every incoming element up front, so the list does not grow step by
        // step inside the loop.
        arrayTarget.ensureCapacity(((Collection) photoUrls).size() + size);
      }
      int size = target.size();
      for (Object element : photoUrls) {
        if (element == null) {
          int newSize = target.size();
          // The index is the position in the input: with 2 URLs already present and a null as the
          // third input, target holds 4, so the message says index 2.
          String message = new StringBuilder(37).append("Element at index ").append(newSize - size)
              .append(" is null.").toString();
          // Removes from the end down to size, leaving only the elements that were present before
          // this call.
          for (int i = target.size() - 1; i >= size; i--) {
            target.remove(i);
          }
          throw new NullPointerException(message);
        }
        target.add(element);
      }
    }
    // review is reassigned only after every element has been copied, so a failed copy leaves the
    // previous review in place.
    this.review = (Offering) review.L();

    CurvularViews.unbind(this);
  }

  /**
   * Parses the URL with Uri.parse and stores its string form on a new Photo; no controller state
   * is read.
   */
  public static Photo toPhoto(String photoUrl) {
    return Photo.builder().setUrl(Uri.parse(photoUrl).toString()).build();
  }
}
