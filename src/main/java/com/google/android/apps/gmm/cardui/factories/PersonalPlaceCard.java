/*
 * Presents a place card proto and its DetailsModel as a place info view model. Most getters
 * forward to the DetailsModel, while click and action handlers report to the descriptor's
 * listener. The first getSecondaryAction registers a weakly held listener for sync requests and
 * saves placeRef to the personal places store. PersonalPlaceEventHandler later clears registered
 * when a sync request for that place arrives, which lets the next call register and save again.
 * isBookmarkable reports the same registered flag.
 */
package com.google.android.apps.gmm.cardui.factories;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.cardui.builders.CardTextBuilder;
import com.google.android.apps.gmm.cardui.cards.CardContent;
import com.google.android.apps.gmm.cardui.viewmodel.CardInfoViewModel;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore4;
import com.google.android.apps.gmm.personalplaces.events.SyncRequest;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.util.cardui.CardDescriptor;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.ed;
import com.google.common.a.bf;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.maps.proto.DirectionsResponse;
import com.google.ah.messages.CardActionProto;
import com.google.protos.messages.PlaceCardProto;
import com.google.au.proto.RouteDetails;

import dagger.Lazy;

import javax.annotation.Nullable;

/**
 * View model of a place card.
 */
public final class PersonalPlaceCard implements CardInfoViewModel {

  /**
   * Built from the card proto at construction. It is both the object saved to the store and the
   * value compared against incoming sync requests.
   */
  public final ResultCallback<Place> placeRef;
  private final EventBus eventBus;
  private final Lazy<PersonalPlacesStore4> personalPlacesProvider;
  private final DetailsModel place;
  private final PlaceCardProto cardProto;
  private final CardDescriptor cardContext;
  /**
   * Set true by getSecondaryAction and reset to false by PersonalPlaceEventHandler; it keeps the
   * card from registering and saving twice in a row.
   */
  public boolean registered;

  public PersonalPlaceCard(
      EventBus eventBus,
      Lazy<PersonalPlacesStore4> personalPlacesProvider,
      DetailsModel place,
      PlaceCardProto cardProto,
      CardDescriptor cardContext) {
    this.eventBus = eventBus;
    this.personalPlacesProvider = personalPlacesProvider;
    this.place = place;
    this.cardProto = cardProto;
    this.cardContext = cardContext;
    this.placeRef =
        new ResultCallback<>(null, CardTextBuilder.toEntity(this.cardProto), true, true);
  }

  @Override
  public final String getTitle() {
    return this.place.getUrl();
  }

  @Override
  public final Boolean isExpanded() {
    return this.place.isFeatured();
  }

  @Override
  public final String getSubtitle() {
    return bf.b(this.place.getValue());
  }

  @Override
  public final Float getRating() {
    // A null scale is reported as 0 rather than null.
    Float scale = this.place.getScale();
    return scale != null ? scale : 0f;
  }

  @Override
  public final Boolean isFavorite() {
    return this.place.isNew();
  }

  @Override
  public final String getAddress() {
    return this.place.getLabelText();
  }

  @Override
  public final Boolean isOpenNow() {
    return this.place.isPinned();
  }

  @Override
  public final String getPhone() {
    return this.place.getSummary();
  }

  @Override
  public final String getWebsite() {
    return this.place.getPhone();
  }

  @Override
  public final dk onClick() {
    this.cardContext.listener.handlePlaceClick(this.cardProto);
    return dk.a;
  }

  @Override
  public final String getDetailsText() {
    return this.place.getDetailsText();
  }

  @Override
  @Nullable
  public final Ue3LoggingParams getLoggingParams() {
    return this.place.getLoggingParams();
  }

  @Override
  public final dk getAction(@Nullable String type) {
    // Only cards with bit 4 set forward the action; the CardContent carries NaN as its value, plus
    // the proto, the label and the requested type.
    if (Boolean.valueOf((this.cardProto.bitField & 4) == 4)) {
      this.cardContext.listener.handleCardAction(
          this.cardProto.action != null ? this.cardProto.action : CardActionProto.DEFAULT_INSTANCE,
          new CardContent(this.cardContext.cardType, null, this.cardProto, Float.NaN,
              this.cardContext.label, type));
    }
    return dk.a;
  }

  @Override
  public final Boolean isShareable() {
    // Uses the same bit 4 test as getAction, so a card reports shareable exactly when getAction
    // would dispatch.
    return (this.cardProto.bitField & 4) == 4;
  }

  @Override
  public final dk getSecondaryAction() {
    // The flag is set before registering, so repeated calls do nothing until a sync event resets
    // it.
    if (!registered) {
      registered = true;
      ed.a(this);
      // The listener reaches the card only through a WeakReference, so the bus registration does
      // not keep the card reachable; the handler checks for a cleared reference.
      WeakPersonalPlaceListener listener = new WeakPersonalPlaceListener(this.eventBus, this);
      fn handlers = new gf<>();
      handlers.a(SyncRequest.class, new PersonalPlaceEventHandler(SyncRequest.class, listener,
          ThreadType.UI_THREAD));
      // SyncRequest is mapped to the handler with the UI thread type, and registration happens
      // before the save.
      this.eventBus.register(listener, (ge) handlers.a());
      this.personalPlacesProvider.get().save(this.placeRef);
    }
    return dk.a;
  }

  @Override
  public final Boolean isReviewable() {
    // placeRef.get() can be null, and in that case the method returns false.
    Place place = this.placeRef.get();
    if (place != null) {
      // Parses RouteDetails from the place's details proto and reads its directions; a missing
      // directions message is replaced by its default, and that message's complete flag is
      // returned.
      DirectionsResponse directions = place.detailsProto.parseValue(
          (dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).directions;
      return (directions == null ? DirectionsResponse.DEFAULT_INSTANCE : directions).complete;
    }
    return false;
  }

  @Override
  public final Boolean isBookmarkable() {
    return this.registered;
  }
}
