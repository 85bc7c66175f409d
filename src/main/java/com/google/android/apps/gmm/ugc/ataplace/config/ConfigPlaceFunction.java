/*
 * Function that casts its input to AtAPlaceConfig and returns its getSettings() value.
 */
package com.google.android.apps.gmm.ugc.ataplace.config;

import com.google.common.a.ao;

final class ConfigPlaceFunction implements ao {

  ConfigPlaceFunction() {
  }

  @Override
  public final Object a(Object input) {
    AtAPlaceConfig o = (AtAPlaceConfig)input;
    return o.getSettings();
  }
}
