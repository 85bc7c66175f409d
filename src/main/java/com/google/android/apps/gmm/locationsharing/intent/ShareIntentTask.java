/*
 * Applies one share-update intent for an account to the receiver's updater, and does nothing when
 * that updater is null. Modes 0 to 2 detach any pending timeout, then either apply the shares
 * parsed by ShareRequestBuilder, when the share id is still in the repository, or clear sharing
 * and request a refresh. Any other mode only finishes the update. A journey id in the intent sends
 * the shares through the pending share instead of applying them directly.
 */
package com.google.android.apps.gmm.locationsharing.intent;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.gmm.locationsharing.model.PersonId;
import com.google.android.apps.gmm.locationsharing.route.PendingShare;
import com.google.android.apps.gmm.locationsharing.target.ShareTarget;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.maps.offering.detail.PersistenceType;
import com.google.maps.offering.detail.StorageEntry;

/**
 * Applies the shares of an update intent for an account on behalf of
 * {@link UpdateSharesBroadcastReceiver}.
 */
final class ShareIntentTask implements Runnable {

  private final UpdateSharesBroadcastReceiver receiver;
  /**
   * Values 0, 1 and 2 apply the intent; any other value only calls finishUpdate.
   */
  private final int mode;
  private final AccountId account;
  private final Intent intent;
  /**
   * Checked against the repository's share ids; an id not found there clears sharing instead of
   * applying the intent.
   */
  private final int shareId;
  private final Context context;

  @Override
  public final void run() {
    UpdateSharesBroadcastReceiver receiver = this.receiver;
    int mode = this.mode;
    AccountId account = this.account;
    Intent intent = this.intent;
    int shareId = this.shareId;
    Context context = this.context;
    // With no updater the task does nothing, not even finishUpdate.
    if (receiver.updater != null) {
      switch (mode) {
        case 0:
        case 1:
        case 2:
          // Any pending timeout is detached first: its runnable is set to null and the reference
          // is dropped, before either branch below runs.
          if (receiver.updater.pendingTimeout != null) {
            receiver.updater.pendingTimeout.runnable = null;
            receiver.updater.pendingTimeout = null;
          }
          if (receiver.updater.repository.shareIds.contains(shareId)) {
            // Parsed non-strictly; a target from the gmm_pending_intent_share_target bundle
            // replaces the parsed audience members when it is a MODIFY target.
            ShareRequestResult shareRequest = ShareRequestBuilder.buildShares(
                intent, receiver.updater.clock, false /* strict */,
                ShareTarget.fromBundle(intent.getBundleExtra("gmm_pending_intent_share_target")));
            String journeyId = intent.getStringExtra("journey_id");
            // A journey id sends the parsed shares through the pending share; without one, the
            // else branch applies them directly.
            if (journeyId != null) {
              PendingShare pendingShare;
              // Reading the pending share is checked to run on the UI thread.
              ThreadType.UI_THREAD.verifyOnThread(true);
              pendingShare = receiver.updater.sharesProvider.pendingShare;
              if (pendingShare == null) {
                // Without a pending share only a message is logged, and the break leaves the
                // switch without applying anything.
                Logger.logMessage("There should be a pending share to start");
                break;
              } else if (intent.getLongExtra("gmm_pending_intent_journey_share_request_id", 0)
                  == pendingShare.requestId) {
                // Only a matching request id starts the journey, and an absent extra reads as 0. A
                // match also queues a ShareUpdateRunnable with the updater's executor; a mismatch
                // does nothing.
                pendingShare.start(journeyId);
                receiver.updater.sharesManager.getPendingUpdate().a(
                    new ShareUpdateRunnable(receiver.updater, shareRequest,
                        account), receiver.updater.executor.get());
              }
            } else {
              // Sharing for the account is paused before any parsed share is applied.
              receiver.updater.sharesManager.pauseSharing(account);
              for (StorageEntry share : shareRequest.shares) {
                // needsPersistence is one flag for the whole request, so every share in the loop
                // takes the same path.
                if (shareRequest.needsPersistence) {
                  // An unrecognised persistence number falls back to UNKNOWN_PERSISTENCE.
                  PersistenceType persistence = PersistenceType.fromNumber(share.persistence);
                  if (persistence == null) {
                    persistence = PersistenceType.UNKNOWN_PERSISTENCE;
                  }
                  PersonId personId = PersonId.fromShare(share);
                  // A share without a person id throws NullPointerException, so later shares in
                  // the loop are not applied.
                  if (personId == null) {
                    throw new NullPointerException();
                  }
                  receiver.updater.sharesManager.sendInvite(persistence, personId, account);
                } else {
                  receiver.updater.sharesManager.setLocationVisible(share, account, true);
                }
              }
            }
          } else {
            // An unknown share id clears the account's sharing, then requests a refresh checked to
            // run on the UI thread; a null result throws NullPointerException.
            receiver.updater.sharesManager.clearSharing(account);
            ThreadType.UI_THREAD.verifyOnThread(true);
            if (receiver.updater.dataSource.requestRefresh(account, true) == null) {
              throw new NullPointerException();
            }
          }
          break;
        default:
          receiver.updater.finishUpdate(account, context);
      }
    }
  }

  ShareIntentTask(UpdateSharesBroadcastReceiver receiver, int mode, AccountId account,
      Intent intent, int shareId, Context context) {
    this.receiver = receiver;
    this.mode = mode;
    this.account = account;
    this.intent = intent;
    this.shareId = shareId;
    this.context = context;
  }
}
