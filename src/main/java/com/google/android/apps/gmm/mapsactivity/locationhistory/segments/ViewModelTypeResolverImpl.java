/*
 * Resolves each segment layout class to the view model interface it binds, comparing classes by
 * identity and deferring any other class to the parent resolver.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.segments;

import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

/** Maps the segment layouts to the view model types they bind. */
public class ViewModelTypeResolverImpl extends ViewModelTypeResolver
    implements ViewModelTypeResolver2 {
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> cls) {
    // Identity checks mean a subclass of a listed layout is not matched here and falls through to
    // the parent.
    if (cls == BlankSegmentModel.class) {
      return SegmentSummaryModel.class;
    } else if (cls == SegmentRowLayout.class) {
      return SegmentRowModel.class;
    } else if (cls == SegmentsListLayout.class
        || cls == SegmentPhotosLayout.class
        || cls == SegmentHeaderLayout.class) {
      return SegmentCardModel.class;
    }
    return super.getViewModelTypeFromLayoutClass(cls);
  }
}
