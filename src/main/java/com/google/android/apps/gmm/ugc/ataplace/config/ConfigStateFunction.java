/*
 * Function that casts its input to AtAPlaceConfig and returns its getRegistry() value.
 */
package com.google.android.apps.gmm.ugc.ataplace.config;

import com.google.common.a.ao;

final class ConfigStateFunction implements ao {

  ConfigStateFunction() {
  }

  @Override
  public final Object a(Object input) {
    AtAPlaceConfig o = (AtAPlaceConfig)input;
    return o.getRegistry();
  }
}
