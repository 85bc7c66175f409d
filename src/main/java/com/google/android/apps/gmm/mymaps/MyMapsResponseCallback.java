/*
 * Handles the reply to the My Maps card request for MyMapsCardController. On success it clears the
 * pending request so it is not resent, and turns loading off. It then converts each trip leg into
 * a card section added under the reply's label, and refreshes the card list once at the end.
 */
package com.google.android.apps.gmm.mymaps;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.cf;
import com.google.android.apps.gmm.cardui.SubscriberChain;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.ah.messages.CardSectionProto;
import com.google.ah.messages.CardSectionProtoBuilder;
import com.google.au.proto.EventGroup;
import com.google.au.proto.TripSegment;

import java.util.Iterator;

final class MyMapsResponseCallback implements RpcCallback {
  private final MyMapsCardController owner;

  MyMapsResponseCallback(MyMapsCardController owner) {
    this.owner = owner;
  }

  @Override
  public final void onSuccess(NetRequest request, Object response) {
    TripSegment tripSegment = (TripSegment) response;
    MyMapsCardController owner = this.owner;
    owner.request = null;
    owner.listener.setLoading(false);
    Iterator<EventGroup> iterator = tripSegment.legs.iterator();
    while (iterator.hasNext()) {
      // Each leg is serialized and parsed again as a card section; a leg whose conversion throws
      // cf is skipped, and the remaining legs are still added.
      com.google.ag.a_2 tripLeg = (EventGroup) iterator.next();
      try {
        if (false) {
          throw (cf) null;
        }
        SubscriberChain cardController = this.owner.cardController;
        com.google.ag.b_2 sectionBuilder =
            (CardSectionProtoBuilder) (bl) CardSectionProto.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
        byte[] bytes = tripLeg.G();
        cardController.addCardSection(
            (CardSectionProto) (bk) ((CardSectionProtoBuilder) sectionBuilder.a(bytes, bytes.length)).L(),
            tripSegment.label);
      } catch (cf exception) {
      }
    }
    this.owner.cardController.refresh();
  }

  /**
   * Leaves request set, so the next onCreateView of MyMapsCardFragment sends it again.
   */
  @Override
  public final void onFailure(NetRequest request, RequestError error) {}
}
