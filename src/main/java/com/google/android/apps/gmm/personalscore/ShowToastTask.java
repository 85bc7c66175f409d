/*
 * Posted by PersonalScoreResultCallback through the controller's UI executor to show a message on
 * the controller's activity.
 */
package com.google.android.apps.gmm.personalscore;

import android.widget.Toast;

/** Shows a toast that displays the given message. */
final class ShowToastTask implements Runnable {

  private final PersonalScoreController host;
  private final int messageId;

  @Override
  public final void run() {
    PersonalScoreController host = this.host;
    int messageId = this.messageId;
    // Duration 1 equals Toast.LENGTH_LONG.
    Toast.makeText(host.activity, messageId, 1).show();
  }

  ShowToastTask(PersonalScoreController host, int messageId) {
    this.host = host;
    this.messageId = messageId;
  }
}
