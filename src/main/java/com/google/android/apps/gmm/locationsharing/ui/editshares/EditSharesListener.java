package com.google.android.apps.gmm.locationsharing.ui.editshares;

import com.google.maps.offering.detail.StorageEntry;

/**
 * Listens for the results of the edit shares sheet.
 */
public interface EditSharesListener {

  /**
   * Called with the edited share.
   *
   * @param share The share to update.
   */
  void updateShare(StorageEntry share);

  /**
   * Called when the given share is to be removed.
   *
   * @param share The share to remove.
   */
  void removeShare(StorageEntry share);
}
