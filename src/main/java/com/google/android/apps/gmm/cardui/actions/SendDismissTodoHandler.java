/*
 * Card rule that, for actions with bit 0x20000 of flags set, sends the card key's place through
 * TactileDismissTodoCaller with callbacks on the UI thread. The reply goes to a
 * DismissTodoResponseCallback built around this handler. That callback reads placesProvider to
 * update personal places, so the field must stay reachable from that class.
 */
package com.google.android.apps.gmm.cardui.actions;

import com.google.ah.messages.CardActionProto;
import com.google.ah.messages.PlaceRef;
import com.google.ah.messages.SearchMode;
import com.google.android.apps.gmm.cardui.cards.CardContext;
import com.google.android.apps.gmm.cardui.cards.CardRule;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesUpdater;
import com.google.android.apps.gmm.shared.net.v2.rpc.TactileDismissTodoCaller;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.au.proto.RouteStop;
import dagger.Lazy;
import javax.inject.Inject;

import java.util.Set;

public class SendDismissTodoHandler implements CardRule {

  private final TactileDismissTodoCaller requestController;
  /**
   * Read by DismissTodoResponseCallback; as a Lazy, the updater is only created once a reply
   * actually calls get().
   */
  public final Lazy<PersonalPlacesUpdater> placesProvider;

  @Inject
  public SendDismissTodoHandler(TactileDismissTodoCaller requestController,
      Lazy<PersonalPlacesUpdater> personalPlaces) {
    this.requestController = requestController;
    this.placesProvider = personalPlaces;
  }

  @Override
  public final boolean matches(CardActionProto action) {
    // A nonzero result means bit 0x20000 is set; the other flag bits don't affect the match.
    return (action.flags & 0x20000) != 0;
  }

  @Override
  public final void setTypes(Set<SearchMode> acceptedTypes) {
    acceptedTypes.add(SearchMode.SEND_DISMISS_TODO);
  }

  @Override
  public final void apply(CardContext context) {
    PlaceRef placeRef = context.getCardKey().placeRef;
    // A missing placeRef, or a missing place inside it, falls back to the proto default instances.
    // This way send always receives a non-null RouteStop, even for a card with no place.
    RouteStop place = (placeRef != null
        ? placeRef
        : PlaceRef.DEFAULT_INSTANCE).place;
    if (place == null) {
      place = RouteStop.DEFAULT_INSTANCE;
    }
    // Each apply builds a new callback, so every request's reply is handled on the UI thread
    // against this same handler.
    requestController.send(place, new DismissTodoResponseCallback(this), ThreadType.UI_THREAD);
  }
}
