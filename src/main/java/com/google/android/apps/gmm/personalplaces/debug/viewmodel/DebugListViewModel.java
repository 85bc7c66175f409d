/*
 * Supplies the toolbar config and rows for DebugListLayout: every entry from getItems, then
 * summary, then details, each of which must be non-null.
 */
package com.google.android.apps.gmm.personalplaces.debug.viewmodel;

import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.libraries.curvular.di;

import java.util.List;

public interface DebugListViewModel
  extends di
{

  public abstract List<DebugItemEntryViewModel> getItems();
  
  public abstract ToolbarConfig getHeader();
  
  public abstract DebugItemViewModel getDetails();
  
  public abstract DebugItemViewModel getSummary();
}
