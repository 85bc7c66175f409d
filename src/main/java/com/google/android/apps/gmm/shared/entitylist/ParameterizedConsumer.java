/*
 * Callback built from a Leg and two strings, which it keeps in final fields; onResult ignores its
 * argument.
 */
package com.google.android.apps.gmm.shared.entitylist;

import com.google.android.apps.gmm.shared.util.threading.ResultCallback;
import com.google.maps.entity.Leg;

final class ParameterizedConsumer implements ResultCallback {
  private final Leg detail;
  private final String name;
  private final String text;

  /**
   * Stores the arguments as given; none are checked, so nulls are accepted.
   */
  ParameterizedConsumer(Leg leg, String str, String str2) {
    this.detail = leg;
    this.name = str;
    this.text = str2;
  }

  @Override
  public final void onResult(Object obj) {
  }
}
