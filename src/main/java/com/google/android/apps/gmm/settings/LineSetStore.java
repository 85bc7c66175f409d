/*
 * Handles the reply to the settings upload from SettingsSyncer.setSettings. On success it stores
 * the returned versionId and versionToken in syncer.locationSharing, each only when its presence
 * bit is set. On success and on failure alike, it unregisters the controller object from
 * syncer.flags when one was given.
 */
package com.google.android.apps.gmm.settings;

import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.au.proto.PlaceDetails2;
import com.google.common.base.Optional;
import com.google.maps.proto.SyncVersion;

/**
 * Stores the sync version returned after uploading settings and posts the given event, if any,
 * also when the request fails.
 */
final class LineSetStore implements RpcCallback {

  /** The parent wrapper we're operating within. */
  private final SettingsSyncer syncer;

  /**
   * Absent when the upload came from reset, in which case neither callback unregisters anything.
   */
  private final Optional preferenceController;

  LineSetStore(SettingsSyncer syncer, Optional preferenceController) {
    this.syncer = syncer;
    this.preferenceController = preferenceController;
  }

  @Override public void onFailure(
      NetRequest req, RequestError err) {

    // A failed upload leaves locationSharing unchanged; only the unregister step is shared with
    // onSuccess.
    if (preferenceController.isPresent()) {
      Object cache = preferenceController.get();
      syncer.flags.unregister(cache);
    }
  }

  @Override public void onSuccess(NetRequest req, Object response) {
    PlaceDetails2 ref = (PlaceDetails2) response;
    if (((ref.location == null ? SyncVersion.DEFAULT_INSTANCE : ref.location).bitField & 1) != 0) {
      syncer.locationSharing.setVersionId(
          (ref.location == null ? SyncVersion.DEFAULT_INSTANCE : ref.location).versionId);
    }
    if (((ref.location == null ? SyncVersion.DEFAULT_INSTANCE : ref.location).bitField & 2) == 2) {
      syncer.locationSharing.setVersionToken(
          (ref.location == null ? SyncVersion.DEFAULT_INSTANCE : ref.location).versionToken);
    }
    if (preferenceController.isPresent()) {
      Object cache = preferenceController.get();
      syncer.flags.unregister(cache);
    }
  }
}
