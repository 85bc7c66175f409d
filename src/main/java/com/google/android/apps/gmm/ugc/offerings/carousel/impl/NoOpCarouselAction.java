/*
 * Shared do-nothing action, used as AbstractCarouselModel's default.
 */
package com.google.android.apps.gmm.ugc.offerings.carousel.impl;

import com.google.android.apps.gmm.ugc.offerings.carousel.viewmodel.CarouselAction;
import com.google.android.libraries.curvular.dk;

final class NoOpCarouselAction implements CarouselAction {
  /**
   * The private constructor keeps this instance the only one.
   */
  public static final CarouselAction instance = new NoOpCarouselAction();

  private NoOpCarouselAction() {
  }

  @Override
  public final dk perform() {
    return dk.a;
  }
}
