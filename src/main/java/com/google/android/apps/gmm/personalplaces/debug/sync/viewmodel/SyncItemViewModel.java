/*
 * Supplies the single text string that SyncItemLayout shows for one row.
 */
package com.google.android.apps.gmm.personalplaces.debug.sync.viewmodel;

import com.google.android.libraries.curvular.di;

public interface SyncItemViewModel
  extends di
{

  public abstract String getText();
}
