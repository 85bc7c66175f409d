/*
 * Declares the carousel background view model as an AutoValue class, whose only property is the
 * background height in pixels.
 */
package com.google.android.apps.gmm.explore.visual.gallery.photos;

import com.google.android.apps.gmm.explore.visual.gallery.api.CarouselBackgroundViewModel;
import com.google.auto.value.AutoValue;

/** View model for the gallery carousel background. */
@AutoValue
public abstract class CarouselBackgroundViewModelImpl implements CarouselBackgroundViewModel {

  @Override
  public abstract Integer getHeightPx();
}
