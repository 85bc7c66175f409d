/*
 * Builds the review list section. It binds a header with the default section-header layout, lets
 * ReviewListPopulator add the reviews, and adds a footer only when that populator returns true.
 * The header and footer come from the injected ReviewListPresenter, and reviewConfig.useNewLayouts
 * chooses the footer layout.
 */
package com.google.android.apps.gmm.place.review;

import com.google.android.apps.gmm.base.layouts.footer.FooterFlagged;
import com.google.android.apps.gmm.base.layouts.footer.FooterWithIcon;
import com.google.android.apps.gmm.base.layouts.footer.FooterLayoutBase;
import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.place.api.ComponentPresenter;
import com.google.android.apps.gmm.place.api.PlaceModes;
import com.google.android.apps.gmm.place.review.common.ReviewEligibility;
import com.google.android.apps.gmm.place.review.editor.ReviewListPresenter;
import com.google.android.apps.gmm.place.review.layout.ReviewListPopulator;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutFactory;

import javax.inject.Inject;

public final class ReviewHeaderPresenter extends ComponentPresenter<ReviewListPresenter> {

  private final ReviewEligibility reviewConfig;

  @Inject
  public ReviewHeaderPresenter(ReviewListPresenter model,
                               ReviewEligibility reviewConfig) {
    super(model, PlaceModes.DEFAULT, PlaceModes.DEFAULT);
    this.reviewConfig = reviewConfig;
  }

  @Override
  public final void addLayouts(BindingContext2 context) {
    ReviewListPresenter model = viewModel;

    com.google.android.apps.gmm.base.layouts.sectionheader.SectionHeaderDefaultLayout headerLayout =
        new com.google.android.apps.gmm.base.layouts.sectionheader.SectionHeaderDefaultLayout();
    ExtendedItem header = model.header;
    // The message links a null header to setPlacemark() not having run; the call fails with
    // IllegalStateException rather than binding an empty header.
    if (header == null) {
      throw new IllegalStateException("setPlacemark() must be called before viewmodel is used");
    }
    if (header == null) {
      throw new NullPointerException(String.valueOf("Null viewModel provided"));
    }
    BindingSpec headerBinding = LayoutFactory.viewBinding(headerLayout, header);
    context.bindings.add(headerBinding);

    // 4 is passed unchanged to populateReviews, and its boolean result alone decides whether a
    // footer follows the reviews.
    if (ReviewListPopulator.populateReviews(context, model.reviews, 4)) {
      // The newer layout is FooterFlagged built with true; the older one is FooterWithIcon.
      FooterLayoutBase footerLayout = !this.reviewConfig.useNewLayouts ? new FooterWithIcon()
                                   : new FooterFlagged(Boolean.valueOf(true));
      ExtendedItem footer = model.footer;
      // The footer is checked only when one is needed, so a null footer causes no failure when
      // populateReviews returns false.
      if (footer == null) {
        throw new IllegalStateException("setPlacemark() must be called before viewmodel is used");
      }
      if (footer == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      BindingSpec footerBinding = LayoutFactory.viewBinding(footerLayout, footer);
      context.bindings.add(footerBinding);
    }
  }
}
