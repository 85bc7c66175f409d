/*
 * Holds one carousel entry's value, a 1-based position and the owning model; remove() and
 * notifyRemoved() pass the item itself to that model's removeItem and notifyItemRemoved.
 */
package com.google.android.apps.gmm.ugc.offerings.carousel.impl;

import com.google.android.apps.gmm.ugc.offerings.carousel.viewmodel.CarouselItem;
import com.google.android.apps.gmm.ugc.offerings.carousel.viewmodel.CarouselModel;
import com.google.android.libraries.curvular.dk;

public abstract class AbstractCarouselItem<T> implements CarouselItem<T> {
  private final T value;
  private final int position;
  private final CarouselModel<T> model;

  public AbstractCarouselItem(T value, int position, CarouselModel<T> model) {
    this.model = model;
    this.value = value;
    // Adding one makes positions 1-based, so the first element, created with index 0 by setItems,
    // reports position 1.
    this.position = position + 1;
  }

  @Override
  public final Integer getPosition() {
    return this.position;
  }

  @Override
  public final dk remove() {
    return this.model.removeItem(this);
  }

  @Override
  public final dk notifyRemoved() {
    return this.model.notifyItemRemoved(this);
  }

  @Override
  public final T getValue() {
    return this.value;
  }
}
