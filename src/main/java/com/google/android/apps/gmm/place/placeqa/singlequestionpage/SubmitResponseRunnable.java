/*
 * Resends the exact request of a failed submit. It reads the request back from the failed
 * NetRequest and sends it again, with the presenter as callback on the UI thread.
 */
package com.google.android.apps.gmm.place.placeqa.singlequestionpage;

import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.maps.fuel.Placemark2;

/** Sends the request of a failed submit again. */
final class SubmitResponseRunnable implements Runnable {
  private final NetRequest response;
  private final SingleQuestionPresenter presenter;

  @Override
  public void run() {
    Placemark2 request = (Placemark2) response.request;
    presenter.requestSender.send(request, presenter, ThreadType.UI_THREAD);
    // Marks the resend as outstanding and re-binds, so the post button stays off until onSuccess
    // or onFailure clears the flag.
    if (!presenter.submitInProgress) {
      presenter.submitInProgress = true;
      CurvularViews.unbind(presenter);
    }
  }

  SubmitResponseRunnable(SingleQuestionPresenter presenter, NetRequest response) {
    this.presenter = presenter;
    this.response = response;
  }
}
