/*
 * Maps each hashtag layout binder class to the view model type it binds: the spacer layout to the
 * base ViewModel, the edit-text layout to HashtagListModel and the chip layout to HashtagItem.
 * Classes are compared by identity, so subclasses of these layouts and all other classes fall
 * through to the superclass resolver.
 */
package com.google.android.apps.gmm.ugc.hashtags.layout;

import com.google.android.apps.gmm.ugc.hashtags.suggestions.HashtagItem;
import com.google.android.apps.gmm.ugc.hashtags.suggestions.HashtagListModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl
  extends ViewModelTypeResolver
  implements ViewModelTypeResolver2
{
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass)
  {
    if (layoutClass == HashtagDefaultLayout.class) {
      return ViewModel.class;
    }
    if (layoutClass == HashtagEditTextLayout.class) {
      return HashtagListModel.class;
    }
    if (layoutClass == HashtagChipLayout.class) {
      return HashtagItem.class;
    }
    return super.getViewModelTypeFromLayoutClass(layoutClass);
  }
}
