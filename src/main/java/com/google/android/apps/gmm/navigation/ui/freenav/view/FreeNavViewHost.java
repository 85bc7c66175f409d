/*
 * A marker interface that adds nothing to NavigationViewHost; it is the type free nav controllers
 * accept.
 */
package com.google.android.apps.gmm.navigation.ui.freenav.view;

import com.google.android.apps.gmm.navigation.ui.common.api.NavigationViewHost;

public interface FreeNavViewHost extends NavigationViewHost {}
