/*
 * One bound carousel entry: its value, position, image model, and requests to remove it or report
 * its removal.
 */
package com.google.android.apps.gmm.ugc.offerings.carousel.viewmodel;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

public interface CarouselItem<T> extends di {
  ImageModel getViewModel();

  Integer getPosition();

  dk remove();

  dk notifyRemoved();

  T getValue();
}
