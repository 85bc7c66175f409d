/*
 * View model exposing grid column and row counts plus landscape and compact flags.
 */
package com.google.android.apps.gmm.sharing.model;

import com.google.android.libraries.curvular.ViewModel;

public interface ShareLayoutFlags
    extends ViewModel {
  Integer getNumColumns();

  Integer getNumRows();

  Boolean isLandscape();

  Boolean isCompact();
}
