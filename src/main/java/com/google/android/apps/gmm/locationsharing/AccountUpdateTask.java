/*
 * Runs on the UI thread after AccountLookupTask has resolved the recipient's account, and applies
 * one notification in up to four independent steps. It records a pending request in sharingStore
 * when a name is given, and forces a refresh when the recipient is the selected signed-in account.
 * It queues a SharingSendTask when the person has a display email, and pushes the notification's
 * SharingBase into both snapshot listeners. All state lives in the handler's shared collaborators;
 * this task only carries the values that LocationSharingHandler gathered.
 */
package com.google.android.apps.gmm.locationsharing;

import com.google.android.apps.gmm.locationsharing.cache.LocationShareRefresher;
import com.google.android.apps.gmm.locationsharing.cache.SharingBase;
import com.google.android.apps.gmm.locationsharing.cache.VisibleProfileRecord;
import com.google.android.apps.gmm.locationsharing.model.PersonInfo;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.base.Optional;

/**
 * Updates the cache in the given account for the given user.
 */
final class AccountUpdateTask implements Runnable {

  /**
   * Receives AccountLookupTask's recipient-name option, which run reads as a String; it is present
   * only for share requests.
   */
  private final Optional optionalAccount;
  private final LocationSharingHandler handler;
  private final String senderId;
  private final String accountId;
  /**
   * The looked-up account; it may be null, which becomes an absent Optional for the listeners.
   */
  private final AccountId account;
  private final PersonInfo sharingRecord;
  private final Optional optionalStatus;
  private final Optional optionalState;

  AccountUpdateTask(
      LocationSharingHandler handler,
      Optional optionalAccount,
      String accountId,
      String senderId,
      AccountId account,
      PersonInfo record,
      Optional optionalStatus,
      Optional optionalState) {
    this.handler = handler;
    this.optionalAccount = optionalAccount;
    this.accountId = accountId;
    this.senderId = senderId;
    this.account = account;
    this.sharingRecord = record;
    this.optionalStatus = optionalStatus;
    this.optionalState = optionalState;
  }

  /** {@inheritDoc} */
  @Override
  public final void run() {
    Optional<String> optionalRecipientName = optionalAccount;
    // Only share requests carry a name, so only they add a request to sharingStore.
    if (optionalRecipientName.isPresent()) {
      handler.sharingStore.addRequest(
          accountId, senderId, optionalRecipientName.get());
    }
    AccountId sourceAccount;
    sourceAccount = handler.accountService.getSelectedAccount();
    // Refreshes right away when the notification is for the selected account.
    if (sourceAccount != null) {
      String rawId = sourceAccount.id;
      if (rawId == null) {
        throw new UnsupportedOperationException();
      }
      // A leading "accountId=" (10 characters) is removed, so "accountId=abc" becomes "abc"; a
      // signed-out account yields null, which never equals accountId, so no refresh happens.
      String sourceAccountId;
      if (!AccountId.isSignedOut(rawId)) {
        sourceAccountId = sourceAccount.id;
        if (sourceAccountId == null) {
          throw new UnsupportedOperationException();
        }
        if (sourceAccountId.startsWith("accountId=")) {
          sourceAccountId = sourceAccountId.substring(10);
        }
      } else {
        sourceAccountId = null;
      }
      if (accountId.equals(sourceAccountId)) {
        LocationShareRefresher session = handler.sessionProvider.get();
        // Fails unless this runs on the UI thread, where AccountLookupTask posts this task.
        ThreadType.UI_THREAD.enforce(true);
        if (session.requestRefresh(
            account, true) == null) {
          throw new NullPointerException();
        }
      }
    }

    // Only handleShareResponse sets a display email, so only that path queues a SharingSendTask
    // here.
    final Optional<String> statusNote = sharingRecord.getDisplayEmail();
    if (statusNote.isPresent()) {
      handler.sharingSender
        .getDispatcher()
        .a(
            new SharingSendTask(
                handler,
                sharingRecord,
                optionalStatus,
                account),
            handler.taskExecutor.getExecutor());
    }

    // Present only for share requests; the same SharingBase feeds stateRequestQueue, and its start
    // together with the person feeds updateRequestQueue.
    final Optional<SharingBase> optionalState = this.optionalState;
    if (optionalState.isPresent()) {
      handler.stateRequestQueue
          .onModelUpdated(
            optionalState.get(),
            account != null ? Optional.of(account) : (Optional<AccountId>) (Optional) Optional.absent());
      handler.updateRequestQueue
        .onModelUpdated(
            new VisibleProfileRecord(
              optionalState.get().start, sharingRecord),
            account != null ? Optional.of(account) : (Optional<AccountId>) (Optional) Optional.absent());
    }
  }
}
