/*
 * Mutable boolean, initially true, returned boxed through cu's a() accessor.
 */
package com.google.android.apps.gmm.car.mapinteraction;

import com.google.common.a.cu;

final class ActiveFlag implements cu {
  public boolean active = true;

  @Override
  public Object a() {
    return active;
  }
}
