/*
 * Tells curvular which view model type each commute setup layout binds: both layouts bind
 * CommuteSetupCard.
 */
package com.google.android.apps.gmm.home.cards.commutesetup;

import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

/**
 * Maps the commute setup card layouts to their view model type.
 */
public class ViewModelTypeResolverImpl extends ViewModelTypeResolver
    implements ViewModelTypeResolver2 {

  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    // Classes are compared by identity, so a subclass of either layout falls through to the
    // superclass lookup.
    if (layoutClass == CommuteSetupCardLayout.class) {
      return CommuteSetupCard.class;
    }
    if (layoutClass == CommuteSetupPromoCardLayout.class) {
      return CommuteSetupCard.class;
    }
    return super.getViewModelTypeFromLayoutClass(layoutClass);
  }
}
