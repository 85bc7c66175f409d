/*
 * Builds and sends the Placemark2 delete request for a contribution whose mode is 3, which is the
 * case where PlaceQaCardPresenter chooses this task. run() fills in three fields of the request.
 * The coordinate comes from the history's address. The priority is ModeEnum.VALUE_THREE minus one.
 * The title is the description of the RouteSummary4 payload's secondary Viewport. The request then
 * goes through PlaceQaFeedbackRpc with the owner's answerDeleteCallback, and the reply is
 * delivered on the UI thread. The task runs when the card's DeleteMenuItem entry is chosen.
 */
package com.google.android.apps.gmm.ugc.contributions.placeqa;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.mapsactivity.api.ActivityPreferences;
import com.google.android.apps.gmm.shared.net.v2.placeqa.PlaceQaFeedbackRpc;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.maps.fuel.ModeEnum;
import com.google.maps.fuel.Placemark2;
import com.google.maps.fuel.PlacemarkBuilder2;
import com.google.maps.fuel.RouteLeg2;
import com.google.maps.fuel.RouteSummary4;
import com.google.maps.fuel.Viewport;
import com.google.maps.proto.Address2;

/** Task responsible for delete writes to the backend. It is fired when a user presses "delete". */
final class DeleteQuestionTask implements Runnable {
  private final PlaceQaCardPresenter  owner;
  private final PlaceQaFeedbackRpc client;
  private final ActivityPreferences history;
  private final RouteLeg2 contribution;

  DeleteQuestionTask(PlaceQaCardPresenter owner, PlaceQaFeedbackRpc client, ActivityPreferences history,
      RouteLeg2 contribution) {
    this.owner = owner;
    this.client = client;
    this.history = history;
    this.contribution = contribution;
  }

  @Override
  public final void run() {
    PlaceQaCardPresenter owner = this.owner;
    PlaceQaFeedbackRpc client = this.client;
    ActivityPreferences history = this.history;
    RouteLeg2 contribution = this.contribution;
    PlacemarkBuilder2 request1 = (PlacemarkBuilder2) (bl) Placemark2.DEFAULT_INSTANCE.a(br.e, null);
    Address2 address = history.getAddress();
    request1.G();
    Placemark2 instance = (Placemark2) request1.b_3;
    // A null address aborts run() with a NullPointerException, and no request is sent.
    if (address == null) {
      throw new NullPointerException();
    }
    instance.coordinate = address;
    instance.flags |= 0x80;
    int zoom = ModeEnum.VALUE_THREE;
    request1.G();
    Placemark2 instance2 = (Placemark2) request1.b_3;
    if (zoom == 0) {
      throw new NullPointerException();
    }
    instance2.flags |= 1;
    // The stored priority is one less than the enum constant; for example, a constant of 3 becomes
    // 2.
    instance2.priority = zoom - 1;
    // The payload is cast only when mode is 3; otherwise the default RouteSummary4 is read. A
    // missing secondary falls back to the default Viewport, so only a null description can trigger
    // the check below.
    Viewport question = (contribution.mode == 3
        ? (RouteSummary4) contribution.payload
        : RouteSummary4.DEFAULT_INSTANCE).secondary;
    String failureMessage = (question == null ? Viewport.DEFAULT_INSTANCE : question).description;
    request1.G();
    Placemark2 instance3 = (Placemark2) request1.b_3;
    if (failureMessage == null) {
      throw new NullPointerException();
    }
    instance3.flags |= 2;
    instance3.title = failureMessage;
    client.sendRequest((Placemark2) (bk) request1.L(), owner.answerDeleteCallback, ThreadType.UI_THREAD);
  }
}
