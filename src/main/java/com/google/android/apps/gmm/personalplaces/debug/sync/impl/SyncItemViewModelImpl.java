/*
 * Holds one fixed text string for a sync list row, and getText returns exactly what the
 * constructor received, null included.
 */
package com.google.android.apps.gmm.personalplaces.debug.sync.impl;

import com.google.android.apps.gmm.personalplaces.debug.sync.viewmodel.SyncItemViewModel;

public final class SyncItemViewModelImpl
  implements SyncItemViewModel
{
  private final String text;

  public SyncItemViewModelImpl(String text) {
    this.text = text;
  }

  @Override
  public final String getText() {
    return this.text;
  }
}
