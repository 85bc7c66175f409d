/*
 * Unblocks one conversation for an account on a background thread, waiting for the sender's
 * unblock to finish. Interrupts and failures are only logged with the conversation's string form.
 * Nothing is returned and nothing is retried.
 */
package com.google.android.libraries.messaging.lighter.ui.conversation;

import android.os.AsyncTask;

import com.google.android.libraries.messaging.lighter.contact.Account2;
import com.google.android.libraries.messaging.lighter.contact.ConversationInfo;
import com.google.android.libraries.messaging.lighter.data.MessageSender;
import com.google.android.libraries.messaging.lighter.common.LogUtil;

import java.util.concurrent.ExecutionException;

final class UnblockTask extends AsyncTask<Void, Void, Void> {

  private final ConversationInfo conversation;
  private final Account2 account;
  private final MessageSender messageSender;

  UnblockTask(Account2 account, ConversationInfo conversation, MessageSender messageSender) {
    this.account = account;
    this.conversation = conversation;
    this.messageSender = messageSender;
  }

  @Override
  protected Void doInBackground(Void[] voids) {
    try {
      // Waiting on get() here blocks only the background thread, because doInBackground runs off
      // the main thread.
      messageSender.unblock(account, conversation).get();
    } catch (InterruptedException | ExecutionException e) {
      LogUtil.log("UnblockTask", "error unblocking conversation: " + conversation + ", error: " + e.getMessage());
    }
    return null;
  }
}
