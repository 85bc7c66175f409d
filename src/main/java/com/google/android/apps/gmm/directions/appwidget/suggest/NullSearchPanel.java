/*
 * Fixed ColorItem that is never dimmed and uses the default tint; SearchViewModel shares one
 * static instance.
 */
package com.google.android.apps.gmm.directions.appwidget.suggest;

import com.google.android.apps.gmm.base.viewmodels.ColorItem;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

final class NullSearchPanel implements ColorItem {

  @Override
  public final Boolean isDimmed() {
    return false;
  }

  @Override
  public final DefaultInstanceHolder getTint() {
    return DefaultInstanceHolder.INSTANCE;
  }
}
