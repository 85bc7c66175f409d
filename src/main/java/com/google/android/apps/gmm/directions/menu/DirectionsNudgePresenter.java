/*
 * Turns a DirectionsState into the nudge bar to show and stores the outcome in the public nudge
 * field, which callers read afterwards. handleNudgeEvent switches on the ordinal of the event's
 * nudge type. One case hands setup to the tutorial manager and gets its bar later through
 * NudgeResultSetter; the others build an offline download promo, drive the license plate
 * restriction tutorial, build a media promo, or clear the bar. The promo actions are constructed
 * with this presenter, and RecordPromoRunnable reads navigationStateProvider and onDismiss back
 * from its public fields.
 */
package com.google.android.apps.gmm.directions.menu;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.directions.api.RouteProvider;
import com.google.android.apps.gmm.directions.departure.DirectionsHistoryStore;
import com.google.android.apps.gmm.directions.model.BaseRouteModel;
import com.google.android.apps.gmm.directions.routing.DirectionsState;
import com.google.android.apps.gmm.directions.routing.OfflinePromoType;
import com.google.android.apps.gmm.directions.routing.RouteOptionsView;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.navigation.media.api.MediaController2;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.tutorial.contract.TutorialManager;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.common.base.Optional;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.common.logging.VisibilityState;
import com.google.maps.proto.entity.travel.TravelMode;
import dagger.Lazy;
import javax.annotation.Nullable;

/**
 * Chooses the nudge bar shown for a directions state.
 */
public final class DirectionsNudgePresenter {
  /**
   * This is public so that actions handed this presenter, such as RecordPromoRunnable, can reach
   * the view. Lazy defers obtaining the view until get is first called.
   */
  public final Lazy<RouteOptionsView> navigationStateProvider;
  public final PreferenceStore preferences;
  /**
   * Callback to notify that this nudge should be closed.
   */
  public final Runnable onDismiss;
  public final MediaController2 mediaManager;
  /**
   * The displayed nudge.
   */
  @Nullable
  public BaseRouteModel nudge = null;
  private final DirectionsHistoryStore directionsConfig;
  private final EventLogger ue3Logger;
  private final Lazy<TutorialManager> tutorialProvider;
  private final CreateDirectionsNudge createDirectionsNudge;
  private final LicensePlateRestrictionTutorial licensePlateTutorial;
  private final RouteProvider routeProvider;

  public DirectionsNudgePresenter(DirectionsHistoryStore directionsConfig,
      PreferenceStore preferences,
      Lazy<RouteOptionsView> navigationStateProvider, EventLogger ue3Logger,
      Lazy<TutorialManager> tutorialProvider, CreateDirectionsNudge createDirectionsNudge,
      LicensePlateRestrictionTutorial licensePlateTutorial, MediaController2 mediaManager,
      Runnable onDismiss, RouteProvider routeProvider) {
    this.directionsConfig = directionsConfig;
    this.preferences = preferences;
    this.navigationStateProvider = navigationStateProvider;
    this.onDismiss = onDismiss;
    this.ue3Logger = ue3Logger;
    this.tutorialProvider = tutorialProvider;
    this.createDirectionsNudge = createDirectionsNudge;
    this.licensePlateTutorial = licensePlateTutorial;
    this.mediaManager = mediaManager;
    this.routeProvider = routeProvider;
  }

  public void handleNudgeEvent(DirectionsState event) {
    // Branches are chosen by the enum's ordinal, so reordering the nudge type constants changes
    // which branch runs. Ordinal 0 has no case and falls to default.
    switch (event.getNudgeType().ordinal()) {
      case 1:
        {
          // Let the Tutorial system handle things from here.
          this.createDirectionsNudge.travelMode = event.getTravelMode();
          this.createDirectionsNudge.requestedTravelMode = event.getRequestState().getTravelMode();
          this.createDirectionsNudge.startWaypoint = event.getOrigin();
          this.createDirectionsNudge.waypoints = event.getWaypoints();
          this.createDirectionsNudge.routeRequest = event.getRouteRequest();
          this.createDirectionsNudge.onDismiss = onDismiss;
          // nudge is not set here; the callback writes the route model into this presenter once
          // the tutorial reports it.
          this.createDirectionsNudge.nudgeCallback = new NudgeResultSetter(this);
          // The same CreateDirectionsNudge instance is reused for every event of this type, so
          // each call overwrites the fields set above before registering it again.
          tutorialProvider.get().register(createDirectionsNudge);
          return;
        }
      case 2:
        {
          TravelMode requestedMode = event.getRequestState().getTravelMode();
          // When the trip is null, no bar is built and the nudge is cleared.
          Trip currentRoute = (Trip) event.getRequestState().getResponse().getResult().getTrip();
          // This stays null unless every check below passes, so the assignment at the end of this
          // case clears any older bar.
          ShortcutNudge newNudge = null;
          // Taxi requests never get an offline promo.
          if (requestedMode != TravelMode.TAXI) {
            if (currentRoute != null) {

              int offlinePromoType =
                  navigationStateProvider.get().getOfflinePromoType(currentRoute);
              // NONE means no offline promo applies. The value 2 selects the area title and the
              // area log codes, and any other non-NONE value selects the route variants.
              if (offlinePromoType != OfflinePromoType.NONE) {
                int titleRes =
                    2 != offlinePromoType
                        ? R.string.DIRECTIONS_OFFLINE_PROMO_ROUTE
                        : R.string.DIRECTIONS_OFFLINE_PROMO_AREA;
                EventCode shownCode =
                    2 == offlinePromoType
                        ? EventCode.OFFLINE_AREA_PROMO
                        : EventCode.OFFLINE_ROUTE_PROMO;
                EventCode dismissCode =
                    2 == offlinePromoType
                        ? EventCode.OFFLINE_AREA_PROMO_DISMISS
                        : EventCode.OFFLINE_ROUTE_PROMO_DISMISS;
                // When the promo is hidden, no bar is built and nudge ends up null. An impression
                // with the shown code, marked counterfactual, is still logged.
                if (directionsConfig.hideOfflinePromo) {
                  // Only log that the bar would have been shown.
                  ParamsBuilder2 hiddenParamsBuilder = new ParamsBuilder2();
                  hiddenParamsBuilder.clientLeafVe = shownCode;
                  hiddenParamsBuilder.visibilities.add(VisibilityState.VISIBILITY_REPRESSED_COUNTERFACTUAL);
                  Ue3LoggingParams hiddenParams = hiddenParamsBuilder.build();
                  // The same check follows every params build in this method: params with no
                  // server ei, no server ved and no leaf element are reported as an error but are
                  // still used.
                  if (bf.a(hiddenParams.serverEi) && bf.a(hiddenParams.serverVed)
                      && hiddenParams.clientLeafVe == null) {
                    Logger.logError("Attempted to build invalid UE3 params.");
                  }
                  this.ue3Logger.logImpression(hiddenParams);
                } else {
                  // The icon is a white-tinted download drawable, and the chosen title string is
                  // set as the secondary image.
                  ShortcutNudgeBuilder iconBuilder = ShortcutNudge.builder()
                      .setIcon(
                          AndroidResource.tintedDrawable(
                              R.drawable.quantum_ic_file_download_black_36, new ColorValue(0xFFFFFFFF)))
                      .setSecondaryImage(AndroidResource.cachedString(titleRes));
                  ParamsBuilder2 shownParamsBuilder = Ue3LoggingParams.builder();
                  shownParamsBuilder.clientLeafVe = shownCode;
                  Ue3LoggingParams shownParams = shownParamsBuilder.build();
                  if (bf.a(shownParams.serverEi) && bf.a(shownParams.serverVed)
                      && shownParams.clientLeafVe == null) {
                    Logger.logError("Attempted to build invalid UE3 params.");
                  }
                  // Tapping the bar runs CreateShortcutTask with the current route. Dismissing it
                  // runs RecordPromoRunnable, which bumps the stored promo count and then calls
                  // onDismiss.
                  ShortcutNudgeBuilder actionBuilder = iconBuilder.setVisualElement(shownParams)
                      .setPrimaryAction(new CreateShortcutTask(this, currentRoute));
                  ParamsBuilder2 dismissParamsBuilder = Ue3LoggingParams.builder();
                  dismissParamsBuilder.clientLeafVe = dismissCode;
                  Ue3LoggingParams dismissParams = dismissParamsBuilder.build();
                  if (bf.a(dismissParams.serverEi) && bf.a(dismissParams.serverVed)
                      && dismissParams.clientLeafVe == null) {
                    Logger.logError("Attempted to build invalid UE3 params.");
                  }
                  newNudge = actionBuilder
                      .setSecondaryVisualElement(dismissParams)
                      .setSecondaryAction(new RecordPromoRunnable(this, currentRoute)).build();
                }
              }
            }
          }
          nudge = newNudge;
          return;
        }
      case 3:
        {
          LicensePlateRestrictionTutorial tutorial = licensePlateTutorial;
          if (event == null) {
            throw new NullPointerException();
          }
          // The tutorial keeps the latest state, and shouldShow is evaluated against it.
          tutorial.directionsState = Optional.of(event);
          boolean shouldShow;
          if (tutorial.directionsState.a()) {
            shouldShow = tutorial.shouldShow(tutorial.directionsState.b());
          } else {
            shouldShow = false;
          }
          Optional banner;
          // When the tutorial already holds a nudge, that nudge is updated in place and observers
          // are notified instead of registering again. A nudge that should no longer show
          // therefore remains the bar but with visible set to false.
          if (tutorial.nudge.a()) {
            LicensePlateRestrictionNudge restrictionNudge = tutorial.nudge.b();
            restrictionNudge.directionsState = event;
            restrictionNudge.visible = shouldShow;
            CurvularViews.notifyPropertyChanged(restrictionNudge);
            banner = tutorial.nudge;
          } else if (shouldShow) {
            tutorial.onDismiss = onDismiss;
            if (routeProvider == null) {
              throw new NullPointerException();
            }
            tutorial.routeProvider = Optional.of(routeProvider);
            tutorial.tutorialManager.get().register(tutorial);
            banner = tutorial.nudge;
          } else {
            banner = Optional.absent();
          }
          // An absent optional becomes null, which clears the bar.
          this.nudge = (BaseRouteModel) banner.orNull();
          return;
        }
      case 4:
        {
          // The media promo uses a white music note icon, with the promo title as the image and
          // the body as the secondary image.
          ShortcutNudgeBuilder promoBuilder = ShortcutNudge.builder()
              .setIcon(
                  AndroidResource.tintedDrawable(
                      R.drawable.quantum_ic_music_note_black_36, new ColorValue(0xFFFFFFFF)))
              .setImage(AndroidResource.cachedString(R.string.NAVIGATION_MEDIA_PROMO_TITLE))
              .setSecondaryImage(AndroidResource.cachedString(R.string.NAVIGATION_MEDIA_PROMO_BODY));
          ParamsBuilder2 shownParamsBuilder = Ue3LoggingParams.builder();
          shownParamsBuilder.clientLeafVe = EventCode.MEDIA_PROMO;
          Ue3LoggingParams shownParams = shownParamsBuilder.build();
          if (bf.a(shownParams.serverEi) && bf.a(shownParams.serverVed)
              && shownParams.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
          }
          ShortcutNudgeBuilder actionBuilder = promoBuilder.setVisualElement(shownParams)
              .setPrimaryAction(new CleanupAndFlagTask(this));
          ParamsBuilder2 dismissParamsBuilder = Ue3LoggingParams.builder();
          dismissParamsBuilder.clientLeafVe = EventCode.MEDIA_PROMO_DISMISS;
          Ue3LoggingParams dismissParams = dismissParamsBuilder.build();
          if (bf.a(dismissParams.serverEi) && bf.a(dismissParams.serverVed)
              && dismissParams.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
          }
          // Tapping runs CleanupAndFlagTask and dismissing runs SetFlagThenRunTask; both are given
          // this presenter.
          nudge = actionBuilder
              .setSecondaryVisualElement(dismissParams)
              .setSecondaryAction(new SetFlagThenRunTask(this)).build();
          PreferenceStore store = preferences;
          SettingKey timesShownKey = SettingKey.mediaPromoTimesShown;
          // Every time the media promo is built, the stored count is read with a default of 0 and
          // incremented; for example, a stored 2 becomes 3.
          int timesShown = store.getInt(timesShownKey, 0) + 1;
          // The new count is written only when the key is syncable. apply updates the preferences
          // in memory and saves them to disk asynchronously.
          if (timesShownKey.isSyncable()) {
            store.sharedPreferences.edit().putInt(timesShownKey.toString(), timesShown).apply();
          }
          return;
        }
      // Any other nudge type removes the current bar.
      default:
        nudge = null;
        return;
    }
  }
}
