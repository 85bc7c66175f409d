/*
 * Section model for the header's rating block. setPlace stores the place and its logging params,
 * and the getters derive visibility, a one-decimal rating title, a review-count subtitle and
 * whether the reviews tab opens. The full constructor supplies a PlacePresenter provider and a
 * curvular base. The deprecated constructor leaves both null, so setPlace then skips unbinding,
 * and isSectionExpanded throws once the place has reviews.
 */
package com.google.android.apps.gmm.place.header.card;

import android.app.Activity;
import android.content.res.Resources;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.place.api.PlaceTab;
import com.google.android.apps.gmm.place.header.viewmodel.PlaceHeaderSectionModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;

import java.util.Locale;

import javax.annotation.Nullable;
import javax.inject.Provider;

/** Shows the place's rating and review count in the header. */
public final class RatingPresenter implements PlaceHeaderSectionModel {

  private final Resources resources;

  @Nullable
  private final Provider<PlacePresenter> reviewsNavigator;
  @Nullable
  private final DefaultBase curvularContext;
  @Nullable
  private Place placeData;
  @Nullable
  private Ue3LoggingParams ue3Params;

  public RatingPresenter(
      Activity activity,
      Provider<PlacePresenter> reviewsNavigator,
      DefaultBase curvularContext) {
    this.resources = activity.getResources();
    this.reviewsNavigator = reviewsNavigator;
    this.curvularContext = curvularContext;
  }

  @Deprecated
  public RatingPresenter(Resources resources) {
    this.resources = resources;
    this.reviewsNavigator = null;
    this.curvularContext = null;
  }

  @Override
  public void setPlace(@Nullable Place place) {
    // A null place is stored, which makes getRating NaN and hides the section, but ue3Params keeps
    // the previous place's value.
    this.placeData = place;

    if (place != null) {
      ParamsBuilder2 paramsBuilder = Ue3LoggingParams.fromVeType(place.getVeType());
      paramsBuilder.clientLeafVe = EventCode.PLACE_HEADER_RATING;
      Ue3LoggingParams params = paramsBuilder.build();
      if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
        Logger.reportError("Attempted to build invalid UE3 params.");
      }
      ue3Params = params;
    }

    // Only the full constructor sets curvularContext, so only those instances unbind themselves on
    // each setPlace.
    if (curvularContext != null) {
      CurvularViews.unbind(this);
    }
  }

  /**
   * Visibility hinges on NaN: having no place, or a NaN rating from the place, hides the section.
   */
  @Override
  public Boolean isSectionVisible() {
    float rating = getRating().floatValue();
    return !Float.isNaN(rating);
  }

  @Override
  public Float getRating() {
    return placeData == null
        ? Float.NaN
        : placeData.getRating();
  }

  @Override
  public @Nullable String getSectionTitle() {
    Float rating = getRating();
    // Formats with the default locale and one decimal, so 4.16 gives 4.2, or 4,2 in a locale that
    // uses a decimal comma.
    return Float.isNaN(rating)
        ? null
        : String.format(Locale.getDefault(), "%.1f", getRating());
  }

  @Override
  public String getSectionSubtitle() {
    int overallReviewCount = placeData == null
        ? 0
        : (placeData.getReviewSummary()).reviewCount;
    // A count of zero, or no place, falls back to REVIEW_COUNT_ZERO; a positive count selects the
    // plural form and is also passed as the format argument.
    return overallReviewCount > 0
        ? resources.getQuantityString(
            R.plurals.REVIEW_COUNT_SHORT, overallReviewCount, overallReviewCount)
        : resources.getString(R.string.REVIEW_COUNT_ZERO);
  }

  @Override
  public Boolean isSectionExpanded() {
    boolean shouldShowReviews = placeData == null ? false : (placeData.getReviewSummary()).reviewCount > 0;
    if (shouldShowReviews) {
      if (reviewsNavigator == null) {
        throw new NullPointerException();
      }
      // Expanded only when there are reviews and the PlacePresenter supports the REVIEWS tab; the
      // provider's get runs on every call.
      return reviewsNavigator.get().isTabSupported(PlaceTab.REVIEWS);
    }
    return false;
  }

  @Override
  public DefaultInstanceHolder getSectionLayout() {
    // Calling this getter has a side effect: when the section is expanded, it selects the REVIEWS
    // tab on the PlacePresenter before returning the shared DefaultInstanceHolder.INSTANCE.
    if (isSectionExpanded()) {
      if (reviewsNavigator == null) {
        throw new NullPointerException();
      }
      reviewsNavigator.get().setSelectedTab(PlaceTab.REVIEWS);
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public @Nullable Ue3LoggingParams getSectionLoggingParams() {
    return ue3Params;
  }
}
