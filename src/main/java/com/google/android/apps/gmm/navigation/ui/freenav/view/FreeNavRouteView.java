/*
 * A view contract that is both a navigation UI host and a free nav route listener, plus a single
 * callback for when free nav ends.
 */
package com.google.android.apps.gmm.navigation.ui.freenav.view;

import com.google.android.apps.gmm.navigation.ui.common.api.NavigationUiHost;

public interface FreeNavRouteView extends NavigationUiHost, FreeNavRouteViewListener {

  void onFreeNavEnded();
}
