package com.google.android.apps.gmm.locationsharing.ui.outgoingshares;

import com.google.android.apps.gmm.locationsharing.model.LocationSharer;
import com.google.android.apps.gmm.locationsharing.model.PersonId;
import com.google.android.apps.gmm.locationsharing.model.SharingSource;

/**
 * Listener to the actions performed on an outgoing share.
 */
public interface OutgoingShareListener {
  /**
   * Receives only the person id and where the tap came from.
   */
  void onAvatarTap(PersonId id, SharingSource source);

  /**
   * Receives the whole share, not just its id.
   */
  void onStopSharing(LocationSharer share);
}
