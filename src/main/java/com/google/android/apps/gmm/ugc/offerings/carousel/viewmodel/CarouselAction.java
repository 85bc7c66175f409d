/*
 * Action a view can trigger; perform runs it and returns a dk.
 */
package com.google.android.apps.gmm.ugc.offerings.carousel.viewmodel;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

public interface CarouselAction extends di {
  dk perform();
}
