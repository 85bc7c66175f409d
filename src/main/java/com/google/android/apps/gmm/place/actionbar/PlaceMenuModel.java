/*
 * Builds the place page toolbar: colors that depend on the sheet state, a back button, and a list
 * of action buttons whose click listeners in this package read this model's public fields. The
 * constructor stores its collaborators and creates the visited-places controller only when server
 * parameters enable it. It then builds an initial toolbar with no offline-cache button and stores
 * it in menuPresenter, which onClose returns. placeRef and placeState are mutable and are read
 * again on every buildMenu call, so callers set them before rebuilding.
 */
package com.google.android.apps.gmm.place.actionbar;

import android.content.Context;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.activityresult.request.ActivityResultRegistry;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.base.views.header.ActionButtonBuilder;
import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.android.apps.gmm.base.views.header.ToolbarBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.iamhere.api.HereManager;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.login.api.LoginView;
import com.google.android.apps.gmm.mapsactivity.api.TimelineState;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesService;
import com.google.android.apps.gmm.place.attribution.api.PlaceAttributionModel;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueNavigator;
import com.google.android.apps.gmm.search.api.SearchService;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.sharing.ranking.RouteSharer;
import com.google.android.apps.gmm.ugc.events.api.EventsNavigator;
import com.google.android.apps.gmm.ugc.events.network.EventsNetworkParams;
import com.google.android.apps.gmm.util.ActivityHelper;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.az;
import com.google.android.libraries.curvular.dh;
import com.google.android.libraries.curvular.drawable.ac;
import com.google.android.libraries.curvular.drawable.ao;
import com.google.au.proto.RouteDetails;
import com.google.common.a.bf;
import com.google.common.logging.aq;

/**
 * Builds the toolbar and its menu buttons for the place page.
 */
public final class PlaceMenuModel implements ViewHolderItem {
  public final BaseFragmentActivity fragment;
  public final EventLogger eventLogger;
  private final LoginView loginState;
  private final ExecutorProvider timer;
  public final HereManager iamHere;
  private final ReportMapIssueNavigator reportIssueHelper;
  public final SearchService searchManager;
  public final RouteSharer sharingManager;
  private final ClockProvider eventBus;
  private final dh viewFactory;
  private final dagger.b_2<AccountManager2> loginProvider;
  private final ActivityHelper locationHelper;
  private final TimelineState activitiesLogger;
  private final ActivityResultRegistry mapsActivitiesState;
  private final PersonalPlacesService personalPlaces;
  private final PlacePresenter placeModel;
  private final EventsNetworkParams ugcEvents;
  private final EventsNavigator ugcActions;
  public final PlaceAttributionModel offlineCacheManager;

  /**
   * Null when server parameters disable visited places; buildMenu checks for null before adding
   * the visited button.
   */
  public final VisitedPlacesController visitedPlaces;

  /**
   * Read by ShareClickListener, which passes the place's full address through it before sharing.
   */
  public final android.support.v4.f.a_2 bidiFormatter;

  /**
   * Starts as null; buildMenu treats null, like any value other than FULLY_EXPANDED, as not
   * expanded.
   */
  public SheetState placeState;

  /**
   * buildMenu allows get() to return null and then treats the place as unrestricted with no
   * details.
   */
  public ResultCallback<Place> placeRef = new ResultCallback<>(null, null, true, true);

  /**
   * Set once here from buildMenu(false) and returned by onClose. It keeps that first button set
   * unless a caller reassigns it.
   */
  public ToolbarConfig menuPresenter;

  private final PlaceMenuProvider placeMenuBuilder;

  /**
   * When true, buildMenu adds no search button.
   */
  private final boolean searchHidden;

  public PlaceMenuModel(boolean searchHidden, az defaultBase,
      BaseFragmentActivity fragment, ClockProvider eventBus, dh view,
      EventLogger eventLogger, dagger.b_2<AccountManager2> loginProvider, LoginView loginState,
      ExecutorProvider timer, ActivityHelper locationHelper, TimelineState activitiesLogger,
      ActivityResultRegistry mapsActivitiesState, ServerParameters netConfig,
      HereManager iamHere, PlacePresenter placeModel,
      PersonalPlacesService personalPlaces,
      ReportMapIssueNavigator reportPlaceActionHelper, SearchService searchManager,
      RouteSharer sharingManager, EventsNetworkParams ugcEvents, EventsNavigator ugcActions,
      PlaceAttributionModel offlineCacheManager,
      f.b.b_2<VisitedPlacesController> visitedPlacesProvider,
      PlaceMenuProvider placeMenuBuilder) {
    this.fragment = fragment;
    this.eventLogger = eventLogger;
    this.loginState = loginState;
    this.timer = timer;
    this.iamHere = iamHere;
    this.reportIssueHelper = reportPlaceActionHelper;
    this.searchManager = searchManager;
    this.sharingManager = sharingManager;
    this.eventBus = eventBus;
    this.viewFactory = view;
    this.loginProvider = loginProvider;
    this.locationHelper = locationHelper;
    this.activitiesLogger = activitiesLogger;
    this.mapsActivitiesState = mapsActivitiesState;
    this.personalPlaces = personalPlaces;
    this.placeModel = placeModel;
    this.ugcEvents = ugcEvents;
    this.ugcActions = ugcActions;
    this.offlineCacheManager = offlineCacheManager;
    // The provider's a() is called only when the flag is set, so no controller is created
    // otherwise.
    this.visitedPlaces = netConfig.getMapsActivitiesParameters().visitedPlacesEnabled
        ? visitedPlacesProvider.a() : null;
    this.placeMenuBuilder = placeMenuBuilder;
    this.searchHidden = searchHidden;

    // Runs after every field that buildMenu reads has been assigned. placeState is still null at
    // this point, so the initial toolbar uses the non-expanded colors.
    this.menuPresenter = new ToolbarConfig(buildMenu(false));

    this.bidiFormatter = android.support.v4.f.a_2.a();
  }

  @Override
  public final ToolbarConfig onClose() {
    // Returns whatever is stored in menuPresenter, which is initially the config built in the
    // constructor.
    return menuPresenter;
  }

  /** Creates the toolbar and its menu buttons from the current state. */
  public final ToolbarBuilder buildMenu(boolean hasOfflineCacheButton) {
    // Buttons go into builder.buttons in this order: search, alias items, suggest-edit, share,
    // photo, offline cache, anything addEventItem adds, then visited places.
    Context context = fragment;

    ToolbarBuilder builder = new ToolbarBuilder();
    builder.backgroundColor = new ac(0);
    // Only a fully expanded sheet gets grey text and grey icons. In any other state the text color
    // stays null and the icons use ToolbarConfig.DEFAULT_ICON_COLOR.
    builder.textColor = SheetState.FULLY_EXPANDED.equals(placeState)
        ? com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_700)
        : null;
    builder.iconColor = !SheetState.FULLY_EXPANDED.equals(placeState)
        ? ToolbarConfig.DEFAULT_ICON_COLOR
        : com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_700);
    builder.overlayDrawable = new ao(new Object[0]);
    SheetState.FULLY_EXPANDED.equals(placeState);
    builder.titleStyle = Typography.toolbarTitleStyle();
    // The back button is shown in every state, independent of the place and the sheet.
    builder.showBackButton = true;

    if (!searchHidden) {
      ActionButtonBuilder searchButton = new ActionButtonBuilder();
      searchButton.title = context.getString(R.string.SEARCH);
      searchButton.icon = com.google.android.libraries.curvular.j.b_2.c(R.drawable.ic_qu_search);
      searchButton.showAsAction = 2;
      searchButton.contentDescription = context.getString(R.string.SEARCH);
      aq searchEventCode = aq.Sd;
      ParamsBuilder searchParamsBuilder = Ue3LoggingParams.builder();
      searchParamsBuilder.eventCode = searchEventCode;
      Ue3LoggingParams searchParams = searchParamsBuilder.build();
      // This check only logs when server ei, server ved and the client leaf VE are all missing.
      // The params are still attached to the button, and the same pattern repeats for the edit and
      // back params.
      if (bf.a(searchParams.serverEi) && bf.a(searchParams.serverVed)
          && searchParams.clientLeafVe == null) {
        Logger.logMessage("Attempted to build invalid UE3 params.");
      }
      searchButton.loggingParams = searchParams;
      searchButton.clickListener = new SearchClickListener(this);
      ActionButtonModel searchItem = new ActionButtonModel(searchButton);
      builder.buttons.add(searchItem);
    }

    // Alias and suggest-edit items are skipped for restricted places. With no place loaded, get()
    // is null and they are still considered.
    if (placeRef.get() == null || !placeRef.get().isRestricted()) {
      // PlaceMenuItems receives the shared placeRef itself rather than the current place, so it
      // sees later updates to the same callback.
      PlaceMenuItems.addAliasItems(builder, fragment, eventBus, viewFactory,
          eventLogger, loginProvider, loginState, timer, activitiesLogger, locationHelper,
          mapsActivitiesState, personalPlaces, placeModel, placeRef);

      Context context2 = fragment;
      ResultCallback<Place> placeCallback = placeRef;
      HereManager hereManager = iamHere;
      ReportMapIssueNavigator navigator = reportIssueHelper;
      // The edit button appears only when a place is loaded and the aN field of its RouteDetails
      // message is set. placeCallback is this model's non-null field, so the real gate is get()
      // and the flag.
      if (placeCallback != null && placeCallback.get() != null
          && placeCallback.get().details.getMessage((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).aN) {
        ActionButtonBuilder editButton = new ActionButtonBuilder();
        editButton.title = context2.getString(R.string.PLACE_SUGGEST_AN_EDIT);
        aq editEventCode = aq.QG;
        ParamsBuilder editParamsBuilder = Ue3LoggingParams.builder();
        editParamsBuilder.eventCode = editEventCode;
        Ue3LoggingParams editParams = editParamsBuilder.build();
        if (bf.a(editParams.serverEi) && bf.a(editParams.serverVed)
            && editParams.clientLeafVe == null) {
          Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        editButton.loggingParams = editParams;
        // The listener receives the here manager, the live place callback and the report
        // navigator, not the current place value.
        editButton.clickListener = new ReportMapIssueClickListener(hereManager, placeCallback, navigator);
        ActionButtonModel editItem = new ActionButtonModel(editButton);
        builder.buttons.add(editItem);
      }
    }

    // Share is added whatever the restriction or load state; its listener reads placeRef.get()
    // when clicked.
    ActionButtonBuilder shareButton = new ActionButtonBuilder();
    shareButton.title = context.getString(R.string.SHARE_PLACE_LABEL);
    shareButton.clickListener = new ShareClickListener(this);
    ActionButtonModel shareItem = new ActionButtonModel(shareButton);
    builder.buttons.add(shareItem);

    // The provider decides on the photo item; a null result means no photo button.
    ActionButtonModel photoItem = placeMenuBuilder.createPhotoItem(placeRef);
    if (photoItem != null) {
      builder.buttons.add(photoItem);
    }

    // Offline cache needs both the caller's flag and an unrestricted or unloaded place. The
    // constructor passes false, so the initial toolbar never has this button.
    if (hasOfflineCacheButton && (placeRef.get() == null || !placeRef.get().isRestricted())) {
      ActionButtonBuilder offlineButton = new ActionButtonBuilder();
      offlineButton.title = context.getString(R.string.OFFLINE_CACHE_START_SELECTION_BUTTON_IN_MENU);
      offlineButton.clickListener = new OfflineCacheClickListener(this);
      ActionButtonModel offlineItem = new ActionButtonModel(offlineButton);
      builder.buttons.add(offlineItem);
    }

    // The back description is the BACK_TO string formatted with the localized Search label as its
    // argument.
    builder.backContentDescription = com.google.android.libraries.curvular.j.b_2.a(R.string.BACK_TO,
        new Object[] {context.getString(R.string.SEARCH)});
    aq backEventCode = aq.Pp;
    ParamsBuilder backParamsBuilder = Ue3LoggingParams.builder();
    backParamsBuilder.eventCode = backEventCode;
    Ue3LoggingParams backParams = backParamsBuilder.build();
    if (bf.a(backParams.serverEi) && bf.a(backParams.serverVed)
        && backParams.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    builder.backLoggingParams = backParams;
    // Clicks go through BackClickListener, which does nothing while the fragment host's back stack
    // is locked.
    builder.backClickListener = new BackClickListener(this);

    PlaceMenuItems.addEventItem(
        builder, fragment, eventLogger, ugcEvents, ugcActions, placeRef);

    // This needs a loaded place, a controller (so the server flag is on) and an available
    // controller. An available but not enabled controller still gets a button, shown disabled.
    if (placeRef.get() != null &&
        visitedPlaces != null &&
        visitedPlaces.isAvailable()) {
      ActionButtonBuilder visitedButton = new ActionButtonBuilder();
      visitedButton.title = visitedPlaces.activity.getString(R.string.ADD_TO_VISITED_PLACES);
      visitedButton.clickListener = new VisitedPlacesClickListener(this);
      if (!visitedPlaces.isEnabled()) {
        visitedButton.enabled = false;
      }
      ActionButtonModel visitedItem = new ActionButtonModel(visitedButton);
      builder.buttons.add(visitedItem);
    }

    return builder;
  }

}
