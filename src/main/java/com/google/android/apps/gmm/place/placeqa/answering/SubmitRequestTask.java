package com.google.android.apps.gmm.place.placeqa.answering;

import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.maps.fuel.RouteRequest2;

/**
 * Task which resends a request that failed in {@link AnswerSubmitter#onError}.
 */
final class SubmitRequestTask implements Runnable {

  /**
   * The owner of this task.
   */
  private final AnswerSubmitter owner;

  /**
   * The request this task will perform.
   */
  private final NetRequest request;

  SubmitRequestTask(AnswerSubmitter owner, NetRequest request) {
    this.owner = owner;
    this.request = request;
  }

  @Override
  public void run() {
    // Submitting is set before sending so that binds during the retry do not start another
    // request.
    owner.state = new LoadingState();
    owner.submitting = true;
    // The failed message is resent unchanged, on the UI thread, with the owner as callback.
    owner.requestDispatcher.send((RouteRequest2) request.message, owner, ThreadType.UI_THREAD);
  }
}
