/*
 * Extends RouteChangeListener with one setter that receives a NavigationViewController as its
 * callback.
 */
package com.google.android.apps.gmm.pulse.listeners;

import com.google.android.apps.gmm.navigation.ui.common.api.NavigationViewController;
import com.google.android.apps.gmm.navigation.ui.guidednav.api.RouteChangeListener;

public interface NavigationListener extends RouteChangeListener {
  void setCallback(@f.a.a_2 NavigationViewController controller);
}
