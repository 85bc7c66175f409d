/*
 * Wraps the ToolbarConfig that OfflineLoginViewModelImpl builds so it can serve as the layout's
 * card model; onClose returns that same config on every call.
 */
package com.google.android.apps.gmm.offline.loginui;

import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;

final class OfflineLoginCardHolder implements ViewHolderItem {

  private final ToolbarConfig cardViewModel;

  @Override
  public final ToolbarConfig onClose() {
    return cardViewModel;
  }

  OfflineLoginCardHolder(ToolbarConfig cardViewModel) {
    this.cardViewModel = cardViewModel;
  }
}
