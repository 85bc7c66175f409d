/*
 * Maps each layout binder class in this package to the view model class it binds, comparing Class
 * objects by identity. Any class not listed, including a subclass of a listed layout, falls
 * through to the superclass's resolution.
 */
package com.google.android.apps.gmm.feedback.layout;

import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.feedback.ui.FeedbackButtonsModel;
import com.google.android.apps.gmm.feedback.ui.FeedbackDialogModel;
import com.google.android.apps.gmm.feedback.ui.FeedbackListModel;
import com.google.android.apps.gmm.feedback.ui.FeedbackReasonModel;
import com.google.android.apps.gmm.feedback.ui.FeedbackSectionModel;
import com.google.android.apps.gmm.feedback.ui.FeedbackTitleModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass)
  {
    // These pairs agree with the casts and type parameters in the layouts, for example
    // FeedbackHeaderLayout casting to FeedbackSectionModel and FeedbackToolbarLayout casting to
    // FeedbackListModel.
    if (layoutClass == FeedbackHeaderLayout.class) {
      return FeedbackSectionModel.class;
    }
    if (layoutClass == SendFeedbackCardLayout.class) {
      return FeedbackTitleModel.class;
    }
    if (layoutClass == DisableShakeDialogLayout.class) {
      return FeedbackButtonsModel.class;
    }
    if (layoutClass == FeedbackListItemLayout.class) {
      return ExtendedItem.class;
    }
    if (layoutClass == FeedbackToolbarLayout.class) {
      return FeedbackListModel.class;
    }
    if (layoutClass == LocationFeedbackLayout.class) {
      return FeedbackReasonModel.class;
    }
    if (layoutClass == ShakeDialogLayout.class) {
      return FeedbackDialogModel.class;
    }
    // Unlisted layout classes are resolved by the base ViewModelTypeResolver.
    return super.getViewModelTypeFromLayoutClass(layoutClass);
  }
}
