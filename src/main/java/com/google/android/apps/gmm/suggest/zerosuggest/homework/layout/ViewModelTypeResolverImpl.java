/*
 * Tells the binding framework which view model type each homework layout binder expects.
 * getViewModelTypeFromLayoutClass compares the given class against the five layouts of this
 * package and falls back to the superclass for any other class.
 */
package com.google.android.apps.gmm.suggest.zerosuggest.homework.layout;

import com.google.android.apps.gmm.suggest.zerosuggest.homework.items.HomeworkItem;
import com.google.android.apps.gmm.suggest.zerosuggest.homework.items.HomeworkItemList;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeLookup;
import com.google.android.libraries.curvular.ViewModelTypeResolver;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeLookup {
  public ViewModelTypeResolverImpl() {
  }

  @Override
  public Type getViewModelTypeFromLayoutClass(
      Class<? extends ViewModelBinder> layoutClass) {
    // The comparisons use != on Class objects, so a subclass of one of these layouts does not
    // match and goes to the superclass. HomeworkCardLayout and HomeworkContainerLayout extend the
    // raw ViewModelBinder, so this mapping ties them to HomeworkItemList, the type their casts
    // need.
    if (layoutClass != HomeworkItemLayout.class) {
      if (layoutClass != HomeworkPaddingLayout.class) {
        if (layoutClass != HomeworkCardLayout.class) {
          if (layoutClass != HomeworkTextLayout.class) {
            if (layoutClass != HomeworkContainerLayout.class) {
              return super.getViewModelTypeFromLayoutClass(layoutClass);
            } else {
              return HomeworkItemList.class;
            }
          } else {
            return HomeworkItem.class;
          }
        } else {
          return HomeworkItemList.class;
        }
      } else {
        return ViewModel.class;
      }
    } else {
      return HomeworkItem.class;
    }
  }
}
