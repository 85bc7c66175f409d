/*
 * Carousel list seen by views: its items, the default action, and the calls items make to remove
 * themselves or report removal.
 */
package com.google.android.apps.gmm.ugc.offerings.carousel.viewmodel;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

import java.util.List;

public interface CarouselModel<T> extends di {
  List<CarouselItem<T>> getItems();

  CarouselAction getDefaultAction();

  dk removeItem(CarouselItem<T> item);

  dk notifyItemRemoved(CarouselItem<T> item);
}
