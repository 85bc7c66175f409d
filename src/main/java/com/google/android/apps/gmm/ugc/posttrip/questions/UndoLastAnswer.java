package com.google.android.apps.gmm.ugc.posttrip.questions;

import com.google.android.apps.gmm.ugc.posttrip.proto.PostTripRequest;
import com.google.android.libraries.curvular.ed;
import com.google.maps.gmm.navigation.proto.a_2;

import java.util.List;

/**
 * Undo the last answered card.
 */
final class UndoLastAnswer implements Runnable {

  private final CardPresenter owner;

  UndoLastAnswer(CardPresenter owner) {
    this.owner = owner;
  }

  /**
   * Requires at least one answered item. With an empty tripItems, get(-1) throws
   * IndexOutOfBoundsException.
   */
  @Override public final void run() {
    CardPresenter trip = owner;
    // Hide the displayed card and find the last item that was answered.
    trip.displayedCard = null;
    // Saved before showEvent runs, so the card shown until now can still be reversed below.
    trip.deferredCard = trip.currentCard;

    // Show the last answered event again.
    List<PostTripRequest> items = trip.tripItems;
    a_2 lastEvent = items.get(items.size() - 1).event;
    // A missing event is replaced by a_2.a, so showEvent is never passed null.
    trip.showEvent(lastEvent == null ? a_2.a : lastEvent, Alignment.END);

    // Remove the last answer from the list.
    List<PostTripRequest> answered = trip.tripItems;
    answered.remove(answered.size() - 1);

    // Animate the cards back.
    CardAnimator deferredCard = trip.deferredCard;
    if (deferredCard != null) {
      deferredCard.reverseState();
    }
    CardAnimator currentCard = trip.currentCard;
    if (currentCard != null) {
      currentCard.reverseState();
    }

    // Refresh the page.
    ed.a(trip);
  }
}
