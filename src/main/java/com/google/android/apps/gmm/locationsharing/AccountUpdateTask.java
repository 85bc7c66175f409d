package com.google.android.apps.gmm.locationsharing;

import com.google.android.apps.gmm.locationsharing.cache.LocationShareRefresher;
import com.google.android.apps.gmm.locationsharing.cache.SharingBase;
import com.google.android.apps.gmm.locationsharing.cache.VisibleProfileRecord;
import com.google.android.apps.gmm.locationsharing.model.PersonInfo;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.a.a_2;
import com.google.common.a.bb;
import com.google.common.a.bv;

/**
 * Updates the cache in the given account for the given user.
 */
final class AccountUpdateTask implements Runnable {

  private final bb optionalAccount;
  private final LocationSharingHandler handler;
  private final String senderId;
  private final String accountId;
  private final AccountId account;
  private final PersonInfo sharingRecord;
  private final bb optionalStatus;
  private final bb optionalState;

  /**
   * optionalAccount comes before accountId here, unlike the field order. This matches the argument
   * order in AccountLookupTask.
   */
  AccountUpdateTask(
      LocationSharingHandler handler,
      bb optionalAccount,
      String accountId,
      String senderId,
      AccountId account,
      PersonInfo record,
      bb optionalStatus,
      bb optionalState) {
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
    // The request is stored under the recipient id whichever account is selected, before any
    // refresh.
    bb<String> optionalRecipientName = optionalAccount;
    if (optionalRecipientName.a()) {
      handler.sharingStore.addRequest(
          accountId, senderId, optionalRecipientName.b());
    }
    AccountId sourceAccount;
    sourceAccount = handler.accountService.getSelectedAccount();
    // Refreshes right away when the notification is for the selected account.
    if (sourceAccount != null) {
      String rawId = sourceAccount.id;
      if (rawId == null) {
        throw new UnsupportedOperationException();
      }
      String sourceAccountId;
      if (!AccountId.isSignedOut(rawId)) {
        sourceAccountId = sourceAccount.id;
        if (sourceAccountId == null) {
          throw new UnsupportedOperationException();
        }
        // Strips the 10-character prefix, so "accountId=abc" becomes "abc" and can be compared
        // with the recipient id.
        if (sourceAccountId.startsWith("accountId=")) {
          sourceAccountId = sourceAccountId.substring(10);
        }
      } else {
        // A signed-out selection gives null, which accountId.equals never matches, so no refresh
        // happens.
        sourceAccountId = null;
      }
      if (accountId.equals(sourceAccountId)) {
        LocationShareRefresher session = handler.sessionProvider.get();
        // Asserted before requestRefresh; this task is posted to the UI thread by
        // AccountLookupTask.
        ThreadType.UI_THREAD.enforce(true);
        // Refresh with true as the second argument. A null return is treated as an error.
        if (session.requestRefresh(
            account, true) == null) {
          throw new NullPointerException();
        }
      }
    }

    // Only share responses set a display email. SharingSendTask is registered on the sender's
    // dispatcher together with the provider's executor.
    final bb<String> statusNote = sharingRecord.getDisplayEmail();
    if (statusNote.a()) {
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

    final bb<SharingBase> optionalState = this.optionalState;
    // Both listeners get the same account value, with a null account turned into a_2.a. The
    // profile record reuses the state's start together with this person.
    if (optionalState.a()) {
      handler.stateRequestQueue
          .onModelUpdated(
            optionalState.b(),
            account != null ? new bv(account) : (bb<AccountId>) (bb) a_2.a);
      handler.updateRequestQueue
        .onModelUpdated(
            new VisibleProfileRecord(
              optionalState.b().start, sharingRecord),
            account != null ? new bv(account) : (bb<AccountId>) (bb) a_2.a);
    }
  }
}
