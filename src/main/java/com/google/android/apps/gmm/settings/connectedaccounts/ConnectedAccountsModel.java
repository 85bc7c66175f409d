package com.google.android.apps.gmm.settings.connectedaccounts;

import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.libraries.curvular.di;

import java.util.List;

/**
 * Model backing any view showing the current state of connected accounts.
 */
public interface ConnectedAccountsModel extends di {

  /**
   * @return Whether the data for this model is still loading
   */
  Boolean isLoading();

  /**
   * @return The model for the header bar with title and navigation icons.
   */
  ToolbarConfig getToolbarModel();

  /**
   * @return A list of account statuses to show as rows.
   */
  List<? extends AccountRowModel> getRows();

  /**
   * @return A model that can turn account connection on or off, its status and associated info.
   */
  @f.a.a_2
  AccountSwitchModel getSwitchModel();
}
