/*
 * Resolves the view model type for TimelineEmptyLayout to the general di interface, which matches
 * its declared bs<di> parameter, and leaves every other layout class to cg.
 */
package com.google.android.apps.gmm.place.timeline;

import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends cg implements dx {
  /** {@inheritDoc} Overridden here to define more specific viewmodels for some layout classes. */
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> cls) {
    Type type;
    // The == test matches only TimelineEmptyLayout itself, never a subclass.
    if (cls == TimelineEmptyLayout.class) {
      type = di.class;
    } else {
      type = super.getViewModelTypeFromLayoutClass(cls);
    }
    return type;
  }
}
