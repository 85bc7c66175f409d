/*
 * Card model that registers a PersonalPlaceEventListener for PlacemarkData events on the UI thread
 * in pause and unregisters it in unpause. The listener reads stateProvider via the CardHolder. The
 * same CardHolder instance is the key for both registerHandlers and unregister, so that one object
 * must stay fixed for the card's life.
 */
package com.google.android.apps.gmm.home.cards.yourdirections;

import com.google.android.apps.gmm.base.veneer.api.VeneerBase;
import com.google.android.apps.gmm.home.cards.yourdirections.api.CardModel;
import com.google.android.apps.gmm.personalplaces.events.PlacemarkData;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;

import dagger.Lazy;
import javax.inject.Inject;

public final class YourDirectionsCard extends VeneerBase implements CardModel {

  private final CardHolder listener = new CardHolder(this);
  private final EventBus eventRegistry;
  /**
   * Public so PersonalPlaceEventListener can reach YourPlacesManager through the card.
   */
  public final Lazy<YourPlacesManager> stateProvider;

  @Inject
  public YourDirectionsCard(EventBus eventRegistry,
      Lazy<YourPlacesManager> stateProvider) {
    this.eventRegistry = eventRegistry;
    this.stateProvider = stateProvider;
  }

  @Override
  public final void pause() {
    super.pause();
    EventBus bus = this.eventRegistry;
    CardHolder payload = this.listener;
    // The handler map has a single entry, keyed by PlacemarkData.class.
    fn builder = new gf<>();
    builder.a(PlacemarkData.class,
        new PersonalPlaceEventListener<>(PlacemarkData.class, payload, ThreadType.UI_THREAD));
    bus.registerHandlers(payload, (ge) builder.a());
  }

  @Override
  public final void unpause() {
    super.unpause();
    this.eventRegistry.unregister(this.listener);
  }
}
