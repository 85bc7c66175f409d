/*
 * Reuses the search omnibox layout from SearchOmniboxLayout2 for the widget's search element by
 * building its view with a null AppStyleConfig.
 */
package com.google.android.apps.gmm.directions.appwidget.layout;

import com.google.android.apps.gmm.base.layouts.search.SearchOmniboxLayout2;
import com.google.android.apps.gmm.base.style.AppStyleConfig;
import com.google.android.libraries.curvular.node.PropertyNode;

/** Layout for GMM home-screen widget-search element. */
public class AppWidgetSearchLayout extends SearchOmniboxLayout2 {

  @Override
  protected final PropertyNode getLayout() {
    return this.createViewFor((AppStyleConfig) null);
  }
}
