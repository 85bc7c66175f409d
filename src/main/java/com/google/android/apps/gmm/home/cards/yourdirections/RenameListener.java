/*
 * Saves the nickname entered in the rename dialog for one shortcut. It first marks the shortcut's
 * row model expanded and passes it to CurvularViews.unbind. Then, only for a shortcut that is
 * neither home nor work and carries a personal place, it builds a NICKNAME place mark for that
 * place. It hands the place mark, the text and an EditPlaceListener holding the editor callbacks
 * to YourPlacesManager.saveNickname. For any other shortcut only the row update happens, and the
 * callbacks are never passed on.
 */
package com.google.android.apps.gmm.home.cards.yourdirections;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.home.cards.yourdirections.views.model.DirectionsCardViewModel;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.maps.proto.RequestOptionsBuilder;
import com.google.maps.proto.Itinerary4;
import com.google.maps.proto.ItineraryBuilder4;
import com.google.maps.proto.LegacyMessageBuilder;
import com.google.maps.proto.OptionTypes;
import com.google.maps.proto.PlaceSummary;
import com.google.maps.proto.RequestOptions;
import com.google.au.proto.RouteDetails;
import com.google.au.proto.RouteDetailsBuilder;

final class RenameListener implements NameCallback {
  private final YourDirectionsFragment owner;
  private final YourDirectionsAlias alias;
  private final AliasEditorCallbacks callbacks;

  RenameListener(
      YourDirectionsFragment owner, YourDirectionsAlias alias, AliasEditorCallbacks callbacks) {
    this.owner = owner;
    this.alias = alias;
    this.callbacks = callbacks;
  }

  @Override
  public void onNameEntered(CharSequence nickname) {
    YourDirectionsFragment owner = this.owner;
    YourDirectionsAlias entity = alias;
    AliasEditorCallbacks callbacks = this.callbacks;

    // Rows are looked up by alias in the fragment's aliasViews map. A shortcut without a row skips
    // the view update, but the save still goes ahead.
    DirectionsCardViewModel cardViewModel = owner.aliasViews.get(entity);
    if (cardViewModel != null) {
      cardViewModel.setExpanded(true);
      CurvularViews.unbind(cardViewModel);
    }

    YourPlacesManager manager = owner.presenterProvider.get();
    String nicknameToSave = nickname.toString();

    // Home and work aliases, and aliases without a personal place, stop here with nothing saved.
    if (entity.type != OptionTypes.HOME && entity.type != OptionTypes.WORK) {
      PersonalPlace personalAlias = entity.personalAlias;
      if (personalAlias != null) {
        PlaceMarkBuilder builder = new PlaceMarkBuilder();
        builder.aliasType = OptionTypes.NICKNAME;
        builder.name = personalAlias.getName();
        FeatureId featureId = personalAlias.getFeatureId();
        // A place without a feature ID gets an empty entity ID instead of failing.
        builder.details.entityId = featureId == null ? "" : featureId.toHexString();

        // Four nested proto builders, filled from the innermost out: the place ID string goes into
        // RequestOptions. That message becomes PlaceSummary.geometry, which becomes
        // Itinerary4.origin, which becomes RouteDetails.waypoint.
        RouteDetailsBuilder rvB2 = (RouteDetailsBuilder) (bl) RouteDetails.DEFAULT_INSTANCE.a(br.e, null);
        ItineraryBuilder4 itb4 = (ItineraryBuilder4) (bl) Itinerary4.DEFAULT_INSTANCE.a(br.e, null);
        LegacyMessageBuilder pvb = (LegacyMessageBuilder) (bl) PlaceSummary.DEFAULT_INSTANCE.a(br.e, null);
        RequestOptionsBuilder rgb = (RequestOptionsBuilder) (bl) RequestOptions.DEFAULT_INSTANCE.a(br.e, null);
        // placeId is unboxed here, so a personal place whose placeId is null throws
        // NullPointerException before any proto is filled.
        String featureId2 = com.google.common.q.m.a(
            personalAlias.placeId.longValue(),
            10);
        rgb.G();
        RequestOptions rgp = (RequestOptions) rgb.b_3;
        if (featureId2 == null) {
          throw new NullPointerException();
        }
        // Each bit OR-ed in next to an assignment (2 here, then 1, 1 and 0x2000) is set together
        // with the field it accompanies. The other bits already in those masks are kept.
        rgp.kind |= 2;
        rgp.name = featureId2;
        pvb.G();
        PlaceSummary placeSummary = (PlaceSummary) pvb.b_3;
        placeSummary.geometry = (RequestOptions) (bk) rgb.L();
        placeSummary.flags |= 1;
        itb4.G();
        Itinerary4 origin = (Itinerary4) itb4.b_3;
        origin.origin = (PlaceSummary) (bk) pvb.L();
        origin.count |= 1;
        rvB2.G();
        RouteDetails waypoint = (RouteDetails) rvB2.b_3;
        waypoint.waypoint = (Itinerary4) (bk) itb4.L();
        waypoint.presenceMask |= 0x2000;
        // The builder returned by withRouteDetails is the one built and saved. The location is
        // added only when the personal place has one.
        PlaceMarkBuilder placeMarkBuilder = builder.withRouteDetails((RouteDetails) (bk) rvB2.L());
        LatLng2 latLng = personalAlias.getLocation();
        if (latLng != null) {
          placeMarkBuilder.details.setLatLng(latLng);
        }
        // The entered text, the editor callbacks and the owner fragment all go with the save
        // request, so the outcome can reach the editor row that started it.
        EditPlaceListener listener = new EditPlaceListener(manager, nicknameToSave, callbacks);
        manager.saveNickname(placeMarkBuilder.build(), nicknameToSave, listener, owner);
      }
    }
  }
}
