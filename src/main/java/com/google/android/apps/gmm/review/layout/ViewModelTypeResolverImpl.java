/*
 * Maps each review layout binder class to the view model type it binds by comparing the class
 * object against a fixed list. It returns on the first match. Classes not in the list go to the
 * inherited resolver, so a new layout needs a branch here or must rely on the superclass result.
 * Several layouts share a type: PlainTextLayout, TruncatedTextLayout and ReviewHeaderLayout all
 * resolve to ReviewItemModel.
 */
package com.google.android.apps.gmm.review.layout;

import com.google.android.apps.gmm.base.cardmodel.SliderModel;
import com.google.android.apps.gmm.review.model.OverflowMenuModel;
import com.google.android.apps.gmm.review.model.PhotoModel;
import com.google.android.apps.gmm.review.model.ReviewDetailsModel;
import com.google.android.apps.gmm.review.model.ReviewEntryModel;
import com.google.android.apps.gmm.review.model.ReviewItemModel;
import com.google.android.apps.gmm.review.model.ReviewPageModel;
import com.google.android.apps.gmm.review.model.StarRatingModel;
import com.google.android.apps.gmm.ugc.hashtags.suggestions.HashtagListModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    // Comparison uses == on Class objects, so a subclass of a listed layout does not match and
    // falls through to the superclass. Each listed class appears in one branch only, so the order
    // of checks never changes a result.
    if (layoutClass == ReviewSectionLayout.class) {
      return ReviewPageModel.class;
    }
    if (layoutClass == ReviewItemLayout.class) {
      return ReviewEntryModel.class;
    }
    if (layoutClass == ReviewPhotoLayout.class) {
      return PhotoModel.class;
    }
    // ViewWrapperLayout and ReviewSubtitleLayout resolve to the base ViewModel type rather than a
    // review-specific model.
    if (layoutClass == ViewWrapperLayout.class) {
      return ViewModel.class;
    }
    if (layoutClass == ReviewHeaderLayout2.class) {
      return ReviewPageModel.class;
    }
    if (layoutClass == ReviewSubtitleLayout.class) {
      return ViewModel.class;
    }
    if (layoutClass == FiveStarRatingLayout.class) {
      return StarRatingModel.class;
    }
    if (layoutClass == HashtagSuggestionsLayout.class) {
      return HashtagListModel.class;
    }
    if (layoutClass == ReviewBodyLayout.class) {
      return ReviewPageModel.class;
    }
    if (layoutClass == AddPhotosButtonLayout.class) {
      return ReviewPageModel.class;
    }
    if (layoutClass == ReviewFormLayout.class) {
      return ReviewPageModel.class;
    }
    // RatingDialogLayout is the only layout here bound to SliderModel, which comes from the shared
    // card model package.
    if (layoutClass == RatingDialogLayout.class) {
      return SliderModel.class;
    }
    if (layoutClass == PhotoGalleryLayout.class) {
      return PhotoModel.class;
    }
    if (layoutClass == ReviewOverflowMenuLayout.class) {
      return OverflowMenuModel.class;
    }
    if (layoutClass == ReviewFooterLayout.class) {
      return ReviewPageModel.class;
    }
    if (layoutClass == HashtagSuggestionLayout.class) {
      return HashtagListModel.class;
    }
    if (layoutClass == ReviewPhotosLayout.class) {
      return ReviewPageModel.class;
    }
    if (layoutClass == FiveStarRatingLayout2.class) {
      return StarRatingModel.class;
    }
    if (layoutClass == ReviewPhotosButtonLayout.class) {
      return ReviewPageModel.class;
    }
    if (layoutClass == AddPhotosButtonLayout2.class) {
      return ReviewPageModel.class;
    }
    if (layoutClass == ReviewLayout.class) {
      return ReviewPageModel.class;
    }
    // These three branches return the same type that each class names as its ViewModelBinder type
    // argument; keep the two in step when editing either.
    if (layoutClass == PlainTextLayout.class) {
      return ReviewItemModel.class;
    }
    if (layoutClass == TruncatedTextLayout.class) {
      return ReviewItemModel.class;
    }
    if (layoutClass == ReviewHeaderLayout.class) {
      return ReviewItemModel.class;
    }
    if (layoutClass == ReviewDetailsLayout.class) {
      return ReviewDetailsModel.class;
    }
    if (layoutClass == ReviewPhotoItemLayout.class) {
      return PhotoModel.class;
    }
    // Any class not matched above, including null, reaches the superclass method, which decides
    // the result for such input.
    return super.getViewModelTypeFromLayoutClass(layoutClass);
  }
}
