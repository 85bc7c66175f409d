package com.google.android.libraries.curvular;

import java.lang.ref.WeakReference;
import java.util.List;

/** The views bound to each view model, found again when a view model changes. */
public class ViewBinder extends ViewModelRegistry {
  /** The live observers of the view model; with create, an empty list is made for a new one. */
  public final <V extends ViewModel> List<WeakReference<WeakBindingObserver<V>>> getAndClean(
      V viewModel, boolean create) {
    return getBindings(viewModel, create);
  }
}
