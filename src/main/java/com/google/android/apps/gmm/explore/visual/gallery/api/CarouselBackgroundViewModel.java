package com.google.android.apps.gmm.explore.visual.gallery.api;

import com.google.android.libraries.curvular.ViewModel;

/** A view model for the gallery carousel background. */
public interface CarouselBackgroundViewModel extends ViewModel {

  /** Returns the carousel background height in pixels. */
  Integer getHeightPx();
}
