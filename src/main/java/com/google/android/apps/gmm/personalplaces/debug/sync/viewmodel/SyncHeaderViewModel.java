/*
 * Supplies the label and toolbar config that SyncHeaderLayout reads to build its toolbar and its
 * scrolling text.
 */
package com.google.android.apps.gmm.personalplaces.debug.sync.viewmodel;

import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.libraries.curvular.di;

public interface SyncHeaderViewModel
  extends di
{

  public abstract String getLabel();
  
  public abstract ToolbarConfig getHeader();
}
