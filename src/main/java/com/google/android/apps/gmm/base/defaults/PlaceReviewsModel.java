/*
 * Holds the review-count text, a five-bar star histogram and UE3 logging params for a place.
 * updateFromPlace fills all of these and must run before the getters; until then hasRatings and
 * the strings are null. When the Place has no cached histogram, one is derived from proto fields
 * and stored back on the Place. createOverflowBinding indexes the histogram bars, and
 * getIconBinding switches the presenter to the reviews tab when the place has reviews and that tab
 * is supported.
 */
package com.google.android.apps.gmm.base.defaults;

import android.content.Context;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.cardmodel.ClickListener;
import com.google.android.apps.gmm.base.cardmodel.IconText;
import com.google.android.apps.gmm.base.cardmodel.OverflowModel;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.place.api.PlaceTab;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.au.proto.messages.CarInfo;
import com.google.au.proto.RouteDetails;
import com.google.maps.proto.PlaceSearchOptions;
import com.google.maps.proto.Query2;

import java.util.ArrayList;
import java.util.List;

/**
 * Overflow controller that provides access to the place reviews tab.
 */
public final class PlaceReviewsModel implements OverflowModel {
  /**
   * Built with the same argument shape as the histogram bars, but with 0 and 0.0f. It is returned
   * for every index when there are no ratings.
   */
  private static final IconText DEFAULT_BAR =
      new ButtonIconItem(0, 0.0f, b_2.c(R.drawable.ic_qu_star_gray_12));

  /**
   * An event listener.
   */
  @f.a.a_2
  private final ClickListener listener;
  /**
   * Null until updateFromPlace runs; createOverflowBinding unboxes it.
   */
  public Boolean hasRatings;
  private Float averageRating;
  private String reviewCountShort;
  @f.a.a_2
  private String reviewCountLong;
  /**
   * True when the review count is positive; isEnabled depends on it.
   */
  private boolean hasReviews;
  private final ServerParameters serverConfig;
  private final PlacePresenter placeReviewsProvider;

  /**
   * Holds exactly five bars, labelled 1 to 5 and indexed 0 to 4, when hasRatings is true;
   * otherwise it is empty.
   */
  private final List<IconText> histogramBars = new ArrayList<>();
  /**
   * The loggingParams for the image
   */
  @f.a.a_2
  private Ue3LoggingParams loggingParams;

  public PlaceReviewsModel(@f.a.a_2 ClickListener listener,
                           ServerParameters serverConfig,
                           PlacePresenter placeReviewsProvider) {
    this.listener = listener;
    this.serverConfig = serverConfig;
    this.placeReviewsProvider = placeReviewsProvider;
  }

  /**
   * Updates the review counts and the rating histogram from the specified place.
   * This should be called before the model is otherwise referenced.
   *
   * @param context for localization of text.
   * @param place the place to use to populate.
   */
  public final void updateFromPlace(Context context, ResultCallback<Place> place) {
    // Cleared first, so repeated updates never accumulate bars.
    this.histogramBars.clear();
    Place place2 = place.get();
    int reviewCount = place2.getReviewInfo().reviewCount;
    this.hasReviews = reviewCount > 0;
    // The counts are blanked when the server flag is on and bit 65536 of the parsed RouteDetails
    // bitField0 is set. The short title then becomes empty and the long subtitle null.
    if (serverConfig.getEnableFeatureParameters().hideReviewCountsEnabled
        && (place2.detailsProto.parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null),
            RouteDetails.DEFAULT_INSTANCE).bitField0 & 65536) == 65536) {
      this.reviewCountShort = "";
      this.reviewCountLong = null;
    } else {
      // The plural entry is chosen by reviewCount, and the same count is also the format argument.
      this.reviewCountShort =
          context.getResources().getQuantityString(R.plurals.REVIEW_COUNT_SHORT, reviewCount,
              reviewCount);
      this.reviewCountLong =
          context.getResources().getQuantityString(R.plurals.REVIEW_COUNT_LONG, reviewCount,
              reviewCount);
    }

    // A histogram already stored on the Place is reused. Otherwise one is derived once and stored
    // back, so later calls skip this block.
    int[] histogram = place2.ratingHistogram;
    if (histogram == null) {
      Query2 roadInfo;
      // If bit 262144 is set, the Query2 comes from the details' roadInfo; otherwise it comes from
      // carInfo's roadInfo. A default instance replaces null at each step.
      if ((place2.detailsProto.parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null),
          RouteDetails.DEFAULT_INSTANCE).bitField0 & 262144) == 262144) {
        roadInfo = place2.detailsProto.parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null),
            RouteDetails.DEFAULT_INSTANCE).roadInfo;
        if (roadInfo == null) {
          roadInfo = Query2.DEFAULT_INSTANCE;
        }
      } else {
        CarInfo carInfo =
            place2.detailsProto.parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null),
                RouteDetails.DEFAULT_INSTANCE).carInfo;
        roadInfo = (carInfo == null ? CarInfo.DEFAULT_INSTANCE : carInfo).roadInfo;
        if (roadInfo == null) {
          roadInfo = Query2.DEFAULT_INSTANCE;
        }
      }
      // If bit 8 of state is set, the five options fields fill slots 0 to 4 in order. Otherwise an
      // empty array is cached, which then fails the length check below.
      if ((roadInfo.state & 8) == 8) {
        PlaceSearchOptions options = roadInfo.query;
        if (options == null) {
          options = PlaceSearchOptions.DEFAULT_INSTANCE;
        }
        place2.ratingHistogram = new int[5];
        histogram = place2.ratingHistogram;
        histogram[0] = options.minRating;
        histogram[1] = options.flags;
        histogram[2] = options.pageOffset;
        histogram[3] = options.radiusMeters;
        histogram[4] = options.sortOrder;
      } else {
        place2.ratingHistogram = new int[0];
        histogram = place2.ratingHistogram;
      }
    }

    // Ratings need a five-entry histogram, a non-NaN star rating and a positive review count. If
    // any is missing, hasRatings is false and the bars list stays empty.
    if (histogram.length != 5 || Float.isNaN(place2.getStarRating())
        || place2.getReviewInfo().reviewCount <= 0) {
      this.hasRatings = false;
      return;
    }

    // Each bar's fraction is its count divided by the largest count, so the tallest bar is 1.0.
    // For example, counts {2,0,1,4,8} give max 8 and fractions 0.25, 0, 0.125, 0.5 and 1.0.
    int max = 0;
    int count = 0;
    for (int idx = 0; idx < 5; idx++) {
      max = Math.max(histogram[idx], max);
      count += histogram[idx];
    }

    // With all-zero counts, count is 0 and no bars are built, which avoids dividing 0 by 0.
    if (count > 0) {
      for (int idx = 0; idx < 5; idx++) {
        histogramBars.add(new ButtonIconItem(
            Integer.valueOf(idx + 1), (float) histogram[idx] / max,
            b_2.c(R.drawable.ic_qu_star_gray_12)));
      }
      hasRatings = true;
      averageRating = place2.getStarRating();

      // The logging params start from the place's VE type with leaf VE aq.Ny. The validity check
      // only logs, and the params are stored either way.
      ParamsBuilder2 paramsBuilder2 = Ue3LoggingParams.fromVeType(place2.getVeType());
      paramsBuilder2.clientLeafVe = com.google.common.logging.aq.Ny;
      Ue3LoggingParams params = paramsBuilder2.build();
      if (com.google.common.a.bf.a(params.serverEi) && com.google.common.a.bf.a(params.serverVed)
          && params.clientLeafVe == null) {
        Logger.logMessage("Attempted to build invalid UE3 params.");
      }
      loggingParams = params;
    } else {
      this.hasRatings = false;
    }
  }

  @Override
  public final IconText createOverflowBinding(Integer extra) {
    // extra indexes bars 0 to 4, and an index outside that range throws from List.get. With no
    // ratings, every index gets DEFAULT_BAR.
    return hasRatings.booleanValue() ? histogramBars.get(extra.intValue()) : DEFAULT_BAR;
  }

  @Override
  public final Boolean isVisible() {
    return hasRatings;
  }

  @Override
  public final Float getScore() {
    return averageRating;
  }

  @Override
  public final String getTitle() {
    return reviewCountShort;
  }

  @Override
  @f.a.a_2
  public final String getSubtitle() {
    return reviewCountLong;
  }

  @Override
  public final Boolean isChecked() {
    return false;
  }

  @Override
  public final Boolean isEnabled() {
    // Requires both a positive review count and presenter support for the reviews tab.
    return hasReviews && placeReviewsProvider.isTabSupported(PlaceTab.REVIEWS);
  }

  @Override
  public final dk getIconBinding() {
    // Switches the presenter to the reviews tab only when enabled; it returns dk.a either way.
    if (isEnabled()) {
      placeReviewsProvider.setSelectedTab(PlaceTab.REVIEWS);
    }
    return dk.a;
  }

  @f.a.a_2
  @Override
  public final Ue3LoggingParams getImage() {
    return loggingParams;
  }

  @Override
  public final dk getClickBinding() {
    boolean enabled = Boolean.valueOf(false);
    if (enabled) {
      listener.onShow();
    }
    return dk.a;
  }

  @Override
  public final dk getLongClickBinding() {
    boolean enabled = Boolean.valueOf(false);
    if (enabled) {
      listener.onHide();
    }
    return dk.a;
  }
}
