package com.google.android.apps.gmm.car.arrival.viewmodel;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.navigation.ui.arrival.labels.ArrivalLabels;
import com.google.android.libraries.curvular.dk;

/**
 * Interface representing the view model for displaying an arrival card for a place. The
 * implementor of this interface governs what happens when the view is clicked.
 */
public interface ArrivalViewModel extends ArrivalLabels {

  /** Returns the address for the place. */
  CharSequence getAddress();

  /** Subtitle for the place. */
  @f.a.a_2
  CharSequence getSubtitle();

  /** Whether the state includes a subtitle. */
  Boolean hasSubtitle();

  /** Returns true if there is a route summary for the arrival view model. */
  Boolean hasRoute();

  /**
   * Returns the outdoor panorama image for the place, or null when there is none. In the car
   * implementation it is non-null exactly when hasPanorama() is true.
   */
  @f.a.a_2
  ImageModel getPanoramaCard();

  /** Returns true if there is an available panorama card for the place. */
  Boolean hasPanorama();

  /** Called when the view is clicked. */
  dk getClickResult();
}
