package com.google.android.apps.gmm.car.binding;

import com.google.android.apps.gmm.car.api.CarStateListener;

/**
 * Has no fields, so every instance behaves the same whatever arrays are passed.
 */
public final class ResourceIdPair implements CarStateListener {

  // The arguments are not kept.
  public ResourceIdPair(int[] left, int[] right) {
  }
}
