/*
 * Fills a binding context with review views for a page, stopping at a limit given by the caller.
 * Each review is bound with either a ReviewDetailsComponent or a PlaceReviewLayout3, depending on
 * isTranslatable. A divider is added before every review after the first, so dividers sit only
 * between reviews.
 */
package com.google.android.apps.gmm.place.review.layout;

import com.google.android.apps.gmm.base.layouts.divider.BaseDividerLayout;
import com.google.android.apps.gmm.base.layouts.divider.DefaultDividerLayout;
import com.google.android.apps.gmm.place.review.model2.ReviewItemModel;
import com.google.android.apps.gmm.place.review.model2.ReviewPageModel;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;

public final class ReviewListPopulator {
  /**
   * Adds bindings for at most {@code maxItems} reviews, separated by dividers. Returns true when
   * reviews were left out, otherwise whether the page's status is visible.
   */
  public static boolean populate(BindingContext2 bindingContext, ReviewPageModel reviewPageModel, int maxItems) {
    int count = 0;
    for (ReviewItemModel reviewItem : reviewPageModel.getReviewItems()) {
      // The limit is checked before adding, so with maxItems 2 and three items, two reviews and
      // one divider are added and true is returned on the third. With maxItems 0, any item makes
      // it return true at once.
      if (count >= maxItems) {
        return true;
      }
      if (count > 0)
      {
        // The divider type follows the review it precedes: DefaultDividerLayout before a
        // translatable review, BaseDividerLayout otherwise.
        BaseDividerLayout divider = reviewItem.isTranslatable().booleanValue()
            ? new DefaultDividerLayout()
            : new BaseDividerLayout();
        ViewModel emptyViewModel = ViewModel.EMPTY_VIEW_MODEL;
        if (emptyViewModel == null) {
          throw new NullPointerException("Null viewModel provided");
        }
        BindingSpec dividerBinding = LayoutFactory.viewBinding(divider, emptyViewModel);
        bindingContext.bindings.add(dividerBinding);
      }
      ViewModelBinder reviewBinder = reviewItem.isTranslatable().booleanValue() ? new ReviewDetailsComponent() : new PlaceReviewLayout3();
      if (reviewItem == null) {
        throw new NullPointerException("Null viewModel provided");
      }
      BindingSpec reviewBinding = LayoutFactory.viewBinding(reviewBinder, reviewItem);

      bindingContext.bindings.add(reviewBinding);
      count++;
    }
    // This is reached only when every item fit, including an empty list, so the result then comes
    // from isStatusVisible.
    return reviewPageModel.isStatusVisible();
  }
}
