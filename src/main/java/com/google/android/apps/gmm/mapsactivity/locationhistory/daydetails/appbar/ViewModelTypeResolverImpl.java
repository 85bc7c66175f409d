/*
 * Maps each app bar layout class to the view model type it binds. Classes are compared by
 * identity, so a subclass of either layout is not matched here and falls through to the cg lookup,
 * as does any other layout.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails.appbar;

import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

/** Maps the app bar layouts to their view model types. */
public class ViewModelTypeResolverImpl extends cg implements
    dx {

  @Override
  public Type getViewModelTypeFromLayoutClass(
      Class<? extends ViewModelBinder> layout) {
    if (layout == AppBarViewLayout.class) {
      return DayDetailsAppBarModel.class;
    } else if (layout == DayDetailsAppBarLayout.class) {
      return DayDetailsAppBarModel2.class;
    } else {
      return super.getViewModelTypeFromLayoutClass(layout);
    }
  }
}
