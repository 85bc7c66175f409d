/*
 * Reacts to account changes from a settings source by forwarding each new account to the page's
 * account listener and, when ba.a reports it differs from the stored account, storing it and
 * rebuilding the shown place. The rebuild parses the place's RouteDetails, clears sourceInfo and
 * stopTimes, and applies the result to a copy of the place with its account and personal data
 * flags set false. The header controller is then told of the new place, and an active page reloads
 * it through its presenter with its launch parameters.
 */
package com.google.android.apps.gmm.place;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.ag.ds;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.place.api.PlaceLaunchParams;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.au.proto.RouteDetails;
import com.google.au.proto.RouteDetailsBuilder;
import com.google.common.a.ba;
import com.google.maps.proto.UserActionEvent;

/** Listens for account changes and reloads the shown place for the new account. */
final class PlaceSettingsListener
    implements com.google.android.libraries.i.b.f_2<AccountId> {
  private final PlaceSheetFragment page;

  PlaceSettingsListener(PlaceSheetFragment hostFragment) {
    page = hostFragment;
  }

  @Override
  public final void a(com.google.android.libraries.i.b.b_2<AccountId> settings) {
    // The account listener hears every notification, even when the account is unchanged; only the
    // reload below depends on the comparison.
    AccountId currentAccount = settings.b();
    page.accountListener.a().a(currentAccount);
    if (!ba.a(currentAccount, page.account)) {
      page.account = currentAccount;
      Place placeMark = page.placeRef.get();
      // With no place shown only page.account is updated and nothing is reloaded.
      if (placeMark != null) {
        // Parses the stored details, falling back to RouteDetails.DEFAULT_INSTANCE, and then
        // starts a builder from them before the fields are cleared.
        bk routeDetails = (RouteDetails) placeMark.detailsProto.parseValue(
            (dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE);
        bl builder = (bl) routeDetails.a(br.e, null);
        builder.G();
        bk instance = builder.b_3;
        ds.a.a(instance.getClass()).b(instance, routeDetails);
        RouteDetailsBuilder detailsBuilder = (RouteDetailsBuilder) builder;
        detailsBuilder.G();
        RouteDetails withoutSource = (RouteDetails) detailsBuilder.b_3;
        withoutSource.sourceInfo = null;
        withoutSource.distanceMeters &= ~4;
        detailsBuilder.G();
        RouteDetails withoutStopTimes = (RouteDetails) detailsBuilder.b_3;
        withoutStopTimes.stopTimes = null;
        withoutStopTimes.elevationLoss &= ~1;
        RouteDetails sanitizedDirections = (RouteDetails) detailsBuilder.L();
        PlaceMarkBuilder placeBuilder = placeMark.toBuilder().applyEntity(sanitizedDirections);
        placeBuilder.accountDataLoaded = false;
        placeBuilder.personalDataLoaded = false;
        placeMark = placeBuilder.build();

        // The place reference is updated before the header controller is told, so its observer
        // reads the rebuilt place.
        page.placeRef.set(placeMark);
        page.headerController.placeObserver.a(page.placeRef, true);
        if (page.active) {
          PlacePresenter presenter = page.placePresenter.a();
          SerializableProto placeProto = page.launchParams.placeProto;
          dp parser = (dp) UserActionEvent.defaultInstance.a(br.d, null);
          // A null placeProto gives a null event, which loadPlace receives as is.
          UserActionEvent event = (UserActionEvent) (placeProto != null
              ? placeProto.parseValue(parser, UserActionEvent.defaultInstance)
              : null);
          PlaceLaunchParams launchParams = page.launchParams;
          presenter.loadPlace(page.placeRef, event,
              launchParams.isCollapsed, launchParams.isScrollable);
        }
      }

    }
  }
}
