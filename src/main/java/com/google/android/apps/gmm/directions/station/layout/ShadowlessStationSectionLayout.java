/*
 * Extends SwipeablePagerLayout and always passes false to its superclass constructor;
 * StationPageLayout binds it to the shared StationTabs.
 */
package com.google.android.apps.gmm.directions.station.layout;

class ShadowlessStationSectionLayout extends SwipeablePagerLayout {
  ShadowlessStationSectionLayout() {
    super(false);
  }
}
