/*
 * Wraps one Leg given at construction and returns it from a(), whatever argument is passed,
 * including null.
 */
package com.google.android.apps.gmm.shared.entitylist;

import com.google.common.a.ao;
import com.google.maps.entity.Leg;

final class ConstantFunction implements ao {
  private final Leg value;

  @Override
  public final Object a(Object obj) {
    return this.value;
  }

  ConstantFunction(Leg leg) {
    this.value = leg;
  }
}
