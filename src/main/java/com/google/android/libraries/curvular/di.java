package com.google.android.libraries.curvular;

/** The view model type that layouts written against the short names bind to. */
public interface di extends ViewModel {
  /** A view model with nothing to bind, shared by views that show fixed content. */
  di T = new di() {};
}
