package com.google.android.apps.gmm.locationsharing.ui.avatars;

import com.google.android.apps.gmm.locationsharing.model.PersonId;
import com.google.android.apps.gmm.locationsharing.model.SharingSource;

/** Interface used to pass share tap events from avatar components up to clients. */
public interface AvatarTapListener {

  /**
   * Receives the person id of the tapped avatar and where the tap came from.
   */
  void onAvatarTap(PersonId share, SharingSource lookup);
}
