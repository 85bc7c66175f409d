/*
 * Assembles the side menu's sections as lists of menu items and binds them into a list adapter.
 * The constructor reads server feature flags, the layer panel's visibility, account state and the
 * device's country to decide which items go into each list. Most items also get a logging params
 * object that names the element they represent. Each LayerListModel getter hands back one of these
 * stored lists as-is, and refreshAdapter binds them all into defaultAdapter through one of two
 * templates. getAdapter prefers overrideAdapter when one is set; the places, explore, maps and
 * location-sharing lists sit in non-final fields with their own build methods, so they can be
 * replaced by rebuilt lists.
 */
package com.google.android.apps.gmm.layers;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.widget.ListAdapter;

import com.google.ag.dp;
import com.google.android.apps.gmm.ae.events.StatusListener;
import com.google.android.apps.gmm.addaplace.model.PlaceSubmitter;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.activities.api.AccountManager2;
import com.google.android.apps.gmm.base.transition.popup.PopupHost;
import com.google.android.apps.gmm.base.mod.homescreen.ModExperiments;
import com.google.android.apps.gmm.base.overlay2.OverlayController;
import com.google.android.apps.gmm.feedback.report.FeedbackManager;
import com.google.android.apps.gmm.layers.state.LayerOption;
import com.google.android.apps.gmm.layers.state.LayerPanel;
import com.google.android.apps.gmm.layers.state.LayerSet;
import com.google.android.apps.gmm.layers.state.LayerType;
import com.google.android.apps.gmm.layers.state.LayersController;
import com.google.android.apps.gmm.locationsharing.model.ActivityDependencies;
import com.google.android.apps.gmm.login.api.LoginView;
import com.google.android.apps.gmm.mapsactivity.api.TimelineActionListener;
import com.google.android.apps.gmm.messaging.api.ConversationStateListener;
import com.google.android.apps.gmm.mymaps.api.MapLoadController;
import com.google.android.apps.gmm.mymaps.api.MapLoadState;
import com.google.android.apps.gmm.mymaps.api.MapStatus;
import com.google.android.apps.gmm.navigation.ui.freenav2.NavigationUiController;
import com.google.android.apps.gmm.offline.api.OfflineProvider;
import com.google.android.apps.gmm.offline.resources.OfflineResources;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore4;
import com.google.android.apps.gmm.personalplaces.promo.api.SideMenuPromo;
import com.google.android.apps.gmm.settings.listener.SettingsProvider;
import com.google.android.apps.gmm.shared.signing.FeatureChecker;
import com.google.android.apps.gmm.shared.net.connectivity.api.ConnectivityMonitor;
import com.google.android.apps.gmm.shared.net.parameters.RequestQueue;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.probe.ConnectivityChecker;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.gmm.startpage.cards.StartPageView;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionController;
import com.google.android.apps.gmm.util.ActivityHelper;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.adapter.ListAdapterFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.view.toast.ToastManager;
import com.google.au.proto.messages.DrivingModeParameters;
import com.google.au.proto.EnableFeatureParameters;
import com.google.au.proto.Place4;
import com.google.au.proto.Response3;
import com.google.au.proto.Update3;
import com.google.common.a.bf;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.logging.EventCode;
import com.google.common.util.a.cg;
import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Builds the items of the side menu sections and the list adapter that displays them.
 */
public final class LayersMenuPresenter implements LayerListModel {

  /**
   * Read only by buildExploreItems. The constructor never assigns it before calling that method,
   * so exploreItems starts out as an empty list.
   */
  public Place4 transitState;

  /**
   * When non-null, getAdapter returns this instead of defaultAdapter. refreshAdapter neither reads
   * nor replaces it.
   */
  public ListAdapter overrideAdapter;

  public final Context activity;

  public final AccountManager2 sideMenuState;

  public final PopupHost mapState;

  private final Binder2 viewBinder;

  public final EventLogger userEventLogger;

  public final ServerParameters configParameters;

  public final ActivityHelper deviceUtil;

  public final SideMenuPromo personalPlacesStore;

  public final Lazy<StartPageView> startPageProvider;

  public final Lazy<OverlayController> bottomBarProvider;

  public final Lazy<LayersController> layerStoreProvider;

  /**
   * Fetched from the layers controller inside the constructor, so that lazy dependency is resolved
   * during construction rather than on first use.
   */
  public final LayerSet layerController;

  public final Lazy<TimelineActionListener> mapsActivityProvider;

  public final Lazy<NavigationUiController> navigationUiProvider;

  public final Lazy<OfflineProvider> offlineProvider;

  public final Lazy<PersonalPlacesStore4> personalPlacesProvider;

  public final Lazy<ContributionController> contributionsProvider;

  public final Lazy<ActivityDependencies> locationSharingProvider;

  public final Lazy<MapLoadController> myMapsProvider;

  public final Lazy<PlaceSubmitter> addAPlaceProvider;

  public final Lazy<SettingsProvider> settingsProvider;

  public final Lazy<FeedbackManager> feedbackProvider;

  public final Lazy<ConversationStateListener> messagingProvider;

  public final Lazy<StatusListener> accountProvider;

  public final PreferenceStore preferences;

  /**
   * Set to false in the constructor before any item is built. Every icon choice below and the
   * template choice in refreshAdapter branch on this value.
   */
  public final boolean useGmIcons;

  private final List<LayerItem> wifiOnlyItems;

  /**
   * Non-final, like exploreItems, mapsItems and locationSharingItems, each of which has a matching
   * build method. This lets a freshly built list take the place of the current one.
   */
  public List<LayerItem> placesItems;

  private final List<LayerItem> drivingItems;

  private final List<LayerItem> offlineItems;

  /**
   * Read, not isOfflineAvailable(), by refreshAdapter, where it is unboxed whenever the feature
   * check passes. It must therefore be non-null in that case, or the unboxing throws a
   * NullPointerException.
   */
  private final Boolean isOfflineAvailable;

  private final List<LayerItem> checkedItems;

  EnableFeatureParameters enableFeatureParameters;

  public List<LayerItem> exploreItems;

  public List<LayerItem> mapsItems;

  public List<LayerItem> locationSharingItems;

  private final Lazy<LayerPanel> layerPanelProvider;

  private final List<LegacyLayerItem> legacyItems;

  private final List<LayerItem> googleEarthItems;

  private final List<LayerItem> trafficItems;

  private final List<LayerItem> satelliteItems;

  /**
   * Starts as an empty mutable list and is returned as the same instance by getTransitItems.
   * Entries added through any reference are therefore seen by every holder of that list.
   */
  public final List<LayerItem> pendingItems;

  public final ConnectivityChecker networkStatus;

  public final cg executorService;

  public final ToastManager toaster;

  /**
   * Given a ListAdapterFactory just before refreshAdapter first runs. refreshAdapter only rebinds
   * while this field is non-null, so that assignment has to come first.
   */
  private ListAdapter defaultAdapter;

  /**
   * Its isConnected() result is exactly what isOfflineAvailable() returns.
   */
  public final ConnectivityMonitor requestFactory;

  public final LayerItemDependencies layerItemFactory;

  private final List<LayerItem> debugItems;

  /**
   * Builds every section list once, in a fixed order, and ends by binding the adapter. Sections
   * gated by flags come out empty or shorter when their flag is off; they are not left null. Note
   * that the final refreshAdapter call needs defaultAdapter to be assigned already.
   */
  @f.b.a_2
  public LayersMenuPresenter(
      Activity activity,
      AccountManager2 sideMenuState,
      PopupHost mapState,
      ConnectivityChecker networkStatus,
      cg executorService,
      ToastManager toaster,
      Binder2 viewBinder,
      EventLogger userEventLogger,
      ServerParameters configParameters,
      ModExperiments modExperiments,
      ActivityHelper deviceUtil,
      PreferenceStore preferences,
      ConnectivityMonitor requestFactory,
      SideMenuPromo personalPlacesStore,
      LayerItemDependencies layerItemFactory,
      Lazy<LayersController> layerStoreProvider,
      Lazy<StartPageView> startPageProvider,
      Lazy<OverlayController> bottomBarProvider,
      Lazy<TimelineActionListener> mapsActivityProvider,
      Lazy<NavigationUiController> navigationUiProvider,
      Lazy<OfflineProvider> offlineProvider,
      Lazy<PersonalPlacesStore4> personalPlacesProvider,
      Lazy<ContributionController> contributionsProvider,
      Lazy<ActivityDependencies> locationSharingProvider,
      Lazy<MapLoadController> myMapsProvider,
      Lazy<PlaceSubmitter> addAPlaceProvider,
      Lazy<SettingsProvider> settingsProvider,
      Lazy<FeedbackManager> feedbackProvider,
      Lazy<ConversationStateListener> messagingProvider,
      Lazy<StatusListener> accountProvider,
      Lazy<com.google.android.apps.gmm.login.api.AccountManager2> loginProvider,
      LoginView loginView,
      Lazy<LayerPanel> layerPanelProvider,
      Boolean isOfflineAvailable) {
    this.activity = activity;
    this.sideMenuState = sideMenuState;
    this.mapState = mapState;
    this.viewBinder = viewBinder;
    this.userEventLogger = userEventLogger;
    this.configParameters = configParameters;
    this.deviceUtil = deviceUtil;
    this.personalPlacesStore = personalPlacesStore;
    this.startPageProvider = startPageProvider;
    this.bottomBarProvider = bottomBarProvider;
    this.layerStoreProvider = layerStoreProvider;
    // Calling get() here forces the lazy layers controller to be created during construction.
    this.layerController = layerStoreProvider.get().getLayerSet();
    this.mapsActivityProvider = mapsActivityProvider;
    this.navigationUiProvider = navigationUiProvider;
    this.offlineProvider = offlineProvider;
    this.personalPlacesProvider = personalPlacesProvider;
    this.contributionsProvider = contributionsProvider;
    this.locationSharingProvider = locationSharingProvider;
    this.myMapsProvider = myMapsProvider;
    this.addAPlaceProvider = addAPlaceProvider;
    this.settingsProvider = settingsProvider;
    this.feedbackProvider = feedbackProvider;
    this.messagingProvider = messagingProvider;
    this.accountProvider = accountProvider;
    this.preferences = preferences;
    useGmIcons = false;
    // Because useGmIcons is false at this point, the wifi icon is the grey-tinted drawable.
    DrawableValue icon = useGmIcons ? AndroidResource.cachedDrawable(R.drawable.quantum_gm_ic_wifi_black_24) : AndroidResource.tintedDrawableSrcIn(R.drawable.quantum_ic_wifi_black_24, AndroidResource.cachedColor(R.color.qu_grey_600));
    final String title = activity.getString(R.string.WIFI_ONLY_TITLE);
    this.wifiOnlyItems = en.a(new LayerItemWifiOnly(this, icon, title));
    placesItems = buildPlacesItems();
    com.google.common.c.eo driveBuilder = en.g();
    DrivingModeParameters drivingModeParameters =
        configParameters.getNavigationParameters().parameters.drivingModeParameters;
    // A missing driving-mode message falls back to the default instance's enabled flag.
    // RequestQueue.isEnabled() alone is also enough, so the item appears if either source says
    // yes.
    if ((drivingModeParameters == null ? DrivingModeParameters.DEFAULT_INSTANCE : drivingModeParameters).enabled
        || RequestQueue.isEnabled()) {
      final DrawableValue drivingModeIcon = useGmIcons ? AndroidResource.cachedDrawable(
          R.drawable.quantum_gm_ic_navigation_black_24) : AndroidResource.tintedDrawableSrcIn(
          R.drawable.ic_qu_navigation, AndroidResource.cachedColor(R.color.qu_grey_600));
      final String drivingModeTitle =
          activity.getString(R.string.DRIVING_MODE_SIDE_MENU_ITEM);
      ParamsBuilder2 drivingModeBuilder = Ue3LoggingParams.builder();
      drivingModeBuilder.clientLeafVe = EventCode.DRIVING_MODE_ITEM;
      final
      Ue3LoggingParams drivingModeLoggingParams = drivingModeBuilder.build();
      // This guard only logs and never drops the item. clientLeafVe was assigned just above, so
      // the condition can only be true if that assigned value is null. The same guard follows each
      // params build below.
      if (bf.a(drivingModeLoggingParams.serverEi)
          && bf.a(drivingModeLoggingParams.serverVed)
          && drivingModeLoggingParams.clientLeafVe == null) {
        Logger.error("Attempted to build invalid UE3 params.");
      }
      driveBuilder.b(new SmartDriveEntryItem(
              this, drivingModeIcon, drivingModeTitle, drivingModeLoggingParams));
    }
    // Holds zero or one item, depending on the driving-mode check above.
    this.drivingItems = driveBuilder.a();
    DrawableValue offlineIcon;
    if (useGmIcons) {
      offlineIcon = AndroidResource.cachedDrawable(R.drawable.quantum_gm_ic_cloud_off_black_24);
    } else {
      ColorValue2 accentColor = AndroidResource.cachedColor(R.color.qu_grey_600);
      offlineIcon = AndroidResource.tintedDrawableSrcIn(OfflineResources.icon, accentColor);
    }
    String offlineTitle = activity.getString(R.string.OFFLINE_MAPS_TITLE);
    ParamsBuilder2 offlineBuilder = Ue3LoggingParams.builder();
    offlineBuilder.clientLeafVe = EventCode.OFFLINE_MAPS_ITEM;
    final
    Ue3LoggingParams loggingParams = offlineBuilder.build();
    if (bf.a(loggingParams.serverEi)
        && bf.a(loggingParams.serverVed)
        && loggingParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    // The offline entry is added with no condition, so this list always has exactly one item.
    this.offlineItems = en.a(
        new ShowPlacesItem(this, offlineIcon, offlineTitle, loggingParams));
    this.isOfflineAvailable = isOfflineAvailable;
    this.checkedItems = null;
    enableFeatureParameters = configParameters.getEnableFeatureParameters();
    // Returns an empty list here, because transitState is still unassigned at this point in the
    // constructor.
    exploreItems = buildExploreItems();
    mapsItems = buildMapsItems();
    locationSharingItems = buildLocationSharingItems();
    this.layerPanelProvider = layerPanelProvider;
    com.google.common.c.eo layerBuilder = en.g();
    // Legacy layer rows are built only while the layer panel is not visible; otherwise legacyItems
    // stays empty. Each LayerOption value adds one WifiGatedLayerItem, in enum order, using the
    // raw icon resource id rather than a drawable.
    if (!layerPanelProvider.get().isVisible()) {
      for (LayerOption layer : LayerOption.values()) {
        LayerType type = layer.layer;
        int resource = layer.icon;
        String layerName = activity.getString(layer.label);
        ParamsBuilder2 layerParamsBuilder = Ue3LoggingParams.builder();
        layerParamsBuilder.clientLeafVe = layer.description;
        Ue3LoggingParams logParams = layerParamsBuilder.build();
        if (bf.a(logParams.serverEi)
            && bf.a(logParams.serverVed)
            && logParams.clientLeafVe == null) {
          Logger.error("Attempted to build invalid UE3 params.");
        }
        layerBuilder.b(
            new WifiGatedLayerItem(this, type, resource, layerName, logParams));
      }
    }
    this.legacyItems = layerBuilder.a();
    eh optionalBuilder = en.g();
    // Applies the same visibility test and loop as above, but builds LayerToggleItem entries that
    // carry a cached drawable.
    if (!layerPanelProvider.get().isVisible()) {
      for (LayerOption layer : LayerOption.values()) {
        LayerType type = layer.layer;
        DrawableValue icon2 = AndroidResource.cachedDrawable(layer.icon);
        String layerName = activity.getString(layer.label);
        ParamsBuilder2 layerParamsBuilder = Ue3LoggingParams.builder();
        layerParamsBuilder.clientLeafVe = layer.description;
        Ue3LoggingParams logParams = layerParamsBuilder.build();
        if (bf.a(logParams.serverEi)
            && bf.a(logParams.serverVed)
            && logParams.clientLeafVe == null) {
          Logger.error("Attempted to build invalid UE3 params.");
        }
        optionalBuilder.b(
            new LayerToggleItem(this, type, icon2, layerName, logParams));
      }
    }
    optionalBuilder.a();
    com.google.common.c.eo mapBuilder = en.g();
    EnableFeatureParameters parameters = configParameters.getEnableFeatureParameters();
    // The Earth entry is added unless the server flag disables it. A second, exit icon is passed
    // along with the main icon.
    if (!parameters.disableGoogleEarth) {
      DrawableValue icon2 = AndroidResource.tintedDrawableSrcIn(R.drawable.ic_qu_google_earth,
          AndroidResource.cachedColor(R.color.qu_grey_600));
      String switchToEarth = activity.getString(R.string.LAYER_GOOGLE_EARTH);
      ParamsBuilder2 switchBuilder = Ue3LoggingParams.builder();
      switchBuilder.clientLeafVe = EventCode.GOOGLE_EARTH_ITEM;
      Ue3LoggingParams switchLogging = switchBuilder.build();
      if (bf.a(switchLogging.serverEi)
          && bf.a(switchLogging.serverVed)
          && switchLogging.clientLeafVe == null) {
        Logger.error("Attempted to build invalid UE3 params.");
      }
      DrawableValue closeIcon = AndroidResource.tintedDrawableSrcIn(R.drawable.ic_qu_exit_to_app,
          AndroidResource.cachedColor(R.color.qu_grey_600));
      mapBuilder.b(new ResetLayersItem(
              this, icon2, switchToEarth, switchLogging, closeIcon));
    }
    this.googleEarthItems = mapBuilder.a();
    com.google.common.c.eo trafficBuilder = en.g();
    // When enabled, the add-place item is appended first, so it leads trafficItems.
    if (configParameters.getUgcParameters().enableAddMissingPlace) {
      String addAPlaceName = activity.getString(R.string.ADD_A_MISSING_PLACE);
      ParamsBuilder2 addAPlaceBuilder = Ue3LoggingParams.builder();
      addAPlaceBuilder.clientLeafVe = EventCode.ADD_PLACE_ITEM;
      Ue3LoggingParams addAPlaceLogging = addAPlaceBuilder.build();
      if (bf.a(addAPlaceLogging.serverEi)
          && bf.a(addAPlaceLogging.serverVed)
          && addAPlaceLogging.clientLeafVe == null) {
        Logger.error("Attempted to build invalid UE3 params.");
      }
      trafficBuilder.b(new SideBarAddPlaceItem(this, addAPlaceName, addAPlaceLogging));
    }

    // Settings, help and feedback are appended whatever the flags say. Only add-place, consumer
    // information and terms depend on conditions.
    String settings = activity.getString(R.string.SETTINGS);
    ParamsBuilder2 settingsBuilder = Ue3LoggingParams.builder();
    settingsBuilder.clientLeafVe = EventCode.SETTINGS_ITEM;
    Ue3LoggingParams settingsLogging = settingsBuilder.build();
    if (bf.a(settingsLogging.serverEi)
        && bf.a(settingsLogging.serverVed)
        && settingsLogging.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    final ResetTrafficItem settingsItem =
        new ResetTrafficItem(this, settings, settingsLogging);
    trafficBuilder.b(settingsItem);

    String helpName = activity.getString(R.string.HELP);
    ParamsBuilder2 helpBuilder = Ue3LoggingParams.builder();
    helpBuilder.clientLeafVe = EventCode.HELP_ITEM;
    Ue3LoggingParams helpLogging = helpBuilder.build();
    if (bf.a(helpLogging.serverEi)
        && bf.a(helpLogging.serverVed)
        && helpLogging.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    trafficBuilder.b(
        new ShowHelpItem(this, helpName, helpLogging));
    // Country from the stored setting, else from the network, the SIM or the default locale.
    PreferenceStore preferenceStore = this.preferences;
    SettingKey countryKey = SettingKey.COUNTRY_OVERRIDE;
    String countryCode;
    // If the override key is not available, the stored preference is never read and the fallback
    // chain starts directly.
    if (countryKey.isAvailable()) {
      countryCode = preferenceStore.getString(countryKey.toString(), null);
    } else {
      countryCode = null;
    }
    if (bf.a(countryCode)) {
      TelephonyManager telephonyManager =
          (TelephonyManager) preferenceStore.context.getSystemService("phone");
      // On CDMA phones the network country is not read, so the lookup moves straight on to the SIM
      // country.
      if (telephonyManager.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA) {
        countryCode = telephonyManager.getNetworkCountryIso();
      } else {
        countryCode = null;
      }
      if (bf.a(countryCode)) {
        countryCode = telephonyManager.getSimCountryIso();
      }
      if (bf.a(countryCode)) {
        countryCode = Locale.getDefault().getCountry();
      }
    }
    // The comparison is case-sensitive: a resolved value of "FR" adds the consumer information
    // item, but "fr" does not.
    if ("FR".equals(countryCode)) {
      String infoName = activity.getString(R.string.CONSUMER_INFORMATION);
      ParamsBuilder2 infoBuilder = Ue3LoggingParams.builder();
      infoBuilder.clientLeafVe = EventCode.CONSUMER_INFORMATION_ITEM;
      Ue3LoggingParams infoLogging = infoBuilder.build();
      if (bf.a(infoLogging.serverEi)
          && bf.a(infoLogging.serverVed)
          && infoLogging.clientLeafVe == null) {
        Logger.error("Attempted to build invalid UE3 params.");
      }
      trafficBuilder.b(
          new ConsumerInfoItem(this, infoName, infoLogging));
    }
    String feedbackName = activity.getString(R.string.SEND_FEEDBACK);
    ParamsBuilder2 feedbackBuilder = Ue3LoggingParams.builder();
    feedbackBuilder.clientLeafVe = EventCode.SEND_FEEDBACK_ITEM;
    Ue3LoggingParams feedbackLogging = feedbackBuilder.build();
    if (bf.a(feedbackLogging.serverEi)
        && bf.a(feedbackLogging.serverVed)
        && feedbackLogging.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    trafficBuilder.b(
        new FeedbackItem(this, feedbackName, feedbackLogging));
    // The terms of service entry is added only when the account status listener reports that it is
    // not enabled.
    StatusListener accountListener = accountProvider.get();
    if (!accountListener.isEnabled()) {
      String tosLabel = activity.getString(R.string.TERMS_OF_SERVICE);
      ParamsBuilder2 tosBuilder = Ue3LoggingParams.builder();
      tosBuilder.clientLeafVe = EventCode.TERMS_OF_SERVICE_ITEM;
      Ue3LoggingParams tosLogging = tosBuilder.build();
      if (bf.a(tosLogging.serverEi)
          && bf.a(tosLogging.serverVed)
          && tosLogging.clientLeafVe == null) {
        Logger.error("Attempted to build invalid UE3 params.");
      }
      trafficBuilder.b(
          new ShowLayersItem(this, tosLabel, tosLogging));
    }
    // Insertion order is: add-place (optional), settings, help, consumer information (optional),
    // feedback, terms (optional). For example, with add-place off, country "DE" and the listener
    // enabled, the list is settings, help, feedback.
    this.trafficItems = trafficBuilder.a();
    com.google.common.c.eo satelliteBuilder = en.g();
    // The contributions entry has no condition, so satelliteItems always holds exactly this one
    // item.
    DrawableValue contributionsIcon = useGmIcons
        ? AndroidResource.cachedDrawable(R.drawable.quantum_gm_ic_rate_review_black_24)
        : AndroidResource.cachedDrawable(R.drawable.quantum_ic_rate_review_grey600_24);
    String contributionsTitle = activity.getString(R.string.CONTRIBUTIONS);
    ParamsBuilder2 contributionsBuilder = Ue3LoggingParams.builder();
    contributionsBuilder.clientLeafVe = EventCode.CONTRIBUTIONS_ITEM;
    Ue3LoggingParams contributionsCsi = contributionsBuilder.build();
    if (bf.a(contributionsCsi.serverEi)
        && bf.a(contributionsCsi.serverVed)
        && contributionsCsi.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    satelliteBuilder.b(new ShowLayersItem2(this, contributionsIcon, contributionsTitle,
            contributionsCsi));
    this.satelliteItems = satelliteBuilder.a();
    this.pendingItems = new ArrayList<>();
    this.networkStatus = networkStatus;
    this.executorService = executorService;
    this.toaster = toaster;
    // Must be assigned before refreshAdapter runs at the end of the constructor, because that
    // method skips binding while defaultAdapter is null.
    this.defaultAdapter = new ListAdapterFactory(viewBinder);
    this.requestFactory = requestFactory;
    this.layerItemFactory = layerItemFactory;
    com.google.common.c.eo debugBuilder = en.g();
    this.messagingProvider.get().isConversationActive();
    this.debugItems = debugBuilder.a();
    this.refreshAdapter();
  }

  /**
   * Always starts with the places entry. A timeline entry is appended after it only when the
   * server's timeline flag is on, so the result has one or two items.
   */
  final List<LayerItem> buildPlacesItems() {
    com.google.common.c.eo builder = en.g();
    DrawableValue icon = useGmIcons ? AndroidResource.cachedDrawable(R.drawable.quantum_gm_ic_place_black_24) : AndroidResource.tintedDrawableSrcIn(R.drawable.ic_qu_place, AndroidResource.cachedColor(R.color.qu_grey_600));
    String title = activity.getString(R.string.YOUR_PLACES);
    builder.b(
            new ShowPlacesItem2(this, icon, title));
    boolean timelineEnabled = configParameters.getEnableFeatureParameters().enableTimeline;
    if (timelineEnabled) {
      DrawableValue icon3 = useGmIcons ? AndroidResource.cachedDrawable(R.drawable.quantum_gm_ic_timeline_black_24) : AndroidResource.tintedDrawableSrcIn(R.drawable.quantum_ic_timeline_black_24, AndroidResource.cachedColor(R.color.qu_grey_600));
      String title3 = activity.getString(R.string.YOUR_TIMELINE);
      ParamsBuilder2 timelineBuilder = Ue3LoggingParams.builder();
      timelineBuilder.clientLeafVe = EventCode.TIMELINE_ITEM;
      Ue3LoggingParams timelineParams = timelineBuilder.build();
      if (bf.a(timelineParams.serverEi)
          && bf.a(timelineParams.serverVed)
          && timelineParams.clientLeafVe == null) {
        Logger.error("Attempted to build invalid UE3 params.");
      }
      builder.b(
              new ShowTimelineItem(this, icon3, title3, timelineParams));
    }
    return builder.a();
  }

  /**
   * True only when the timeline flag differs between the two parameter sets. For example, old true
   * and new false gives true; both false gives false.
   */
  static boolean timelineSettingChanged(EnableFeatureParameters oldParams, EnableFeatureParameters newParams) {
    return oldParams.enableTimeline != newParams.enableTimeline;
  }

  /**
   * Yields at most one explore item. It needs both the explore flag and a non-null transitState.
   */
  final List<LayerItem> buildExploreItems() {
    com.google.common.c.eo builder = en.g();
    boolean cardUIEnabled = configParameters.getEnableFeatureParameters().enableExplore;
    if (cardUIEnabled && transitState != null) {
      int style = transitState.rank;
      // Only these two rank values produce the item. The rank is passed on to ShowExploreItem
      // unchanged.
      if (style == 18 || style == 21) {
        DrawableValue icon = AndroidResource.tintedDrawableSrcIn(R.drawable.ic_qu_explore, AndroidResource.cachedColor(R.color.qu_grey_600));
        String title = activity.getString(R.string.SIDEMENU_BUTTON_EXPLORE_TITLE);
        ParamsBuilder2 exploreBuilder = Ue3LoggingParams.builder();
        exploreBuilder.clientLeafVe = EventCode.EXPLORE_ITEM;
        Ue3LoggingParams loggingParams = exploreBuilder.build();
        if (bf.a(loggingParams.serverEi)
            && bf.a(loggingParams.serverVed)
            && loggingParams.clientLeafVe == null) {
          Logger.error("Attempted to build invalid UE3 params.");
        }
        builder.b(new ShowExploreItem(this, icon, title, loggingParams, style));
      }
    }
    return builder.a();
  }

  /**
   * Yields one My Maps item when the current load state reports MAP_LOADED, and an empty list
   * otherwise.
   */
  final List<LayerItem> buildMapsItems() {
    com.google.common.c.eo builder = en.g();
    MapLoadState loadState = (MapLoadState) myMapsProvider.get().getLoadState().getValue();
    boolean showMaps = loadState.state == MapStatus.MAP_LOADED;
    if (showMaps) {
      // The icon reflects whether the loaded map's layer is currently visible.
      int icon = loadState.hasLayerVisibility
          ? R.drawable.ic_mymaps_layer_on : R.drawable.ic_mymaps_layer_off;
      DrawableValue drawable = AndroidResource.cachedDrawable(icon);
      SerializableProto mapData = loadState.mapData;
      dp parser = (dp) Update3.DEFAULT_INSTANCE.a(com.google.ag.br.d, null);
      Update3 defaultUpdate = Update3.DEFAULT_INSTANCE;
      // The stored map data is parsed as an Update3, using the default instance as the fallback
      // value for the parse.
      Response3 result =
          ((Update3) (mapData != null ? mapData.parseValue(parser, defaultUpdate) : null)).result;
      // If the parsed update has no result, the title comes from the default Response3 instance
      // instead.
      String description = (result == null ? Response3.DEFAULT_INSTANCE : result).title;
      ParamsBuilder2 myMapsBuilder = Ue3LoggingParams.builder();
      myMapsBuilder.clientLeafVe = EventCode.MY_MAPS_ITEM;
      final Ue3LoggingParams
      loggingParams = myMapsBuilder.build();
      if (bf.a(loggingParams.serverEi)
          && bf.a(loggingParams.serverVed)
          && loggingParams.clientLeafVe == null) {
        Logger.error("Attempted to build invalid UE3 params.");
      }
      builder.b(new MyMapsLayerItem(
              this, drawable, description, loggingParams, loadState));
    }
    return builder.a();
  }

  /**
   * True only when the location-sharing flag differs between the two parameter sets. This follows
   * the same rule as timelineSettingChanged.
   */
  static boolean locationSharingSettingChanged(EnableFeatureParameters oldParams, EnableFeatureParameters newParams) {
    return oldParams.enableLocationSharing != newParams.enableLocationSharing;
  }

  /**
   * Returns an empty list when location sharing is disabled. Otherwise it returns a single item
   * built from the server's location-sharing parameters.
   */
  final List<LayerItem> buildLocationSharingItems() {
    boolean locationSharingEnabled = configParameters.getEnableFeatureParameters().enableLocationSharing;
    if (!locationSharingEnabled) {
      return en.c();
    }
    return en.a(
            new LocationSharingLayerItem(this, configParameters.getLocationSharingParameters()));
  }

  /**
   * These getters return the stored lists themselves, not copies. Several return fields with
   * different names, e.g. getCheckedItems returns offlineItems and getTerrainItems returns
   * wifiOnlyItems.
   */
  @Override
  public final List<LayerItem> getLayerItems() {
    return placesItems;
  }

  @Override
  public final List<LayerItem> getBasicItems() {
    return drivingItems;
  }

  @Override
  public final List<LayerItem> getCheckedItems() {
    return offlineItems;
  }

  @Override
  public final List<LayerItem> getOptionalItems() {
    return exploreItems;
  }

  @Override
  public final List<LayerItem> getExtraItems() {
    return mapsItems;
  }

  @Override
  public final List<LayerItem> getSecondaryItems() {
    return locationSharingItems;
  }

  @Override
  public final List<LegacyLayerItem> getLegacyItems() {
    return legacyItems;
  }

  @Override
  public final List<LayerItem> getMapItems() {
    return googleEarthItems;
  }

  @Override
  public final List<LayerItem> getTrafficItems() {
    return trafficItems;
  }

  @Override
  public final List<LayerItem> getTransitItems() {
    // Returns the mutable pendingItems list, so callers see any later additions made to it.
    return pendingItems;
  }

  @Override
  public final List<LayerItem> getSatelliteItems() {
    return satelliteItems;
  }

  @Override
  public final List<LayerItem> getOverlayItems() {
    return debugItems;
  }

  @Override
  public final List<LayerItem> getTerrainItems() {
    return wifiOnlyItems;
  }

  /**
   * Reports the live connectivity from requestFactory, not the isOfflineAvailable field passed to
   * the constructor.
   */
  @Override
  public final boolean isOfflineAvailable() {
    return requestFactory.isConnected();
  }

  /**
   * Rebuilds the default list adapter from the current items.
   */
  final void refreshAdapter() {
    // Location sharing is shown by default. It is hidden only when the device feature check passes
    // and the isOfflineAvailable field is false.
    boolean showLocationSharing = true;
    // Does nothing while defaultAdapter is null or the side menu state is disabled. In that case
    // the previous adapter stays in place.
    if (defaultAdapter != null && !sideMenuState.isDisabled()) {
      if (FeatureChecker.isEnabled(deviceUtil.activity) && !isOfflineAvailable) {
        showLocationSharing = false;
      }
      BindingContext2 bindingContext = new BindingContext2();
      // With useGmIcons false, binding always goes through LayerTemplate. Both templates receive
      // this presenter and the location-sharing decision.
      if (useGmIcons) {
        LayersPanel.addLayerBindings(this, bindingContext, showLocationSharing);
      } else {
        LayerTemplate.bindViewModel(this, bindingContext, showLocationSharing);
      }
      // Replaces defaultAdapter with the newly bound one. getAdapter still returns overrideAdapter
      // instead whenever that field is set.
      defaultAdapter = bindingContext.createAdapter(viewBinder);
      CurvularViews.unbind(this);
    }
  }

  @Override
  public final ListAdapter getAdapter() {
    // overrideAdapter takes precedence over defaultAdapter. Clearing it to null makes the bound
    // default visible again.
    return overrideAdapter != null ? overrideAdapter : defaultAdapter;
  }

  @Override
  public final boolean isLayersSheetOpen() {
    // Always returns false; no state is consulted.
    return false;
  }

}
