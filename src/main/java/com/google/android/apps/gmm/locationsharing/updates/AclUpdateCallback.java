/*
 * Completes one ACL update request sent by AclUpdater. On either outcome it reconciles local share
 * state for the sharer's legacy status, requests a reporting refresh on the UI thread, and passes
 * an integer code to settable.b. On success it also sends an invite for each requested entry that
 * maps to a PersonId. The codes are 1 for failure, 2 for success with response entries and 0 for
 * success without.
 */
package com.google.android.apps.gmm.locationsharing.updates;

import com.google.android.apps.gmm.locationsharing.cache.SharingActions;
import com.google.android.apps.gmm.locationsharing.model.LocationSharer;
import com.google.android.apps.gmm.locationsharing.model.PersonId;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.au.proto.RouteList4;
import com.google.common.c.en;
import com.google.common.c.qm;
import com.google.common.util.a.cx;
import com.google.maps.offering.detail.PersistenceType;
import com.google.maps.offering.detail.StorageEntry;

final class AclUpdateCallback implements RpcCallback {
  private final AclUpdater updater;
  private final AccountId accountId;
  private final LocationSharer sharer;
  private final en shares;
  private final cx settable;

  AclUpdateCallback(AclUpdater updater, AccountId accountId, LocationSharer sharer, en shares, cx settable) {
      this.updater = updater;
      this.accountId = accountId;
      this.sharer = sharer;
      this.shares = shares;
      this.settable = settable;
  }

  @Override
  public final void onFailure(NetRequest response, RequestError error) {
      NetworkError errorCode = error.errorCode;

      // A hidden existing share is refreshed; a missing or visible one leads to clearSharing for
      // the whole account.
      LocationSharer existingShare = updater.sharingStore.getShare(
          accountId, sharer.getLegacyStatus());
      if (existingShare != null && existingShare.isHidden()) {
        updater.sharingStore.refreshShares(accountId, sharer.getLegacyStatus());
      } else {
        updater.sharingStore.clearSharing(accountId);
      }
      // The refresh must run on the UI thread, and a null from requestRefresh becomes a
      // NullPointerException, so no code reaches settable.b.
      ThreadType.UI_THREAD.checkOnThread(true);
      if (updater.reportingStore.requestRefresh(accountId, true) == null) {
        throw new NullPointerException();
      }
      settable.b(Integer.valueOf(1));
  }

  @Override
  public final void onSuccess(NetRequest response, Object object) {
      RouteList4 result = (RouteList4) object;


      LocationSharer existingShare = updater.sharingStore.getShare(
          accountId, sharer.getLegacyStatus());
      if (existingShare != null && existingShare.isHidden()) {
        updater.sharingStore.refreshShares(accountId,
            sharer.getLegacyStatus());
      } else {
        updater.sharingStore.clearSharing(accountId);
      }

      qm iterator = (qm) shares.iterator();
      while (iterator.hasNext()) {
        StorageEntry stopId = (StorageEntry) iterator.next();
        PersonId shareStatus = PersonId.fromStorageEntry(stopId);
        // Entries that yield no PersonId get no invite.
        boolean isOwnerType = shareStatus != null;
        if (isOwnerType) {
          SharingActions sharingApi = updater.sharingStore;
          PersistenceType type = PersistenceType.fromNumber(stopId.count);
          // An unrecognized count falls back to UNKNOWN_PERSISTENCE, so the invite is still sent.
          if (type == null) {
            type = PersistenceType.UNKNOWN_PERSISTENCE;
          }
          sharingApi.sendInvite(type, shareStatus, accountId);
        }
      }

      ThreadType.UI_THREAD.checkOnThread(true);
      if (updater.reportingStore.requestRefresh(accountId, true) == null) {
        throw new NullPointerException();
      }

      // Non-empty entries give 2 and empty entries give 0, the same code updateAcl returns when a
      // sharer has no segments.
      if (result.entries.size() != 0) {
        settable.b(Integer.valueOf(2));
      } else {
        settable.b(Integer.valueOf(0));
      }
  }
}
