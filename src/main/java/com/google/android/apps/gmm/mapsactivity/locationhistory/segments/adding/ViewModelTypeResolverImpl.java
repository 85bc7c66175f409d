/*
 * Maps layout classes to the view-model type they bind. SegmentAddingLayout and
 * SegmentAddingLayout2 both map to SegmentAddingViewModel, and AddPlaceLayout maps to
 * AddPlaceViewModel.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.segments.adding;

import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {
   @Override
   public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
      // Matches by class identity, so a subclass of these layouts falls through to the superclass
      // lookup.
      return layoutClass == SegmentAddingLayout.class?SegmentAddingViewModel.class:(layoutClass == AddPlaceLayout.class?AddPlaceViewModel.class:(layoutClass == SegmentAddingLayout2.class?SegmentAddingViewModel.class:super.getViewModelTypeFromLayoutClass(layoutClass)));
   }
}
