/*
 * Adds small-screen and compact-mode flags to ColorItem; the resolver pairs it with
 * MicButtonLayout.
 */
package com.google.android.apps.gmm.navigation.ui.common.viewmodel;

import com.google.android.apps.gmm.base.viewmodels.ColorItem;

public interface NavigationModeViewModel extends ColorItem {

  Boolean isSmallScreen();

  Boolean isCompactMode();
}
