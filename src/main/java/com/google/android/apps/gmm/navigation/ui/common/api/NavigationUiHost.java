package com.google.android.apps.gmm.navigation.ui.common.api;

import android.support.v4.app.k_2;

/**
 * Navigation UI component that is backed by a fragment.
 */
public interface NavigationUiHost extends NavigationUiComponent2 {

  /**
   * NavFragmentController.isQueued treats every implementer as queued.
   */
  k_2 getFragment();

  NavigationViewController getUiCallbacks();

  void postWhenGuided(Runnable runnable);
}
