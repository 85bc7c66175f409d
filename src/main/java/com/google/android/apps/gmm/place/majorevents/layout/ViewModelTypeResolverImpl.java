/*
 * Tells the view framework that MajorEventCardLayout binds a MajorEventCardModel. Every other
 * layout class is passed on to the base resolver.
 */
package com.google.android.apps.gmm.place.majorevents.layout;

import com.google.android.apps.gmm.place.majorevents.model.MajorEventCardModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {
  
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layout) {
    // Compares by identity, so a subclass of the layout falls through to super.
    if (layout == MajorEventCardLayout.class) {
      return MajorEventCardModel.class;
    }
    return super.getViewModelTypeFromLayoutClass(layout);
  }
}
