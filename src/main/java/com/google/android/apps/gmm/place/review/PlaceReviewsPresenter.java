/*
 * Adds the place's review bindings to a binding context in a fixed order. If the rating summary
 * has ratings, it adds an ad tooltip and then a rating layout. It then adds either the full review
 * items followed by a small spacer or, when there are none, the compact items. At each step
 * reviewConfig.useNewLayouts chooses between an older and a newer layout, while all data comes
 * from the injected ReviewSummaryController.
 */
package com.google.android.apps.gmm.place.review;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.defaults.PlaceReviewsModel;
import com.google.android.apps.gmm.place.searchbox.AdTooltipModel;
import com.google.android.apps.gmm.place.api.ComponentPresenter;
import com.google.android.apps.gmm.place.api.PlaceModes;
import com.google.android.apps.gmm.place.layout.subcomponent.AdTooltipLayout;
import com.google.android.apps.gmm.place.review.common.ReviewEligibility;
import com.google.android.apps.gmm.place.review.editor.ReviewSummaryController;
import com.google.android.apps.gmm.place.review.layout.PlaceReviewAuthorLineLayout;
import com.google.android.apps.gmm.place.review.layout.CompactReviewCardLayout;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutFactory;

import javax.inject.Inject;

public final class PlaceReviewsPresenter extends ComponentPresenter<ReviewSummaryController> {

  /**
   * Only its useNewLayouts flag is read, and it is read again on each addLayouts call.
   */
  private final ReviewEligibility reviewConfig;

  @Inject
  public PlaceReviewsPresenter(ReviewSummaryController model,
                               ReviewEligibility reviewConfig) {
    super(model, PlaceModes.DEFAULT, PlaceModes.DEFAULT);
    this.reviewConfig = reviewConfig;
  }

  @Override
  public final void addLayouts(BindingContext2 context) {
    ReviewSummaryController model = viewModel;

    // A null ratingSummary fails here with NullPointerException; when there are no ratings,
    // neither the tooltip nor the rating layout is added.
    if (model.ratingSummary.hasRatings) {
      AdTooltipLayout adTooltipLayout = new AdTooltipLayout();
      AdTooltipModel adTooltip = model.adTooltip;
      // A missing tooltip aborts the whole call with NullPointerException instead of skipping the
      // tooltip.
      if (adTooltip == null) {
        throw new NullPointerException();
      }
      if (adTooltip == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      BindingSpec adTooltipBinding = LayoutFactory.viewBinding(adTooltipLayout, adTooltip);
      context.bindings.add(adTooltipBinding);
      // With useNewLayouts false the histogram layout is kept; with true ReviewRatingLayout is
      // used.
      ViewModelBinder ratingLayout = !this.reviewConfig.useNewLayouts
          ? new com.google.android.apps.gmm.base.layouts.RatingHistogramLayout()
          : new com.google.android.apps.gmm.place.review.layout.ReviewRatingLayout();
      PlaceReviewsModel ratingSummary = model.ratingSummary;
      if (ratingSummary == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      BindingSpec ratingBinding = LayoutFactory.viewBinding(ratingLayout, ratingSummary);
      context.bindings.add(ratingBinding);
    }
    // The two lists are exclusive: when reviewItems is non-empty, compactItems is never bound, and
    // compactItems is bound only when reviewItems is empty.
    if (Boolean.valueOf(!model.reviewItems.isEmpty()).booleanValue()) {
      context.addAll(!this.reviewConfig.useNewLayouts
                    ? new PlaceReviewAuthorLineLayout()
                    : new com.google.android.apps.gmm.place.review.layout.ReviewHeaderLayout(),
                model.reviewItems);
      // The spacer follows only the full review items, and its height comes from
      // Dimensions.smallSize().
      BindingSpec spacerBinding = LayoutFactory.viewBinding(
          new com.google.android.apps.gmm.base.layouts.spacer.SpacerPairLayout(),
          com.google.android.apps.gmm.base.layouts.spacer.SpacerPairLayout.forHeight(Dimensions.smallSize()));
      context.bindings.add(spacerBinding);
    } else {
      context.addAll(!this.reviewConfig.useNewLayouts
                    ? new CompactReviewCardLayout()
                    : new com.google.android.apps.gmm.place.review.layout.CompactPlaceReviewLayout(),
                model.compactItems);
    }
  }
}
