/*
 * Maps layout classes to the view model type they bind. Both filter layouts map to
 * FilterViewModel, FilterItemLayout maps to FilterItem, and any other class goes to the inherited
 * cg lookup. Matching uses class identity, so any other FilterLayout subclass falls through to the
 * superclass.
 */
package com.google.android.apps.gmm.search.refinements.filters;

import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends cg implements dx {
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    return layoutClass == FilterLayout.class
        ? FilterViewModel.class
        : layoutClass == AlternateFilterLayout.class
            ? FilterViewModel.class
            : layoutClass == FilterItemLayout.class
                ? FilterItem.class
                : super.getViewModelTypeFromLayoutClass(layoutClass);
  }
}
