package com.google.android.apps.gmm.locationsharing;

import com.google.android.apps.gmm.locationsharing.model.PersonInfo;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.base.Optional;

/**
 * Looks up the {@link com.google.android.apps.gmm.shared.account.AccountId} of the recipient's
 * Gaia id, then continues on the UI thread.
 */
final class AccountLookupTask implements Runnable {
  /** Obfuscated Gaia id of the notification's recipient. */
  private final String recipientId;
  /**
   * The three bb values are carried through to AccountUpdateTask unchanged.
   */
  private final Optional optionalRecipientName;
  private final LocationSharingHandler handler;
  private final Optional optionalStatus;
  private final Optional optionalCallback;

  /** Person the notification is about. */
  private final PersonInfo sharingRecord;

  /** Obfuscated Gaia id of the person the notification is about. */
  private final String senderId;

  AccountLookupTask(
      LocationSharingHandler handler,
      String recipientId,
      Optional optionalRecipientName,
      String senderId,
      PersonInfo record,
      Optional optionalStatus,
      Optional optionalCallback) {
    this.handler = handler;
    this.recipientId = recipientId;
    this.optionalRecipientName = optionalRecipientName;
    this.senderId = senderId;
    this.sharingRecord = record;
    this.optionalStatus = optionalStatus;
    this.optionalCallback = optionalCallback;
  }

  /** {@inheritDoc} */
  @Override
  public final void run() {
    final String senderId = this.senderId;
    // Runs on the background pool. The result may be null and is passed on as is;
    // AccountUpdateTask checks it for null before wrapping it.
    final AccountId recipientAccount =
        handler.accountService.getAccount(recipientId);
    final AccountUpdateTask updateTask =
        new AccountUpdateTask(
            handler,
            optionalRecipientName,
            recipientId,
            senderId,
            recipientAccount,
            sharingRecord,
            optionalStatus,
            optionalCallback);

    // Back to the UI thread, which AccountUpdateTask enforces before it requests a refresh.
    handler.taskExecutor.execute(updateTask, ThreadType.UI_THREAD);
  }
}
