/*
 * Action whose perform forwards to the model's listener.onCleared().
 */
package com.google.android.apps.gmm.ugc.offerings.carousel.impl;

import com.google.android.apps.gmm.ugc.offerings.carousel.viewmodel.CarouselAction;
import com.google.android.libraries.curvular.dk;

public final class ListenerCallbackAction implements CarouselAction {
  private final AbstractCarouselModel model;

  public ListenerCallbackAction(AbstractCarouselModel model) {
    this.model = model;
  }

  @Override
  public final dk perform() {
    // The listener field is read on each call, so a listener assigned after construction is still
    // reached.
    this.model.listener.onCleared();
    return dk.a;
  }
}
