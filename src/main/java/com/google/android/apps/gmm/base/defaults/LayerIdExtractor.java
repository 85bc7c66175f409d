/*
 * Function that maps a LayerOption to its label field; SearchBoxModel uses it to build the
 * layerIds list.
 */
package com.google.android.apps.gmm.base.defaults;

import com.google.android.apps.gmm.layers.state.LayerOption;
import com.google.common.a.ao;

final class LayerIdExtractor implements ao {

  LayerIdExtractor() {}

  @Override
  public final Object a(Object input) {
    return ((LayerOption) input).label;
  }
}
