/*
 * Maps the two inbox layout classes to the view model types they bind: EmptyInboxLayout to plain
 * ViewModel, and ConversationListViewModel to ChartRenderer. Any other class is resolved by the
 * superclass.
 */
package com.google.android.apps.gmm.messaging.inbox;

import com.google.android.apps.gmm.messaging.common.ChartRenderer;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

/** Resolves the view model types of the inbox layouts. */
public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> cls) {
    if (cls == EmptyInboxLayout.class) {
      return ViewModel.class;
    }
    if (cls == ConversationListViewModel.class) {
      return ChartRenderer.class;
    }
    return super.getViewModelTypeFromLayoutClass(cls);
  }
}
