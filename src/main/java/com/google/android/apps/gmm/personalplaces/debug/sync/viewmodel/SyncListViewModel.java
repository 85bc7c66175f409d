/*
 * Supplies the raw row strings and toolbar config, and SyncListLayout wraps each string in
 * SyncItemViewModelImpl itself.
 */
package com.google.android.apps.gmm.personalplaces.debug.sync.viewmodel;

import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.libraries.curvular.di;

import java.util.List;

public interface SyncListViewModel
  extends di
{

  public abstract List<String> getItems();

  public abstract ToolbarConfig getHeader();
}
