/*
 * Records one chosen answer for the CardPresenter's selected event and moves the card flow
 * forward. submitAnswer first dismisses the post-trip notification if no card is displayed. Then,
 * if an event is selected, it appends a PostTripRequest pairing that event with the answer id to
 * tripItems. It builds an answer report from the event id, answer id and route id, plus the
 * question id, location and details when each applies, and passes it to cardData.onResult. Last it
 * calls updateCards(false), advances the displayed and current card animators and refreshes the
 * presenter.
 */
package com.google.android.apps.gmm.ugc.posttrip.questions;

import com.google.ag.br;
import com.google.ag.q;
import com.google.android.apps.gmm.ugc.posttrip.proto.PostTripRequest;
import com.google.android.apps.gmm.ugc.posttrip.proto.PostTripRequestBuilder;
import com.google.android.libraries.curvular.ed;
import com.google.common.base.Optional;
import com.google.common.logging.proto.ej;
import com.google.maps.fuel.asw;
import com.google.maps.fuel.asx;
import com.google.maps.gmm.navigation.proto.a_2;
import com.google.maps.entity.er;

/**
 * Record answer selection from the user.
 */
final class AnswerSubmitter implements SubmitHandler {

  private final CardPresenter owner;

  AnswerSubmitter(CardPresenter owner) {
    this.owner = owner;
  }

  @Override public final void submitAnswer(q incidentId, q answerId, Optional<er> location,
      Optional<String> details) {
    CardPresenter trip = owner;
    if (trip.displayedCard == null) {
      // No card is displayed yet: update the post-trip notification.
      ej type = ej.a(trip.config.c);
      trip.notificationBus.create(type == null ? ej.POST_TRIP_UGC : type).dismiss(null);
    }

    a_2 event = trip.selectedEvent;
    {
      // With no selected event nothing is recorded, so the answer is dropped after the
      // notification step.
      if (event == null) return;
      q eventId = event.m;
      q routeId = event.e;

      // Add the answer to the list of answered questions.
      PostTripRequestBuilder requestBuilder =
          (PostTripRequestBuilder) PostTripRequest.DEFAULT_INSTANCE.a(br.e, null);
      requestBuilder.G();
      PostTripRequest request = (PostTripRequest) requestBuilder.b_3;
      if (event == null) {
        throw new NullPointerException();
      }
      request.event = event;
      request.bitField0 |= 1;
      requestBuilder.G();
      request = (PostTripRequest) requestBuilder.b_3;
      if (answerId == null) {
        throw new NullPointerException();
      }
      request.bitField0 |= 2;
      request.answerId = answerId;
      // tripItems acts as the undo history: UndoLastAnswer reshows the event of its last entry and
      // then removes that entry.
      trip.tripItems.add((PostTripRequest) requestBuilder.L());

      // Build the answer report.
      asx answerBuilder = (asx) asw.a.a(br.e, null);
      answerBuilder.G();
      asw answer = (asw) answerBuilder.b_3;
      if (eventId == null) {
        throw new NullPointerException();
      }
      answer.c |= 1;
      answer.g = eventId;
      answerBuilder.G();
      answer = (asw) answerBuilder.b_3;
      if (answerId == null) {
        throw new NullPointerException();
      }
      answer.c |= 4;
      answer.b = answerId;
      answerBuilder.G();
      answer = (asw) answerBuilder.b_3;
      if (routeId == null) {
        throw new NullPointerException();
      }
      answer.c |= 0x20;
      answer.d = routeId;
      // The question id is copied only when bit 1 of the config's flags is set; otherwise the
      // report leaves that field unset.
      if ((trip.config.b & 1) != 0) {
        q questionId = trip.config.d;
        answerBuilder.G();
        answer = (asw) answerBuilder.b_3;
        if (questionId == null) {
          throw new NullPointerException();
        }
        answer.c |= 2;
        answer.f = questionId;
      }
      if (location.isPresent()) {
        er point = location.get();
        answerBuilder.G();
        answer = (asw) answerBuilder.b_3;
        if (point == null) {
          throw new NullPointerException();
        }
        answer.h = point;
        answer.c |= 8;
      }
      if (details.isPresent()) {
        String text = details.get();
        answerBuilder.G();
        answer = (asw) answerBuilder.b_3;
        if (text == null) {
          throw new NullPointerException();
        }
        answer.c |= 0x10;
        answer.e = text;
      }
      trip.cardData.onResult((asw) answerBuilder.L());

      // The cards are updated before the animators advance, so displayedCard and currentCard, read
      // below, hold whatever updateCards(false) left in them.
      trip.updateCards(false);

      // Animate the change in the foreground.
      CardAnimator currentCard = trip.displayedCard;
      if (currentCard != null) {
        currentCard.advanceState();
      }

      // Animate the card in the background.
      CardAnimator backgroundCard = trip.currentCard;
      if (backgroundCard != null) {
        backgroundCard.advanceState();
      }

      // Refresh the page.
      ed.a(trip);
    }
  }
}
