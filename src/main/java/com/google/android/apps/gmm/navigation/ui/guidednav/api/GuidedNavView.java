/*
 * Combines the navigation UI host contract with the guided navigation listener callbacks and
 * exposes the view's expanding state holder.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.api;

import com.google.android.apps.gmm.base.fragments.ExpandingStateHolder;
import com.google.android.apps.gmm.navigation.ui.common.api.NavigationUiHost;

public interface GuidedNavView extends NavigationUiHost, GuidedNavListener {

  /**
   * The fragment for this view.
   */
  ExpandingStateHolder getFragment2();

}
