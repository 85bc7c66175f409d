/*
 * Extends SwipeablePagerLayout and always passes true to its superclass constructor.
 */
package com.google.android.apps.gmm.directions.station.layout;

class ShadowedStationSectionLayout extends SwipeablePagerLayout {
  ShadowedStationSectionLayout() {
    super(true);
  }
}
