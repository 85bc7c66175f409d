/*
 * Callbacks that LayersMenuItems fires from its bar, panel and footer getters.
 */
package com.google.android.apps.gmm.navigation.ui.common.alerts;

public interface LayersActions {
  public void onAction();
  public void onClose();
  public void onDismiss();
  public void onOpen();
  public void onRefresh();
}
