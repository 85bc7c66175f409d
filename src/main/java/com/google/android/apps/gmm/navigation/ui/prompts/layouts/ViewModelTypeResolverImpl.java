/*
 * Maps each prompt layout class to the view model type it binds. It checks 24 layout classes by
 * identity and defers every other class to cg's implementation. Several layouts share a type: five
 * bind PromptStepModel, three bind DetailedPromptStepModel, and pairs bind HelperItem, Dimensions,
 * NavPromptModel, PromptActionModel and ExpandedPromptModel.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.layouts;

import com.google.android.apps.gmm.base.viewmodels.Dimensions;
import com.google.android.apps.gmm.base.cardmodel.HelperItem;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.DetailedPromptStepModel;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.ExpandedPromptModel;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.NavPromptModel;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.PromptActionModel;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.PromptButtonModel;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.PromptHolder;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.PromptPairModel;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.PromptStepModel;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.PromptTextModel;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.PromptVisibilityModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

/**
 * Implements dx on top of cg and overrides only the lookup from layout to type.
 */
public class ViewModelTypeResolverImpl extends cg implements dx {

  /**
   * Comparison uses ==, so a subclass of a listed layout does not match its parent's branch and
   * falls through to super. Each class appears once, so branch order does not change the result.
   */
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    // HeaderTextLayout must resolve to HelperItem, because PromptLayout binds every HelperItem
    // from getViewModels with a new HeaderTextLayout.
    if (layoutClass == HeaderTextLayout.class) {
      return HelperItem.class;
    } else if (layoutClass == OverlayLayout.class) {
      return Dimensions.class;
    } else if (layoutClass == PromptTextLayout.class) {
      return PromptTextModel.class;
    } else if (layoutClass == PromptStepLayout.class) {
      return PromptStepModel.class;
    } else if (layoutClass == PromptBodyLayout.class) {
      return PromptStepModel.class;
    } else if (layoutClass == DetailedStepLayout.class) {
      return DetailedPromptStepModel.class;
    } else if (layoutClass == DetailedStepCardLayout.class) {
      return DetailedPromptStepModel.class;
    } else if (layoutClass == BlankLayout.class) {
      // BlankLayout resolves to the base di interface rather than to a prompt model.
      return di.class;
    } else if (layoutClass == OverlayCardLayout.class) {
      return Dimensions.class;
    } else if (layoutClass == NavPromptLayout.class) {
      // NavPromptModel is the type that PromptLayout casts its bound model to.
      return NavPromptModel.class;
    } else if (layoutClass == PromptHolderLayout.class) {
      return PromptHolder.class;
    } else if (layoutClass == NavPromptCardLayout.class) {
      return NavPromptModel.class;
    } else if (layoutClass == PromptActionLayout.class) {
      return PromptActionModel.class;
    } else if (layoutClass == PromptVisibilityLayout.class) {
      return PromptVisibilityModel.class;
    } else if (layoutClass == StepPromptLayout.class) {
      // Matches the PromptStepModel type argument in StepPromptLayout's own declaration.
      return PromptStepModel.class;
    } else if (layoutClass == ExpandedPromptLayout.class) {
      return ExpandedPromptModel.class;
    } else if (layoutClass == PromptIconLayout.class) {
      return PromptStepModel.class;
    } else if (layoutClass == PromptActionButtonLayout.class) {
      return PromptActionModel.class;
    } else if (layoutClass == ExpandedPromptCardLayout.class) {
      return ExpandedPromptModel.class;
    } else if (layoutClass == PromptButtonLayout.class) {
      return PromptButtonModel.class;
    } else if (layoutClass == HelperItemLayout.class) {
      return HelperItem.class;
    } else if (layoutClass == DetailedStepIconLayout.class) {
      return DetailedPromptStepModel.class;
    } else if (layoutClass == PromptFadeLayout.class) {
      return PromptStepModel.class;
    } else if (layoutClass == PromptPairLayout.class) {
      return PromptPairModel.class;
    } else {
      // A null layoutClass matches no branch and also reaches this call.
      return super.getViewModelTypeFromLayoutClass(layoutClass);
    }
  }
}
