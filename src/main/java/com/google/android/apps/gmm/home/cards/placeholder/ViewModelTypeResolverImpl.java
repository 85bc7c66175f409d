/*
 * Maps layout classes to the view model types they bind. LoadingCardLayout and
 * FlaggedLoadingCardLayout map to PlaceholderCardModel, and CompactErrorCardLayout maps to
 * ErrorCardData. Every other class, ErrorCardLayout included, goes to the superclass resolver.
 */
package com.google.android.apps.gmm.home.cards.placeholder;

import com.google.android.apps.gmm.home.cards.shared.errorcard.ErrorCardData;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> startWithClass) {
    // The == test compares Class identity, so a subclass of one of these layouts does not match
    // here and falls through to super.
    if (startWithClass == LoadingCardLayout.class) {
      return PlaceholderCardModel.class;
    } else if (startWithClass == FlaggedLoadingCardLayout.class) {
      return PlaceholderCardModel.class;
    } else if (startWithClass == CompactErrorCardLayout.class) {
      return ErrorCardData.class;
    } else {
      return super.getViewModelTypeFromLayoutClass(startWithClass);
    }
  }
}
