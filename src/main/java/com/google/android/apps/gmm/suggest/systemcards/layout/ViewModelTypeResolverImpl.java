/*
 * Maps each system-card layout class to the view model type it binds. Classes are compared by
 * identity in a fixed chain, and any class not listed falls through to the superclass lookup.
 */
package com.google.android.apps.gmm.suggest.systemcards.layout;

import com.google.android.apps.gmm.suggest.model2.EditableSuggestItem;
import com.google.android.apps.gmm.suggest.model2.SuggestGroup;
import com.google.android.apps.gmm.suggest.model2.SuggestItem;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl
  extends ViewModelTypeResolver
  implements ViewModelTypeResolver2
{
  public ViewModelTypeResolverImpl() {}

  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> paramClass)
  {
    // Example: ChooseOnMapCardLayout yields EditableSuggestItem, DidYouMeanCardLayout yields
    // SuggestGroup and ConnectionStatusLayout yields the base ViewModel. The add-location,
    // generic, offline-error and search-suggest cards yield SuggestItem.
    if (paramClass != AddLocationCardLayout.class)
    {
      if (paramClass != ChooseOnMapCardLayout.class)
      {
        if (paramClass != DidYouMeanCardLayout.class)
        {
          if (paramClass != GenericCardLayout.class)
          {
            if (paramClass != OfflineErrorCardLayout.class)
            {
              if (paramClass != SearchSuggestCardLayout.class)
              {
                if (paramClass != ConnectionStatusLayout.class) {
                  // Because the checks use identity, a subclass of a listed layout is not matched
                  // and also reaches the superclass.
                  return super.getViewModelTypeFromLayoutClass(paramClass);
                }
                return ViewModel.class;
              }
              return SuggestItem.class;
            }
            return SuggestItem.class;
          }
          return SuggestItem.class;
        }
        return SuggestGroup.class;
      }
      return EditableSuggestItem.class;
    }
    return SuggestItem.class;
  }
}
