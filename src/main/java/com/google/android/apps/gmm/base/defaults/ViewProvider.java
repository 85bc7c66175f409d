/*
 * ViewHolderItem that holds a ToolbarConfig in a public, replaceable field and returns the current
 * one from onClose.
 */
package com.google.android.apps.gmm.base.defaults;

import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;

public final class ViewProvider implements ViewHolderItem {
  public ToolbarConfig view;

  public ViewProvider(ToolbarConfig view) {
    this.view = view;
  }

  @Override
  public final ToolbarConfig onClose() {
    return this.view;
  }
}
