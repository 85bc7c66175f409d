/*
 * MapMarker with no members; its constructor ignores the MapController it is given.
 */
package com.google.android.apps.gmm.map.render;

import com.google.android.apps.gmm.map.MapMarker;

final class NoOpListener implements MapMarker {

  NoOpListener(MapController controller) { }
}
