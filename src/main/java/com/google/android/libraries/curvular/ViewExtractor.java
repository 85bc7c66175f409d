/*
 * Maps a ViewProperties to its view; getViews uses it over the collected bindings.
 */
package com.google.android.libraries.curvular;

import com.google.common.a.ao;

final class ViewExtractor implements ao {
  ViewExtractor() {}

  @Override
  public final Object a(Object o) {
    return ((ViewProperties) o).view;
  }
}
