package com.google.android.apps.gmm.car.navigation.guidednav.layout;

import com.google.android.libraries.curvular.IdGenerator;

/**
 * IDs for use in GuidedNav layouts.
 */
final class GuidedNavIds {

  /**
   * Runtime-unique view ID.
   */
  public final static int nextViewId = IdGenerator.generateId();
}
