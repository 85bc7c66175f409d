/*
 * Builds and sends the Trip delete request for a contribution whose mode is 2, which is the case
 * where PlaceQaCardPresenter chooses this task. run() fills in three fields of the request. The
 * coordinate comes from the history's address. The priority is ColorEnum.FOURTH minus one. The
 * name is the description of the payload's start Viewport. The request then goes through the
 * QuestionWriteRpcStubFactory with the owner's questionDeleteCallback, and the reply is asked for
 * on the UI thread. The task runs when DeleteMenuItem.createBadgeBinding is called.
 */
package com.google.android.apps.gmm.ugc.contributions.placeqa;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.mapsactivity.api.ActivityPreferences;
import com.google.android.apps.gmm.shared.net.v2.placeqa.QuestionWriteRpcStubFactory;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.maps.fuel.ColorEnum;
import com.google.maps.fuel.RouteLeg2;
import com.google.maps.fuel.RouteWaypoint2;
import com.google.maps.fuel.Trip;
import com.google.maps.fuel.TripBuilder;
import com.google.maps.fuel.Viewport;
import com.google.maps.proto.Address2;

/** Task responsible for delete writes to the backend. It is fired when a user presses "delete". */
final class DeleteAnswerTask implements Runnable {
  private final PlaceQaCardPresenter  owner;
  private final QuestionWriteRpcStubFactory client;
  private final ActivityPreferences history;
  private final RouteLeg2 contribution;

  DeleteAnswerTask(PlaceQaCardPresenter owner, QuestionWriteRpcStubFactory client, ActivityPreferences history, RouteLeg2 contribution) {
    this.owner = owner;
    this.client = client;
    this.history = history;
    this.contribution = contribution;
  }

  @Override
  public final void run() {
    PlaceQaCardPresenter owner = this.owner;
    QuestionWriteRpcStubFactory client = this.client;
    ActivityPreferences history = this.history;
    RouteLeg2 contribution = this.contribution;
    TripBuilder request1 = (TripBuilder) (bl) Trip.DEFAULT_INSTANCE.a(br.e, null);
    Address2 address = history.getAddress();
    request1.G();
    Trip instance = (Trip) request1.b_3;
    // A null address from history aborts run() with a NullPointerException before anything is
    // sent.
    if (address == null) {
      throw new NullPointerException();
    }
    instance.coordinate = address;
    instance.flags |= 0x80;
    int zoom = ColorEnum.FOURTH;
    request1.G();
    Trip instance2 = (Trip) request1.b_3;
    if (zoom == 0) {
      throw new NullPointerException();
    }
    instance2.flags |= 1;
    // The stored priority is one less than the enum constant; for example, a constant of 3 would
    // be stored as 2.
    instance2.priority = zoom - 1;
    // The payload is cast only when mode is 2; otherwise the default RouteWaypoint2 is read. A
    // missing start falls back to the default Viewport, so only a null description itself can
    // trigger the check below.
    Viewport question = (contribution.mode == 2
        ? (RouteWaypoint2) contribution.payload
        : RouteWaypoint2.DEFAULT_INSTANCE).start;
    String failureMessage = (question == null ? Viewport.DEFAULT_INSTANCE : question).description;
    request1.G();
    Trip instance3 = (Trip) request1.b_3;
    if (failureMessage == null) {
      throw new NullPointerException();
    }
    instance3.flags |= 2;
    instance3.name = failureMessage;
    client.sendRequest((Trip) (bk) request1.L(), owner.questionDeleteCallback, ThreadType.UI_THREAD);
  }
}
