/*
 * Loading this class creates one GeometryOrder, which loads and initializes that class too.
 */
package com.google.android.apps.gmm.map.render;

import com.google.android.apps.gmm.map.camera.GeometryOrder;

public final class Preloader {
  static {
    new GeometryOrder();
  }
}
