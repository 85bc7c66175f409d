/*
 * Maps each thanks-page layout class to the view model type it binds, by comparing the given Class
 * against a fixed list with ==. A class not on the list, including null, goes to the superclass
 * resolver. Several layouts share one model: ThanksPageModel backs most page-level layouts and
 * ThanksRatingModel the per-rating row layouts.
 */
package com.google.android.apps.gmm.ugc.thanks.layouts;

import com.google.android.apps.gmm.base.cardmodel.SliderModel;
import com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksEntryModel;
import com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksFooterModel;
import com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksPageContentModel;
import com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksPageModel;
import com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksRatingModel;
import com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksState;
import com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksSummaryModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> viewBinderClass) {
    // == compares Class identity, so a subclass of a listed layout is not matched here and falls
    // through to super. Each class is tested once, so the order of checks does not change the
    // result.
    if (viewBinderClass == ThanksLayout.class) {
      return ThanksPageModel.class;
    }
    if (viewBinderClass == ThanksFooterLayout.class) {
      return ThanksFooterModel.class;
    }
    if (viewBinderClass == ThanksItemLayout.class) {
      return ThanksEntryModel.class;
    }
    if (viewBinderClass == ThanksListLayout.class) {
      return ThanksState.class;
    }
    if (viewBinderClass == ThanksPageLayout2.class) {
      return ThanksPageModel.class;
    }
    if (viewBinderClass == ThanksHeaderLayout.class) {
      return ThanksPageModel.class;
    }
    if (viewBinderClass == LocalGuideOptInLayout.class) {
      return ThanksPageModel.class;
    }
    if (viewBinderClass == ThanksPageLayout3.class) {
      return ThanksPageModel.class;
    }
    // ThanksLayout binds this layout to getSummary in its include and to getSecondarySummary in
    // its second list.
    if (viewBinderClass == ThanksSummaryLayout.class) {
      return ThanksSummaryModel.class;
    }
    if (viewBinderClass == Black87TextLayout.class) {
      return ThanksRatingModel.class;
    }
    if (viewBinderClass == ThanksTitleItemLayout.class) {
      return ThanksRatingModel.class;
    }
    if (viewBinderClass == Grey600TextLayout.class) {
      return ThanksRatingModel.class;
    }
    if (viewBinderClass == DefaultTextLayout.class) {
      return ThanksRatingModel.class;
    }
    if (viewBinderClass == PlainTextLayout.class) {
      return ThanksRatingModel.class;
    }
    // ScaledPegmanLayout and BoldTextLayout are the rows ThanksLayout binds to each
    // ThanksRatingModel, so both resolve to that type.
    if (viewBinderClass == ScaledPegmanLayout.class) {
      return ThanksRatingModel.class;
    }
    if (viewBinderClass == BoldTextLayout.class) {
      return ThanksRatingModel.class;
    }
    if (viewBinderClass == ThanksItemBaseLayout.class) {
      return ThanksRatingModel.class;
    }
    if (viewBinderClass == ThanksPageLayout.class) {
      return ThanksPageContentModel.class;
    }
    if (viewBinderClass == OptInLayout.class) {
      return ThanksPageModel.class;
    }
    if (viewBinderClass == ThanksReviewListLayout.class) {
      return ThanksPageModel.class;
    }
    // SliderModel matches the cast FiveStarLayout applies to its proxy.
    if (viewBinderClass == FiveStarLayout.class) {
      return SliderModel.class;
    }
    if (viewBinderClass == ThanksPerkClaimLayout.class) {
      return ThanksPageModel.class;
    }
    if (viewBinderClass == ThanksCarouselLayout.class) {
      return ThanksPageModel.class;
    }
    // Every unlisted class, and null, is resolved by the superclass.
    return super.getViewModelTypeFromLayoutClass(viewBinderClass);
  }
}
