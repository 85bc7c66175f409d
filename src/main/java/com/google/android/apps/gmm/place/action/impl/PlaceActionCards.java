/*
 * Builds the row of place-sheet action buttons (edit, call, save, chat, alias, share, website,
 * departures, offline download) and the logging parameters each button reports with. setPlacemark
 * must run first: it stores the place holder, records whether the device has telephony, builds one
 * set of logging params per button, refreshes the save state and rebuilds the separate
 * reservation/hotel action list in PlaceActionList. getItems then reads that shared state, and the
 * per-place fields placemarkHolder, saveState, constellation and placeData, to decide which
 * buttons appear, capped at four. onShow and onHide register and release the event subscribers for
 * starring and placemark events, and startLoading marks the save button busy and schedules a
 * UI-thread refresh.
 */
package com.google.android.apps.gmm.place.action.impl;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.activityresult.request.ActivityResultRegistry;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.app.api.ActivityContextProvider;
import com.google.android.apps.gmm.base.defaults.ActionButton;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.cardmodel.ItemGroup;
import com.google.android.apps.gmm.base.cardmodel.TabItem;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceKind;
import com.google.android.apps.gmm.base.model.PlaceMetadata;
import com.google.android.apps.gmm.base.placedata.PlaceVisitSummary;
import com.google.android.apps.gmm.base.model.SimplePlaceVisitSummary;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.iamhere.api.HereManager;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.login.api.LoginView;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.mapsactivity.api.TimelineState;
import com.google.android.apps.gmm.messaging.api.ConversationStateListener;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesManager;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore4;
import com.google.android.apps.gmm.personalplaces.constellations.save2.SaveButtonPresenter;
import com.google.android.apps.gmm.personalplaces.constellations.save2.SaveButtonPresenterFactory;
import com.google.android.apps.gmm.personalplaces.constellations.save2.SaveStates;
import com.google.android.apps.gmm.personalplaces.events.PlacemarkHolder;
import com.google.android.apps.gmm.personalplaces.events.StarringResult;
import com.google.android.apps.gmm.place.aliasing.api.AliasActions;
import com.google.android.apps.gmm.place.placecard.PlaceAnnotationController;
import com.google.android.apps.gmm.place.attribution.api.PlaceAttributionModel;
import com.google.android.apps.gmm.place.api.PlaceCardModel;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.place.api.callbacks.VisibilityListener;
import com.google.android.apps.gmm.place.header.PlaceHeaderModule;
import com.google.android.apps.gmm.place.hotelbooking.detail.PricesFragment;
import com.google.android.apps.gmm.place.actions2.CallActionHandler;
import com.google.android.apps.gmm.place.actions2.PlaceSheetActions;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.sharing.ranking.RouteSharer;
import com.google.android.apps.gmm.util.ActivityHelper;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.StringValue;
import com.google.common.c.bf;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.common.logging.EventCode;
import com.google.common.logging.proto.LogParams;
import com.google.common.logging.proto.LogParamsBuilder;
import com.google.common.logging.proto.SeriesPoint;
import com.google.common.logging.proto.SeriesPointBuilder;
import com.google.maps.proto.ActionDetails;
import com.google.maps.proto.ActionEntry;
import com.google.maps.proto.ActionType;
import com.google.maps.proto.DirectionsResponse;
import com.google.maps.proto.LatLngPoint2;
import com.google.maps.proto.Steps;
import com.google.places.proto.CarInfo;
import com.google.places.proto.OrderingInfo;
import com.google.au.proto.RouteDetails;
import com.google.settings.proto.StatusCode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Provides the action buttons shown on a place sheet.
 */
public class PlaceActionCards implements ItemGroup, VisibilityListener, PlaceCardModel {

  /**
   * Supplies the edit button's icon, label and impression params. It starts null and is assigned
   * from outside, so the edit button and its logging params only exist once this is set before
   * setPlacemark and getItems run.
   */
  @f.a.a_2
  public PlaceAnnotationController placeData;

  public static final com.google.common.h.c_2 LOGGER = com.google.common.h.c_2
      .a("com/google/android/apps/gmm/place/action/c/c");
  public final BaseFragmentActivity fragment;
  public final PersonalPlacesManager personalPlaces;
  public final dagger.b_2<DirectionsApi> directionsProvider;
  public final dagger.b_2<HereManager> iamHereProvider;
  public final dagger.b_2<PersonalPlacesStore4> personalPlacesProvider;
  public final EventBus eventRegistry;
  private final ExecutorProvider uiThreadExecutor;
  public final ServerParameters networkManager;
  private final dagger.b_2<AccountManager2> loginProvider;
  public final dagger.b_2<RouteSharer> sharingProvider;

  /** The state of the save button. */
  public int saveState = ActionStates.STATE_THREE;

  public final ActivityContextProvider activityContext;
  private final SaveButtonPresenterFactory constellationFactory;
  private final dagger.b_2<PlacePresenter> placePresenterProvider;
  private final PlaceHeaderModule placeHeader;
  public final PlaceSheetActions placeSheetControls;
  public final dagger.b_2<ConversationStateListener> messagingProvider;
  private final TimelineState mapsActivityHelper;

  /**
   * Each of these per-button params is null until setPlacemark succeeds. getItems hands the
   * matching one to its ActionButton, so buttons built before then carry null logging params.
   */
  @f.a.a_2
  private Ue3LoggingParams shareLoggingParams;

  @f.a.a_2
  private Ue3LoggingParams saveLoggingParams;

  @f.a.a_2
  private Ue3LoggingParams editLoggingParams;

  @f.a.a_2
  private Ue3LoggingParams chatLoggingParams;

  @f.a.a_2
  private Ue3LoggingParams transitLoggingParams;

  @f.a.a_2
  private Ue3LoggingParams callLoggingParams;

  @f.a.a_2
  private Ue3LoggingParams downloadLoggingParams;

  @f.a.a_2
  private Ue3LoggingParams websiteLoggingParams;

  @f.a.a_2
  private Ue3LoggingParams navigateLoggingParams;

  @f.a.a_2
  private Ue3LoggingParams addLoggingParams;

  /**
   * Save-button presenter, created by updateSaveState only when the user has personal places. It
   * is never cleared, so a later place whose save path skips that branch keeps the previous
   * presenter. getItems only uses it while personalPlaces.hasPlaces() is true.
   */
  @f.a.a_2
  private SaveButtonPresenter constellation;

  /**
   * Set from the current place's waypoint at the end of a successful setPlacemark.
   */
  @f.a.a_2
  public Waypoint mapMarker;

  /**
   * Starts as a holder with no place, so every get() in getItems returns null and only the
   * unconditional share button and possibly the download button appear before setPlacemark.
   */
  public ResultCallback<Place> placemarkHolder = new ResultCallback<>(null, null, true, true);

  /**
   * Passed to the event bus both as the owner of the subscribers in onShow and as the object
   * posted in onHide.
   */
  private final ActionsHolder actionsHolder = new ActionsHolder(this);
  public final android.support.v4.f.a_2 mapCache;
  private final EventLogger loggingEngine;

  public final CallActionHandler callActionHandler;
  public final SavedFromAction cardState;
  private final ClockProvider uiEventBus;
  private final LoginView loginManager;
  private final ActivityResultRegistry activityResultRegistry;
  private final Binder2 viewFactory;
  private final ActivityHelper appConfig;
  public final PlaceAttributionModel placeModel;
  public final PlaceActionList placeActionList;

  /**
   * Guards onShow and onHide so the handlers are registered at most once per show/hide cycle.
   */
  private boolean isRegistered;

  /**
   * Result of the telephony check made in setPlacemark. It gates both the call button and
   * needsReview, so it must be set before either is evaluated.
   */
  private boolean isSupported;

  /**
   * Only stores the injected collaborators. placeData starts null, and no place or logging state
   * exists until setPlacemark is called.
   */
  @f.b.a_2
  public PlaceActionCards(BaseFragmentActivity activity, PersonalPlacesManager personalPlaces, SavedFromAction savedFromAction,
      PlaceAttributionModel placeModel,
      PlaceActionList placeActionList,
      CallActionHandler callhandler, EventBus eventRegistry,
      ExecutorProvider uiThreadExecutor, ActivityContextProvider activityContext, ClockProvider uiEventBus,
      EventLogger loggingEngine,
      dagger.b_2<AccountManager2> loginProvider,
      LoginView loginManager,
      ActivityResultRegistry activityResultRegistry, Binder2 viewFactory,
      ActivityHelper appConfig, TimelineState mapsActivityHelper,
      ServerParameters networkManager, dagger.b_2<DirectionsApi> factory, dagger.b_2<HereManager> manager,
      dagger.b_2<PersonalPlacesStore4> personalPlacesProvider, dagger.b_2<RouteSharer> sharingProvider,
      dagger.b_2<PlacePresenter> presenterProvider,
      SaveButtonPresenterFactory constellationFactory, PlaceHeaderModule placeHeader,
      PlaceSheetActions placeSheetControls, dagger.b_2<ConversationStateListener> messagingProvider) {
    this.cardState = savedFromAction;
    this.placeModel = placeModel;
    this.placeActionList = placeActionList;
    this.callActionHandler = callhandler;
    this.uiEventBus = uiEventBus;
    this.loggingEngine = loggingEngine;
    this.loginProvider = loginProvider;
    this.loginManager = loginManager;
    this.activityResultRegistry = activityResultRegistry;
    this.viewFactory = viewFactory;
    this.appConfig = appConfig;
    this.mapsActivityHelper = mapsActivityHelper;

    this.placePresenterProvider = presenterProvider;
    this.fragment = activity;
    this.personalPlaces = personalPlaces;
    this.eventRegistry = eventRegistry;
    this.uiThreadExecutor = uiThreadExecutor;
    this.activityContext = activityContext;
    this.networkManager = networkManager;
    this.directionsProvider = factory;
    this.iamHereProvider = manager;
    this.personalPlacesProvider = personalPlacesProvider;
    this.sharingProvider = sharingProvider;
    this.constellationFactory = constellationFactory;
    this.placeHeader = placeHeader;
    this.placeData = null;
    this.placeSheetControls = placeSheetControls;
    this.mapCache = android.support.v4.f.a_2.a();
    this.messagingProvider = messagingProvider;
  }

  /**
   * Returns the action buttons to display in the card.
   */
  @Override
  public final List<TabItem> getItems() {
    bf.a(4, "initialArraySize");
    // Four is also the cap on buttons. Edit, call, save and chat are added without a size check,
    // and at most one of each can be added, so they fill at most four slots. Every later button
    // checks items.size() < 4, so the list never exceeds four.
    List<TabItem> items = new ArrayList<>(4);

    // 0th item: Edit place button.
    if (isCardVisible()) {
      // Added first, only when isCardVisible holds, which also guarantees placeData is non-null
      // for the icon and label reads.
      items.add(new ActionButton(
          placeData.tintedIcon, new StringValue(placeData.buttonLabel),
          AndroidResource.cachedColor(
              com.google.android.apps.maps.R.color.qu_google_blue_500),
          new ActionNotifyClickListener(this),
          false, editLoggingParams));
    }

    // The call button needs a non-station place and one of three cases: needsReview() is true;
    // telephony is supported, the primary phone number passes the string check and the car-info
    // cartFeature flag is off; or the same with the secondary number. Example: a restaurant with
    // only a secondary number on a phone with telephony and cartFeature false qualifies through
    // the third clause.
    boolean supportCalling = placemarkHolder.get() != null &&
        placemarkHolder.get().getKind() != PlaceKind.STATION &&
        (needsReview()
            || (isSupported && placemarkHolder.get() != null
                && !com.google.common.a.bf.a(placemarkHolder.get().getPhoneNumber())
                && !shouldHideNavigateButton(placemarkHolder.get()))
            || (isSupported && placemarkHolder.get() != null
                && !shouldHideNavigateButton(placemarkHolder.get())
                && !com.google.common.a.bf.a(placemarkHolder.get().getSecondaryPhoneNumber())));

    if (supportCalling) {
      items.add(new ActionButton(
          AndroidResource.tintedDrawable(
              com.google.android.apps.maps.R.drawable.ic_qu_phone,
              AndroidResource.cachedColor(
                  com.google.android.apps.maps.R.color.qu_google_blue_500)),
          AndroidResource.cachedString(
              com.google.android.apps.maps.R.string.CALL),
          AndroidResource.cachedColor(
              com.google.android.apps.maps.R.color.qu_google_blue_500),
          new PlaceNavigationClickListener(this),
          false, callLoggingParams));
    }

    // Save
    if (placemarkHolder.get() != null && placemarkHolder.get().isSaveable()
        && saveState != ActionStates.STATE_THREE) {
      // Reached only when the place is saveable and saveState is not STATE_THREE, which
      // updateSaveState uses for unsaved or missing places. With personal places and a presenter,
      // its icon, label and content description win. Otherwise STATE_ONE gives a yellow icon with
      // the SAVED text, and any other state gives a blue icon with SAVE. The boolean argument is
      // true only in STATE_FOUR, the state startLoading sets.
      items.add(new ActionButton(
          (personalPlaces.hasPlaces() && (constellation != null))
          ? constellation.getIcon()
          : ((saveState == ActionStates.STATE_ONE)
              ? AndroidResource.tintedDrawable(com.google.android.apps.maps.R.drawable.ic_qu_save,
                  AndroidResource.cachedColor(
                      com.google.android.apps.maps.R.color.qu_google_yellow_500))
              : AndroidResource.tintedDrawable(com.google.android.apps.maps.R.drawable.ic_qu_save,
                  AndroidResource.cachedColor(
                      com.google.android.apps.maps.R.color.qu_google_blue_500))),
          (personalPlaces.hasPlaces() && (constellation != null))
          ? constellation.getLabel()
          : ((saveState == ActionStates.STATE_ONE)
              ? AndroidResource.cachedString(com.google.android.apps.maps.R.string.SAVED)
              : AndroidResource.cachedString(com.google.android.apps.maps.R.string.SAVE)),
          AndroidResource.cachedColor(
              com.google.android.apps.maps.R.color.qu_google_blue_500),
          new SaveClickListener(this),
          (saveState == ActionStates.STATE_FOUR),
          saveLoggingParams,
          (personalPlaces.hasPlaces() && (constellation != null))
          ? constellation.getContentDescription()
          : ((saveState == ActionStates.STATE_ONE)
              ? AndroidResource.cachedString(com.google.android.apps.maps.R.string.SAVED)
              : AndroidResource.cachedString(com.google.android.apps.maps.R.string.SAVE))));
    }

    PlaceSheetActions placeSheetControls = this.placeSheetControls;

    // Chat needs all four conditions: a place, chat enabled in the place-sheet server parameters,
    // an intent, and a non-null transitLink on the controls. Those controls were refreshed from
    // the place during setPlacemark.
    if (placemarkHolder.get() != null && placeSheetControls.placeSheetParams.getPlaceSheetParameters().chatEnabled
        && placeSheetControls.hasIntent && placeSheetControls.transitLink != null) {
      items.add(new ActionButton(
          AndroidResource.tintedDrawable(
              com.google.android.apps.maps.R.drawable.ic_qu_question_answer,
              AndroidResource.cachedColor(
                  com.google.android.apps.maps.R.color.qu_google_blue_500)),
          AndroidResource.cachedString(
              com.google.android.apps.maps.R.string.LOCAL_CLICK_TO_CHAT_ACTION_MESSAGE),
          AndroidResource.cachedColor(
              com.google.android.apps.maps.R.color.qu_google_blue_500),
          new DismissClickListener(this),
          false, chatLoggingParams));
    } else {
      ConversationStateListener chatStateListener = messagingProvider.a();
      placemarkHolder.get();
      chatStateListener.isConversationVisible();
    }

    // Add Alias
    Place model = placemarkHolder.get();
    // The alias button appears when the place already has an alias. It also appears for a GEOCODE
    // place whose route details report no bridge, ferry or highway, and that either has a valid
    // feature id or has no name.
    boolean supportsAlias =
        (model != null && model.getAlias() != null)
            || (model != null
            && model.getKind() == PlaceKind.GEOCODE
            && !model.detailsProto.parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null),
                RouteDetails.DEFAULT_INSTANCE).hasBridge
            && !model.detailsProto.parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null),
                RouteDetails.DEFAULT_INSTANCE).hasFerry
            && (FeatureId.isValid(model.getFeatureId()) || !model.hasName())
            && !model.detailsProto.parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null),
                RouteDetails.DEFAULT_INSTANCE).hasHighway
        );
    // An existing alias gives a yellow icon, the LABELED text and the EDIT_ALIAS params
    // (navigateLoggingParams). Otherwise the icon is blue, the text is GENERIC_LABEL and the
    // ADD_ALIAS params are used. The click listener receives the live placemarkHolder rather than
    // a snapshot of the place.
    if (supportsAlias && items.size() < 4) {
      items.add(new ActionButton(
          (placemarkHolder.get() != null && placemarkHolder.get().getAlias() != null)
            ? AndroidResource.tintedDrawable(
              com.google.android.apps.maps.R.drawable.ic_aliasing_nickname_black_drawable_24dp,
              AndroidResource.cachedColor(
                  com.google.android.apps.maps.R.color.quantum_googyellow))
            : AndroidResource.tintedDrawable(
                com.google.android.apps.maps.R.drawable.ic_aliasing_nickname_black_drawable_24dp,
                AndroidResource.cachedColor(
                    com.google.android.apps.maps.R.color.qu_google_blue_500)),
          (placemarkHolder.get() == null || placemarkHolder.get().getAlias() == null)
            ? AndroidResource.cachedString(com.google.android.apps.maps.R.string.GENERIC_LABEL)
            : AndroidResource.cachedString(com.google.android.apps.maps.R.string.LABELED),
          AndroidResource.cachedColor(
              com.google.android.apps.maps.R.color.qu_google_blue_500),
          AliasActions.createAliasClickListener(false, fragment, uiEventBus,
              viewFactory, loggingEngine, loginProvider, loginManager, uiThreadExecutor,
              mapsActivityHelper, appConfig, activityResultRegistry,
              personalPlacesProvider.a(), placePresenterProvider.a(), placemarkHolder, null),
          false,
          (placemarkHolder.get() != null && placemarkHolder.get().getAlias() != null)
            ? navigateLoggingParams :
            addLoggingParams));
    }

    // Share
    if (items.size() < 4) {
      // Share needs no place data, so it is the one button added whenever fewer than four are
      // present, even before setPlacemark. Example: with only edit and call shown, share becomes
      // the third or fourth item, depending on whether an alias button came first.
      items.add(new ActionButton(
          AndroidResource.tintedDrawable(
              com.google.android.apps.maps.R.drawable.ic_qu_share,
              AndroidResource.cachedColor(
                  com.google.android.apps.maps.R.color.qu_google_blue_500)),
          AndroidResource.cachedString(com.google.android.apps.maps.R.string.SHARE_PLACE_LABEL),
          AndroidResource.cachedColor(com.google.android.apps.maps.R.color.qu_google_blue_500),
          new ShareClickListener(this),
          false, shareLoggingParams));
    }

    // Website
    Place place = placemarkHolder.get();
    // Stations never get a website button. Other places need place details whose website field
    // passes the string check.
    boolean supportWebsite = false;
    if (place != null && place.getKind() != PlaceKind.STATION) {
      LatLngPoint2 placeDetails = place.getPlaceDetails();
      supportWebsite = placeDetails != null && !com.google.common.a.bf.a(placeDetails.website);
    }

    if (supportWebsite && items.size() < 4) {
      items.add(new ActionButton(
          AndroidResource.tintedDrawable(
              com.google.android.apps.maps.R.drawable.ic_qu_website,
              AndroidResource.cachedColor(
                  com.google.android.apps.maps.R.color.qu_google_blue_500)),
          AndroidResource.cachedString(
              com.google.android.apps.maps.R.string.PLACE_WEBSITE),
          AndroidResource.cachedColor(com.google.android.apps.maps.R.color.qu_google_blue_500),
          new WebsiteClickListener(this),
          false, websiteLoggingParams));
    }

    // Departures.
    Place place4 = placemarkHolder.get();
    // Departures is the one button limited to stations, the kind that call and website exclude.
    if (place4 != null
        && place4.getKind() == PlaceKind.STATION
        && items.size() < 4) {
      items.add(new ActionButton(
          AndroidResource.tintedDrawable(
              com.google.android.apps.maps.R.drawable.ic_qu_transit,
              AndroidResource.cachedColor(
                  com.google.android.apps.maps.R.color.qu_google_blue_500)),
          AndroidResource.cachedString(com.google.android.apps.maps.R.string.DEPART),
          AndroidResource.cachedColor(com.google.android.apps.maps.R.color.qu_google_blue_500),
          new DepartClickListener(this),
          false, transitLoggingParams));
    }

    // Download for offline
    boolean supportOfflineDownload =
        placeModel.placeSupplier.get().proto.get((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null),
            RouteDetails.DEFAULT_INSTANCE).hasRoadWork;

    // The flag comes from the proto held by placeModel's supplier, not from placemarkHolder, so it
    // does not depend on the null checks made above. Like the other late buttons, it is dropped
    // when four items already exist.
    if (supportOfflineDownload
        && items.size() < 4) {
      items.add(new ActionButton(
          AndroidResource.tintedDrawable(
              com.google.android.apps.maps.R.drawable.ic_qu_download,
              AndroidResource.cachedColor(
                  com.google.android.apps.maps.R.color.qu_google_blue_500)),
          AndroidResource.cachedString(
              com.google.android.apps.maps.R.string.OFFLINE_MAPS_ACTION_CARD_DOWNLOAD),
          AndroidResource.cachedColor(com.google.android.apps.maps.R.color.qu_google_blue_500),
          new DelayedClickListener(this),
          false, downloadLoggingParams));
    }

    return items;
  }

  /**
   * True when placeData is set and the place exists, is not hidden and its route details lack the
   * stairs flag. It decides both whether the edit button is shown and whether setPlacemark builds
   * editLoggingParams.
   */
  private final boolean isCardVisible() {
    Place place = placemarkHolder.get();
    return this.placeData != null &&
        place != null && !place.hidden
        && !place.detailsProto.parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null),
            RouteDetails.DEFAULT_INSTANCE).hasStairs;
  }

  /**
   * True only when telephony is supported, the place exists, its review URL passes the string
   * check and the cartFeature flag is off. The review URL is read only for named places; an
   * unnamed place passes null to the check instead. The result selects CALL_WITH_REVIEW over CALL
   * in setPlacemark and can enable the call button alone.
   */
  private final boolean needsReview() {
    Place placemark = placemarkHolder.get();
    if (this.isSupported && placemark != null) {
      PlaceMetadata metadata = placemark.metadata;
      if (!com.google.common.a.bf.a(placemark.hasName() ? metadata.reviewUrl : null)
          && !shouldHideNavigateButton(placemark)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Reads cartFeature from the place's car info, using the default instance when the field is
   * absent, so a place with no car info uses the default instance's value.
   */
  private static boolean shouldHideNavigateButton(Place placemark) {
    CarInfo carInfo = placemark.detailsProto.parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null),
        RouteDetails.DEFAULT_INSTANCE).carInfo;
    return (carInfo == null ? CarInfo.DEFAULT_INSTANCE : carInfo).cartFeature;
  }

  @Override
  @f.a.a_2
  public final Ue3LoggingParams getAction() {
    // Returns the ACTION_BAR params built in setPlacemark, or null if no place has been set yet.
    return this.initialParams;
  }

  @Override
  public final void onDestroyed() {}

  @f.a.a_2
  private Ue3LoggingParams initialParams;

  /** Marks the save action as in progress and schedules a delayed refresh on the UI thread. */
  final void startLoading() {
    // STATE_FOUR is the only state in which getItems passes true as the save button's flag. It
    // stays until updateSaveState or another assignment replaces it.
    this.saveState = ActionStates.STATE_FOUR;
    HereManager hereManager = iamHereProvider.a();
    ResultCallback<Place> placemarkHolder1 = this.placemarkHolder;
    hereManager.showNotification(placemarkHolder1 != null ? placemarkHolder1.get() : null,
        StatusCode.SEVEN, null);
    RefreshRunnable refreshRunnable = new RefreshRunnable(this);
    // The refresh runs 200 ms later on the UI thread, so the busy state above is what any getItems
    // call made in between will see.
    this.uiThreadExecutor.executeDelayed(refreshRunnable, ThreadType.UI_THREAD, 200L);
  }

  @Override
  public final void setPlacemark(ResultCallback<Place> placemarkHolder) {
    // The holder is stored before the null check. An empty or null holder still replaces the
    // previous one, while every logging param, the save state and the action list keep the values
    // from the earlier place.
    this.placemarkHolder = placemarkHolder;
    Place placemark = placemarkHolder != null ? placemarkHolder.get() : null;
    if (placemark == null) {
      Logger.logMessage("Placemark cannot be null.");
      return;
    }

    // Must run before needsReview is first called below, since needsReview reads isSupported.
    this.isSupported = CallActionHandler.hasTelephony(this.callActionHandler.activity);
    Ue3LoggingParams placeUe3LoggingParams = placemark.getUe3Params();
    // One SeriesPoint is built and shared as the payload of most button params. Presence bit 1
    // marks clickUrl and bit 2 marks ved. Example: metadata with a clickUrl and a null ved yields
    // presence 1 with only clickUrl set.
    SeriesPointBuilder seriesPointBuilder =
        (SeriesPointBuilder) (bl) SeriesPoint.DEFAULT_INSTANCE.a(br.e, null);
    PlaceMetadata metadata = placemark.metadata;
    String clickUrl;
    if (metadata != null) {
      clickUrl = metadata.clickUrl;
    } else {
      clickUrl = null;
    }
    if (clickUrl != null) {
      seriesPointBuilder.G();
      SeriesPoint seriesPoint = (SeriesPoint) seriesPointBuilder.b_3;
      if (clickUrl == null) {
        throw new NullPointerException();
      }
      seriesPoint.presence |= 1;
      seriesPoint.clickUrl = clickUrl;
    }

    String ved = placemark.ved;
    if (ved != null) {
      seriesPointBuilder.G();
      SeriesPoint seriesPoint = (SeriesPoint) seriesPointBuilder.b_3;
      if (ved == null) {
        throw new NullPointerException();
      }
      seriesPoint.presence |= 2;
      seriesPoint.ved = ved;
    }

    // From here on, each button's params start a new builder from the place's own UE3 params, set
    // a distinct leaf event code and are stored in their own field. A failed one never blocks the
    // others.
    SeriesPoint seriesPoint = (SeriesPoint) (bk) seriesPointBuilder.L();
    ParamsBuilder2 paramsBuilder2 = Ue3LoggingParams.toBuilder(placeUe3LoggingParams);

    paramsBuilder2.clientLeafVe = EventCode.ACTION_BAR;
    Ue3LoggingParams thisParams = paramsBuilder2.build();
    // This check only logs. The params are stored even when serverEi and serverVed both fail the
    // string check and no leaf code is set.
    if (com.google.common.a.bf.a(thisParams.serverEi) &&
        com.google.common.a.bf.a(thisParams.serverVed) &&
        thisParams.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    this.initialParams = thisParams;

    paramsBuilder2 = Ue3LoggingParams.toBuilder(placeUe3LoggingParams);
    // The call event code depends on needsReview(), so it reflects the telephony flag just
    // computed.
    paramsBuilder2.clientLeafVe = needsReview() ? EventCode.CALL_WITH_REVIEW : EventCode.CALL;
    LogParamsBuilder logParamsBuilder = paramsBuilder2.logParams;
    logParamsBuilder.G();
    LogParams logParams = (LogParams) logParamsBuilder.b_3;
    if (seriesPoint == null) {
      throw new NullPointerException();
    }
    // Attaching the SeriesPoint sets presence bit 2 on the log params. Call, save, website, share,
    // departures, download, edit and the optional-info params get it; ACTION_BAR, EDIT_ALIAS and
    // ADD_ALIAS do not.
    logParams.payload = seriesPoint;
    logParams.presence |= 2;
    thisParams = paramsBuilder2.build();

    if (com.google.common.a.bf.a(thisParams.serverEi) &&
        com.google.common.a.bf.a(thisParams.serverVed) &&
        thisParams.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    this.callLoggingParams = thisParams;
    paramsBuilder2 = Ue3LoggingParams.toBuilder(placeUe3LoggingParams);
    paramsBuilder2.clientLeafVe = EventCode.SAVE;
    logParamsBuilder = paramsBuilder2.logParams;
    logParamsBuilder.G();
    logParams = (LogParams) logParamsBuilder.b_3;
    if (seriesPoint == null) {
      throw new NullPointerException();
    }
    logParams.payload = seriesPoint;
    logParams.presence |= 2;
    thisParams = paramsBuilder2.build();

    if (com.google.common.a.bf.a(thisParams.serverEi) &&
        com.google.common.a.bf.a(thisParams.serverVed) &&
        thisParams.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    this.saveLoggingParams = thisParams;

    paramsBuilder2 = Ue3LoggingParams.toBuilder(placeUe3LoggingParams);
    paramsBuilder2.clientLeafVe = EventCode.WEBSITE;
    logParamsBuilder = paramsBuilder2.logParams;
    logParamsBuilder.G();
    logParams = (LogParams) logParamsBuilder.b_3;
    if (seriesPoint == null) {
      throw new NullPointerException();
    }
    logParams.payload = seriesPoint;
    logParams.presence |= 2;
    // Website params replace the server ved with the one from the place details, or null when
    // details are missing, so they can differ from every other button's server ved.
    paramsBuilder2.serverVed = placemark != null && placemark.getPlaceDetails() != null
        ? placemark.getPlaceDetails().ved
        : null;
    thisParams = paramsBuilder2.build();

    if (com.google.common.a.bf.a(thisParams.serverEi) &&
        com.google.common.a.bf.a(thisParams.serverVed) &&
        thisParams.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    this.websiteLoggingParams = thisParams;
    paramsBuilder2 = Ue3LoggingParams.toBuilder(placeUe3LoggingParams);
    paramsBuilder2.clientLeafVe = EventCode.SHARE;
    logParamsBuilder = paramsBuilder2.logParams;
    logParamsBuilder.G();
    logParams = (LogParams) logParamsBuilder.b_3;
    if (seriesPoint == null) {
      throw new NullPointerException();
    }
    logParams.payload = seriesPoint;
    logParams.presence |= 2;
    thisParams = paramsBuilder2.build();

    if (com.google.common.a.bf.a(thisParams.serverEi) &&
        com.google.common.a.bf.a(thisParams.serverVed) &&
        thisParams.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    this.shareLoggingParams = thisParams;
    paramsBuilder2 = Ue3LoggingParams.toBuilder(placeUe3LoggingParams);
    paramsBuilder2.clientLeafVe = EventCode.DEPARTURES;
    logParamsBuilder = paramsBuilder2.logParams;
    logParamsBuilder.G();
    logParams = (LogParams) logParamsBuilder.b_3;
    if (seriesPoint == null) {
      throw new NullPointerException();
    }
    logParams.payload = seriesPoint;
    logParams.presence |= 2;
    thisParams = paramsBuilder2.build();

    if (com.google.common.a.bf.a(thisParams.serverEi) &&
        com.google.common.a.bf.a(thisParams.serverVed) &&
        thisParams.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    this.transitLoggingParams = thisParams;

    paramsBuilder2 = Ue3LoggingParams.toBuilder(placeUe3LoggingParams);
    paramsBuilder2.clientLeafVe = EventCode.DOWNLOAD;
    logParamsBuilder = paramsBuilder2.logParams;
    logParamsBuilder.G();
    logParams = (LogParams) logParamsBuilder.b_3;
    if (seriesPoint == null) {
      throw new NullPointerException();
    }
    logParams.payload = seriesPoint;
    logParams.presence |= 2;
    thisParams = paramsBuilder2.build();

    if (com.google.common.a.bf.a(thisParams.serverEi) &&
        com.google.common.a.bf.a(thisParams.serverVed) &&
        thisParams.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    this.downloadLoggingParams = thisParams;

    paramsBuilder2 = Ue3LoggingParams.toBuilder(placeUe3LoggingParams);
    // The two alias params carry no SeriesPoint payload, just the place params with the EDIT_ALIAS
    // or ADD_ALIAS code.
    paramsBuilder2.clientLeafVe = EventCode.EDIT_ALIAS;
    thisParams = paramsBuilder2.build();

    if (com.google.common.a.bf.a(thisParams.serverEi) &&
        com.google.common.a.bf.a(thisParams.serverVed) &&
        thisParams.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    this.navigateLoggingParams = thisParams;
    paramsBuilder2 = Ue3LoggingParams.toBuilder(placeUe3LoggingParams);
    paramsBuilder2.clientLeafVe = EventCode.ADD_ALIAS;
    thisParams = paramsBuilder2.build();

    if (com.google.common.a.bf.a(thisParams.serverEi) &&
        com.google.common.a.bf.a(thisParams.serverVed) &&
        thisParams.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    this.addLoggingParams = thisParams;
    // Edit params are built from placeData's impression params, not the place's, and only when the
    // edit button would show. Otherwise editLoggingParams keeps whatever an earlier place left.
    if (isCardVisible()) {
      paramsBuilder2 = Ue3LoggingParams.toBuilder(this.placeData.impressionParams);
      logParamsBuilder = paramsBuilder2.logParams;
      logParamsBuilder.G();
      logParams = (LogParams) logParamsBuilder.b_3;
      if (seriesPoint == null) {
        throw new NullPointerException();
      }
      logParams.payload = seriesPoint;
      logParams.presence |= 2;
      thisParams = paramsBuilder2.build();
      if (com.google.common.a.bf.a(thisParams.serverEi) &&
          com.google.common.a.bf.a(thisParams.serverVed) &&
          thisParams.clientLeafVe == null) {
        Logger.logMessage("Attempted to build invalid UE3 params.");
      }
      this.editLoggingParams = thisParams;
    }
    // The controls are updated from this place before the chat params are built and before
    // getItems reads hasIntent and transitLink.
    this.placeSheetControls.updateFromPlace(placemarkHolder.get());
    this.chatLoggingParams = this.placeSheetControls.buildUe3Params(EventCode.CHAT);
    paramsBuilder2 = Ue3LoggingParams.toBuilder(placeUe3LoggingParams);
    // The code records whether the place has optional info: OPTIONAL_INFO_ABSENT when it is null,
    // OPTIONAL_INFO_PRESENT otherwise.
    paramsBuilder2.clientLeafVe = placemark.getOptionalInfo() == null ? EventCode.OPTIONAL_INFO_ABSENT
        : EventCode.OPTIONAL_INFO_PRESENT;
    logParamsBuilder = paramsBuilder2.logParams;
    logParamsBuilder.G();
    logParams = (LogParams) logParamsBuilder.b_3;
    if (seriesPoint == null) {
      throw new NullPointerException();
    }
    logParams.payload = seriesPoint;
    logParams.presence |= 2;
    thisParams = paramsBuilder2.build();
    if (com.google.common.a.bf.a(thisParams.serverEi) &&
        com.google.common.a.bf.a(thisParams.serverVed) &&
        thisParams.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    this.mapMarker = this.placemarkHolder.get().getWaypoint();
    // Recomputes saveState and possibly constellation for the new place. Any earlier STATE_FOUR
    // set by startLoading is replaced here.
    updateSaveState();
    SavedFromAction savedFromAction = this.cardState;
    // The shared SavedFromAction gets the same holder, plus params built from an empty builder
    // carrying only SAVED_FROM_ACTION, not derived from the place.
    savedFromAction.placemarkSupplier = placemarkHolder;

    EventCode ue3code = EventCode.SAVED_FROM_ACTION;
    ParamsBuilder2 paramsBuilder3 = Ue3LoggingParams.builder();
    paramsBuilder3.clientLeafVe = ue3code;
    Ue3LoggingParams params = paramsBuilder3.build();
    if (com.google.common.a.bf.a(params.serverEi) &&
        com.google.common.a.bf.a(params.serverVed) &&
        params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    savedFromAction.loggingParams = params;

    // Place attribution
    this.placeModel.setPlacemark(placemarkHolder);

    PlaceActionList placeActionList = this.placeActionList;
    eh actionsBuilder = en.g();
    // Hotels get exactly one HotelRatesAction. Every other place gets reservation actions derived
    // from its route-details steps, so the two kinds never mix.
    if (PricesFragment.supports(placemarkHolder)) {
      actionsBuilder.b(
          new HotelRatesAction(
              placeActionList.fragmentHost,
              placeActionList.refBinder,
              placeActionList.placeModelProvider,
              placemarkHolder));
    } else {
      Place placemark1 = placemarkHolder != null ? placemarkHolder.get() : null;
      if (placemark1 != null) {
        FeatureId photoId = placemark1.getFeatureId();
        // The reservation id falls back to 0 when the place has no feature id.
        long cellTileId = photoId != null ? photoId.low : 0L;

        List visitSummaries = new ArrayList<>();
        Steps steps = placemark1.detailsProto.parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null),
            RouteDetails.DEFAULT_INSTANCE).steps;
        // An unknown action-type number maps to UNKNOWN_ACTION_TYPE and missing details become the
        // default instance, so each kept entry produces a summary.
        for (ActionEntry entry : (steps == null ? Steps.DEFAULT_INSTANCE : steps).entries) {
          // Only entries that carry action details are listed.
          if ((entry.presence & 8) == 8) {
            ActionType actionType = ActionType.forNumber(entry.actionType);
            if (actionType == null) {
              actionType = ActionType.UNKNOWN_ACTION_TYPE;
            }
            ActionDetails details = entry.details;
            if (details == null) {
              details = ActionDetails.DEFAULT_INSTANCE;
            }
            visitSummaries.add(new SimplePlaceVisitSummary(actionType, details));
          }
        }
        // The summaries are walked in the order produced with Place.COMPARATOR. Those whose timing
        // lacks presence bit 2 are skipped.
        Iterator iterator = en.a(Place.COMPARATOR, visitSummaries).iterator();
        while (iterator.hasNext()) {
          PlaceVisitSummary action = (PlaceVisitSummary) iterator.next();
          ActionDetails actionDetails = action.getTiming();
          if ((actionDetails.presence & 2) != 2) {
            continue;
          }
          boolean hasBackend = true;
          // Food-ordering actions need delivery or pickup in the server's ordering info; a missing
          // ordering info counts as neither. Every other action type is kept.
          if (action.getInfo() == ActionType.ORDER_FOOD) {
            OrderingInfo orderingInfo = placeActionList.networkConfig.getPlaceSheetParameters().orderingInfo;
            if (orderingInfo == null) {
              orderingInfo = OrderingInfo.DEFAULT_INSTANCE;
            }
            hasBackend = orderingInfo.hasDelivery
                || orderingInfo.hasPickup;
          }
          if (!hasBackend) continue;

          ReservationAction action2 =
              new ReservationAction(
                  placemark1,
                  placeActionList.fragmentHost,
                  action.getInfo(),
                  actionDetails,
                  cellTileId,
                  placeActionList.webViewProvider,
                  placeActionList.networkConfig
              );
          actionsBuilder.b(action2);
        }
      }
    }
    // The list is rebuilt from scratch on each successful setPlacemark. A place with no qualifying
    // entries leaves an empty list rather than the previous place's actions.
    placeActionList.actions = (en) actionsBuilder.a();
    placeActionList.actions.size();
  }

  /**
   * Updates the save button state based on whether the Placemark is saved.
   */
  final void updateSaveState() {
    // Missing or unsaved places get STATE_THREE, which hides the save button. With personal
    // places, a new presenter decides: any state other than NOT_SAVED gives STATE_ONE, otherwise
    // STATE_TWO. Without them, the complete flag of the route-details source info decides, with
    // the default instance when absent.
    Place place = placemarkHolder.get();
    if (place != null && place.saved) {
      if (personalPlaces.hasPlaces()) {
        constellation = constellationFactory.create(place);
        saveState = (constellation.state != SaveStates.NOT_SAVED)
            ? ActionStates.STATE_ONE
            : ActionStates.STATE_TWO;
      } else {
        DirectionsResponse sourceInfo = place.detailsProto.parseValue(
            (dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).sourceInfo;
        saveState = (sourceInfo == null ? DirectionsResponse.DEFAULT_INSTANCE : sourceInfo).complete
            ? ActionStates.STATE_ONE
            : ActionStates.STATE_TWO;
      }
    } else {
      saveState = ActionStates.STATE_THREE;
    }
  }

  /**
   * Registers the event handlers, once.
   */
  @Override
  public final void onShow(EventBus eventBus) {
    // Subscribers are keyed by event class, index 0 for StarringResult and index 1 for
    // PlacemarkHolder, and both are delivered on the UI thread. The flag prevents registering
    // twice when onShow repeats without an onHide.
    if (!this.isRegistered) {
      ActionsHolder actionsHolder = this.actionsHolder;
      fn ivQualifiers = new gf<>();
      ActionsSubscriber ivQualifiers2 =
          new ActionsSubscriber(0,
              StarringResult.class, actionsHolder,
              ThreadType.UI_THREAD);
      ivQualifiers.a(StarringResult.class,
          ivQualifiers2);
      ActionsSubscriber ivQualifiers3 =
          new ActionsSubscriber(1,
              PlacemarkHolder.class, actionsHolder,
              ThreadType.UI_THREAD);
      ivQualifiers.a(PlacemarkHolder.class,
          ivQualifiers3);
      eventBus.registerHandlers(actionsHolder, (ge) ivQualifiers.a());
      this.isRegistered = true;
    }
  }

  @Override
  public final void onHide(EventBus eventBus) {
    // Clearing the flag lets the next onShow register the handlers again. A hide without a prior
    // show does nothing.
    if (this.isRegistered) {
      eventBus.postQuietly(this.actionsHolder);
      this.isRegistered = false;
    }
  }

  @Override
  public final Boolean isShown() {
    // Always reports the card as shown, regardless of how many buttons getItems would return.
    return true;
  }
}
