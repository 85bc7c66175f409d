/*
 * Declares an empty LayerStrategy; MapModuleSetup keeps one static instance.
 */
package com.google.android.apps.gmm.base.mapfragment;

final class SatelliteLayerStrategy implements LayerStrategy {

}
