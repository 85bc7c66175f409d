/*
 * Maps five layout binder classes to the view model type each one binds. It matches by exact class
 * identity and passes any other class to the inherited resolver.
 */
package com.google.android.apps.gmm.home.cards.yourdirections.views.layout;

import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {
  @Override
  public Type getViewModelTypeFromLayoutClass(
          java.lang.Class<? extends ViewModelBinder> layoutClass) {
    // The comparison uses ==, so a subclass never matches its parent's entry. That is why
    // YourDirectionsCompactLayout, which extends YourDirectionsCardContentLayout, needs its own
    // case, even though both resolve to CardViewModel.
    return (layoutClass == YourDirectionsCompactLayout.class) ? com.google.android.apps.gmm.home.cards.yourdirections.views.model.CardViewModel.class : ((layoutClass == YourDirectionsCardLayout.class) ? com.google.android.apps.gmm.home.cards.yourdirections.views.model.CardListViewModel.class : ((layoutClass == YourDirectionsCardContentLayout.class) ? com.google.android.apps.gmm.home.cards.yourdirections.views.model.CardViewModel.class : ((layoutClass == YourDirectionsCardLayout2.class) ? com.google.android.apps.gmm.home.cards.yourdirections.views.model.CardEditorViewModel.class : ((layoutClass == YourDirectionsItemLayout.class) ? com.google.android.apps.gmm.home.cards.yourdirections.views.model.DirectionsCardViewModel.class : super.getViewModelTypeFromLayoutClass(layoutClass)))));
  }
}
