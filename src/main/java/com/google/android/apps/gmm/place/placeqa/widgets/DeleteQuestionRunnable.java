/*
 * Builds and sends the request that deletes a question. run() fills a builder obtained from xu.a
 * with a fixed xw.b value, the place's feature id, a string from the place's RouteDetails, the
 * question's g field and the user's identity. It then sends the result with the owning card's
 * questionCallback on the UI thread. Each value is checked for null first, so a missing value
 * throws NullPointerException and nothing is sent.
 */
package com.google.android.apps.gmm.place.placeqa.widgets;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.mapsactivity.api.ActivityPreferences;
import com.google.android.apps.gmm.shared.net.v2.placeqa.QuestionWriteRpcStubFactory;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.au.proto.RouteDetails;
import com.google.maps.fuel.xm;
import com.google.maps.fuel.xu;
import com.google.maps.fuel.xv;
import com.google.maps.fuel.xw;
import com.google.maps.proto.rv;

final class DeleteQuestionRunnable implements Runnable {
  private final QuestionCardViewModel questionCard;

  private final QuestionWriteRpcStubFactory requestSender;

  private final Place place;

  private final xm question;

  private final ActivityPreferences identityProvider;

  @Override
  public final void run() {
    QuestionCardViewModel questionCard = this.questionCard;
    QuestionWriteRpcStubFactory requestSender = this.requestSender;
    Place place = this.place;
    xm question = this.question;
    ActivityPreferences identityProvider = this.identityProvider;
    // Every field write below calls defaultInstance.G() and re-reads b_3 before setting the value
    // and its bit in b.
    xv defaultInstance = (xv) (bl)
        xu.a.a(br.e, null);
    // A zero value throws before anything is stored; otherwise h holds it minus one, so a value n
    // is stored as n - 1.
    int showForcedTransitDirections = xw.b;
    defaultInstance.G();
    xu trip = (xu) defaultInstance.b_3;
    if (showForcedTransitDirections == 0) {
      throw new NullPointerException();
    }
    // The bits set in b pair with fields: 1 for h, 2 for c, 4 for d, 8 for g and 128 for i.
    trip.b |= 1;
    int priority = showForcedTransitDirections - 1;
    if (showForcedTransitDirections == 0) {
      throw null;
    }
    trip.h = priority;
    String latitude = place.getFeatureId().asString();
    defaultInstance.G();
    xu latitude2 = (xu) defaultInstance.b_3;
    if (latitude == null) {
      throw new NullPointerException();
    }
    latitude2.b |= 4;
    latitude2.d = latitude;
    // The RouteDetails default instance is passed as the fallback argument; its Y field must still
    // be non-null or run() throws.
    RouteDetails latitude3 = place.details.getProto(
        (dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null),
        RouteDetails.DEFAULT_INSTANCE);
    String longitude = latitude3.Y;
    defaultInstance.G();
    xu longitude2 = (xu) defaultInstance.b_3;
    if (longitude == null) {
      throw new NullPointerException();
    }
    longitude2.b |= 8;
    longitude2.g = longitude;
    String partialResponse = question.g;
    defaultInstance.G();
    xu partialResponse2 = (xu) defaultInstance.b_3;
    if (partialResponse == null) {
      throw new NullPointerException();
    }
    partialResponse2.b |= 2;
    partialResponse2.c = partialResponse;
    // Throws if the identity provider returns no identity, so the request is never sent without
    // one.
    rv address2 = identityProvider.getIdentity();
    defaultInstance.G();
    xu address22 = (xu) defaultInstance.b_3;
    if (address2 == null) {
      throw new NullPointerException();
    }
    address22.i = address2;
    address22.b |= 128;
    // The callback is read from the card when run() executes, so the card's questionCallback
    // handles the reply.
    requestSender.send((xu) (bk) defaultInstance.L(),
        questionCard.questionCallback, ThreadType.UI_THREAD);
  }

  DeleteQuestionRunnable(
      QuestionCardViewModel questionCard,
      QuestionWriteRpcStubFactory requestSender,
      Place place,
      xm question,
      ActivityPreferences identityProvider) {
    this.questionCard = questionCard;
    this.requestSender = requestSender;
    this.place = place;
    this.question = question;
    this.identityProvider = identityProvider;
  }
}
