/*
 * Holds nothing; the constructor accepts a MapController and ignores it.
 */
package com.google.android.apps.gmm.map.render;

public class ControllerAware {

  ControllerAware(MapController controller) { }
}
