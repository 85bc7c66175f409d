package com.google.android.apps.gmm.locationsharing.ui.outgoingshares;

import com.google.android.libraries.curvular.di;

import java.util.List;

/**
 * Model for a list of outgoing shares.
 */
public interface OutgoingSharesData extends di {
  /**
   * Item models listed by OutgoingSharesLayout, read again each time that layout binds.
   */
  List<? extends OutgoingShareItemModel> getShares();
}
