/*
 * Adds dialog enabled and shown flags to ItemStyle; the resolver pairs it with FabPanelLayout.
 */
package com.google.android.apps.gmm.navigation.ui.common.viewmodel;

import com.google.android.apps.gmm.base.cardmodel.ItemStyle;

public interface NavigationDialogViewModel extends ItemStyle {

  Boolean isDialogEnabled();

  Boolean isDialogShown();
}
