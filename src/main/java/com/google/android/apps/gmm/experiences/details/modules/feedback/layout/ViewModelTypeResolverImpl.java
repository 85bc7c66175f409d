/*
 * Maps each of the four feedback layout classes to the view model type it binds, and hands every
 * other class to the superclass lookup.
 */
package com.google.android.apps.gmm.experiences.details.modules.feedback.layout;

import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;
import com.google.android.apps.gmm.experiences.details.modules.feedback.api.FeedbackDialogContent;
import com.google.android.apps.gmm.experiences.details.modules.feedback.api.FeedbackOptionItem;
import com.google.android.apps.gmm.experiences.details.modules.feedback.api.FeedbackPageModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

/**
 * Resolves the view model types of the feedback layouts.
 */
public class ViewModelTypeResolverImpl extends cg implements
    dx {
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    // Checks run in the order header, app bar, option item, options page. Classes are compared by
    // identity, so a subclass of any of these layouts falls through to super. The app bar maps to
    // ViewHolderItem rather than a feedback type.
    return
        layoutClass != FeedbackHeaderLayout.class
            ? (layoutClass != FeedbackAppBarLayout.class
                ? (layoutClass != FeedbackOptionItemLayout.class
                    ? (layoutClass != FeedbackOptionsLayout.class
                        ? super.getViewModelTypeFromLayoutClass(layoutClass)
                        : FeedbackPageModel.class)
                    : FeedbackOptionItem.class)
                : ViewHolderItem.class)
            : FeedbackDialogContent.class;
  }
}
