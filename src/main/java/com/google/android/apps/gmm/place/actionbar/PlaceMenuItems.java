/*
 * Static helpers that append place-sheet action buttons to a ToolbarBuilder: an add-event button
 * gated by a server flag, and alias/nickname and add-contact buttons gated by route-details flags,
 * place kind, feature id and account type. Each helper adds to builder.actionButtons in place and
 * returns the same builder, and adds nothing when the place callback or its place is null. The
 * alias and contact buttons both get their click handler from createAliasClickListener, which
 * packs every dependency into a PlaceUdcClickListener that runs the sign-in and aliasing flow;
 * only the boolean passed first tells the two apart.
 */
package com.google.android.apps.gmm.place.actionbar;

import android.app.Activity;
import android.view.View;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.activityresult.request.ActivityResultRegistry;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceKind;
import com.google.android.apps.gmm.base.views.header.ActionButtonBuilder;
import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.android.apps.gmm.base.views.header.ToolbarBuilder;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.login.api.LoginView;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.mapsactivity.api.TimelineState;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.ugc.events.api.EventsNavigator;
import com.google.android.apps.gmm.ugc.events.network.EventsNetworkParams;
import com.google.android.apps.gmm.util.ActivityHelper;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Binder;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.au.proto.RouteDetails;

import dagger.Lazy;
import javax.annotation.Nullable;

public class PlaceMenuItems {
  /**
   * Adds at most one button, appended after whatever actionButtons already holds. The place is
   * read once from the callback and handed to AddEventClickListener, so the button acts on the
   * place as it was when the toolbar was built. With enableAddEvent false in the events UGC
   * parameters, the builder comes back unchanged.
   */
  static ToolbarBuilder addEventItem(
      ToolbarBuilder builder,
      Activity activity,
      EventLogger uiEventLogger,
      EventsNetworkParams eventsNetworkParams,
      EventsNavigator eventsListener,
      ResultCallback<Place> placeCallback) {
    if (placeCallback != null) {
      Place place = placeCallback.get();
      if (place != null) {
        if (eventsNetworkParams.networkConfig.getEventsUgcParameters().enableAddEvent) {
          ActionButtonBuilder addEvent = new ActionButtonBuilder();
          addEvent.title = activity.getString(R.string.UGC_EVENTS_ADD_EVENT);
          addEvent.onClick = new AddEventClickListener(uiEventLogger, eventsListener, place);
          ActionButtonModel addEventModel = new ActionButtonModel(addEvent);
          builder.actionButtons.add(addEventModel);
        }
      }
    }
    return builder;
  }

  /**
   * Adds up to two buttons, alias/nickname first and then contact. Both need shouldShowMenu, but
   * the contact button does not check the place kind, so a geocode result with a valid feature id
   * can still get only the contact button.
   */
  static ToolbarBuilder addAliasItems(
      ToolbarBuilder builder,
      BaseFragmentActivity fragmentActivity,
      ClockProvider clock,
      Binder binder,
      EventLogger uiEventLogger,
      Lazy<AccountManager2> loginProvider,
      LoginView loginView,
      ExecutorProvider executorProvider,
      TimelineState timelineState,
      ActivityHelper activityHelper,
      ActivityResultRegistry activityResultRegistry,
      PersonalPlacesStore personalPlaces,
      PlacePresenter placePresenter,
      ResultCallback<Place> placeCallback) {
    if (placeCallback != null) {
      Place place = placeCallback.get();
      if (place != null) {
        boolean shouldShowMenu = true;
        // Any of these flags, or a dropped pin without a valid feature id, hides both items.
        RouteDetails routeDetails = place.detailsProto
            .get((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null),
                RouteDetails.DEFAULT_INSTANCE);
        // Every branch sets the same false, so the order of the chain only decides which flag is
        // checked first, not the outcome.
        if (routeDetails.aliasDisabled) {
          shouldShowMenu = false;
        } else if (routeDetails.nicknameDisabled) {
          shouldShowMenu = false;
        } else if (!(FeatureId.isValid(place.getFeatureId()) || !place.isDroppedPin())) {
          shouldShowMenu = false;
        } else if (routeDetails.contactDisabled) {
          shouldShowMenu = false;
        }

        if (shouldShowMenu) {
          // Geocode results get no alias or nickname item.
          if (placeCallback.get().getKind() != PlaceKind.GEOCODE) {
            // A place with no alias gets the add-alias VE and title, and one that has an alias
            // gets the edit-nickname VE and title. The VE and the title each call getAlias()
            // separately, so they agree only if the callback returns the same place each time.
            Ue3LoggingParams ue3Params;
            if (placeCallback.get().getAlias() == null) {
              ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
              paramsBuilder.clientLeafVe = EventCode.ADD_ALIAS_MENU_ITEM;
              ue3Params = paramsBuilder.build();
              // Only the case where server ei, server ved and client leaf VE are all missing is
              // reported. It is logged rather than thrown, so the impression below is still
              // recorded.
              if (Strings.isNullOrEmpty(ue3Params.serverEi) && Strings.isNullOrEmpty(ue3Params.serverVed)
                  && ue3Params.clientLeafVe == null) {
                Logger.error("Attempted to build invalid UE3 params.");
              }
            } else {
              ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
              paramsBuilder.clientLeafVe = EventCode.EDIT_NICKNAME_MENU_ITEM;
              ue3Params = paramsBuilder.build();
              if (Strings.isNullOrEmpty(ue3Params.serverEi) && Strings.isNullOrEmpty(ue3Params.serverVed)
                  && ue3Params.clientLeafVe == null) {
                Logger.error("Attempted to build invalid UE3 params.");
              }
            }
            // The impression is logged while the toolbar is being built; the same params go to the
            // click listener, which logs them again on each tap.
            uiEventLogger.logImpression(ue3Params);
            ActionButtonBuilder addAlias = new ActionButtonBuilder();
            addAlias.title = placeCallback.get().getAlias() == null
                ? fragmentActivity.getString(R.string.ADD_ALIAS_MENU_TITLE)
                : fragmentActivity.getString(R.string.EDIT_NICKNAME_MENU_TITLE);
            // false selects the alias flow rather than the contact flow.
            addAlias.onClick = createAliasClickListener(
                false,
                fragmentActivity,
                clock,
                binder,
                uiEventLogger,
                loginProvider,
                loginView,
                executorProvider,
                timelineState,
                activityHelper,
                activityResultRegistry,
                personalPlaces,
                placePresenter,
                placeCallback,
                ue3Params);
            ActionButtonModel addAliasModel = new ActionButtonModel(addAlias);
            builder.actionButtons.add(addAliasModel);
          }

          // The first get() resolves the lazy AccountManager2. A null account, meaning nobody is
          // selected, still allows the contact item.
          AccountId accountId = loginProvider.get().getSelectedAccount();
          // The contact button needs a valid feature id even for places that are not dropped pins,
          // and it is withheld when the selected account has its dasherAccount flag set.
          if (FeatureId.isValid(placeCallback.get().getFeatureId())
              && (accountId == null || !accountId.dasherAccount)) {
            ActionButtonBuilder addContact = new ActionButtonBuilder();
            addContact.title = fragmentActivity.getString(R.string.ADD_CONTACT_MENU_TITLE);
            ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
            paramsBuilder.clientLeafVe = EventCode.ADD_CONTACT_MENU_ITEM;
            // Unlike the alias button, no impression is logged for the contact button here; its
            // params are logged only by the click listener.
            Ue3LoggingParams ue3Params = paramsBuilder.build();
            if (Strings.isNullOrEmpty(ue3Params.serverEi) && Strings.isNullOrEmpty(ue3Params.serverVed)
                && ue3Params.clientLeafVe == null) {
              Logger.error("Attempted to build invalid UE3 params.");
            }
            addContact.onClick =
                createAliasClickListener(
                    true,
                    fragmentActivity,
                    clock,
                    binder,
                    uiEventLogger,
                    loginProvider,
                    loginView,
                    executorProvider,
                    timelineState,
                    activityHelper,
                    activityResultRegistry,
                    personalPlaces,
                    placePresenter,
                    placeCallback,
                    ue3Params);
            ActionButtonModel addContactModel = new ActionButtonModel(addContact);
            builder.actionButtons.add(addContactModel);
          }
        }
      }
    }
    return builder;
  }

  /**
   * Only builds the listener; nothing runs until a click. forContacts goes into
   * PlaceUdcClickListener's requiresSignIn slot, and that listener passes it on as PlaceUdcFlow's
   * forContacts; it does not decide whether the sign-in dialog appears. A null ue3Params makes the
   * click skip logging.
   */
  public static View.OnClickListener createAliasClickListener(
      boolean forContacts,
      BaseFragmentActivity fragmentActivity,
      ClockProvider clock,
      Binder binder,
      EventLogger uiEventLogger,
      Lazy<AccountManager2> loginProvider,
      LoginView loginView,
      ExecutorProvider executorProvider,
      TimelineState timelineState,
      ActivityHelper activityHelper,
      ActivityResultRegistry activityResultRegistry,
      PersonalPlacesStore personalPlaces,
      PlacePresenter placePresenter,
      ResultCallback<Place> placeCallback,
      @Nullable Ue3LoggingParams ue3Params) {
    return new PlaceUdcClickListener(ue3Params,
        uiEventLogger,
        fragmentActivity,
        binder,
        loginProvider,
        loginView,
        executorProvider,
        forContacts,
        clock,
        activityResultRegistry,
        timelineState,
        activityHelper,
        personalPlaces,
        placePresenter,
        placeCallback);
  }
}
