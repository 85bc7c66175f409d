/*
 * Maps the two counter binders to the view-model class each one binds: CounterLayout to
 * ExpandableItem and CounterSlotLayout to TitledItem. The test is exact class identity, so
 * subclasses and every other binder fall through to the parent resolver.
 */
package com.google.android.apps.gmm.base.layouts.counter;

import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl
    extends ViewModelTypeResolver
    implements ViewModelTypeResolver2 {

  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> binderType) {
    if (binderType == CounterLayout.class) {
      return com.google.android.apps.gmm.base.viewmodels.ExpandableItem.class;
    }
    if (binderType == CounterSlotLayout.class) {
      return com.google.android.apps.gmm.base.viewmodels.TitledItem.class;
    }
    return super.getViewModelTypeFromLayoutClass(binderType);
  }

}
