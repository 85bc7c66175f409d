/*
 * Drives the directions screen: route requests arriving as events, activity results, place
 * callbacks and location changes are written into the shared DirectionsState and turned into
 * numbered actions. An action runs through handleAction and dispatchAction once the
 * DirectionsManager held in pendingRequest exists; before that, its id and arguments are parked in
 * directionsRequestType and the pending* fields, and e() replays them right after it builds the
 * manager. updateView then recomputes the page, sheet state, toolbar, cards and transit tracking
 * from that state. Setup runs in the order b(), onCreateView and e(), while onStop and
 * onSaveInstanceState release and save what they built. Most compound reads and writes of
 * directionsState happen inside synchronized blocks on that object, while handleAction locks the
 * separate state field instead.
 */
package com.google.android.apps.gmm.directions;

import android.os.Parcelable;
import android.widget.FrameLayout;
import com.google.android.apps.gmm.ads.refresh.controller.api.AdRefreshController;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.UserInteraction;
import com.google.android.apps.gmm.base.activity.ActivityTracker;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.ExpandingStateHolder;
import com.google.android.apps.gmm.base.fragments.host.FragmentFactory;
import com.google.android.apps.gmm.base.fragments.host.FragmentStack;
import com.google.android.apps.gmm.base.views.sheet.SheetController;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.didyoumean.api.DidYouMeanEvent;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.api.DirectionsListener;
import com.google.android.apps.gmm.directions.api.DirectionsPlaceListener;
import com.google.android.apps.gmm.directions.api.DirectionsRequestType;
import com.google.android.apps.gmm.directions.api.DirectionsResponse;
import com.google.android.apps.gmm.directions.api.DirectionsResponseListener;
import com.google.android.apps.gmm.directions.api.DirectionsResultHolder;
import com.google.android.apps.gmm.directions.api.WaypointSearchResult;
import com.google.android.apps.gmm.directions.back.DirectionsBackHandler;
import com.google.android.apps.gmm.directions.events.RouteRequestEvent;
import com.google.android.apps.gmm.directions.events.RouteRequestOptions;
import com.google.android.apps.gmm.directions.events.SearchMode;
import com.google.android.apps.gmm.directions.loader.AliasFlowFactory;
import com.google.android.apps.gmm.directions.loader.RequestParamsFactory;
import com.google.android.apps.gmm.directions.menu.DirectionsFooterModel;
import com.google.android.apps.gmm.directions.menu.DirectionsNudgePresenter;
import com.google.android.apps.gmm.directions.menu.DirectionsOptionsController;
import com.google.android.apps.gmm.directions.menu.DirectionsPageModel;
import com.google.android.apps.gmm.directions.menu.DirectionsPlaceCard;
import com.google.android.apps.gmm.directions.menu.DirectionsPlaceCardFactory;
import com.google.android.apps.gmm.directions.menu.DirectionsViewFactory;
import com.google.android.apps.gmm.directions.menu.LicensePlateRestrictionTutorial;
import com.google.android.apps.gmm.directions.menu.LogHelper;
import com.google.android.apps.gmm.directions.menu.NudgeBarFactory;
import com.google.android.apps.gmm.directions.menu.RouteTimeController;
import com.google.android.apps.gmm.directions.menu.VoiceGuidanceToggleFactory;
import com.google.android.apps.gmm.directions.model.DirectionsCardModel;
import com.google.android.apps.gmm.directions.model.DirectionsLabelModel;
import com.google.android.apps.gmm.directions.model.DirectionsMapLayerModel;
import com.google.android.apps.gmm.directions.model.DirectionsSheetModel;
import com.google.android.apps.gmm.directions.model.RouteHeaderModel;
import com.google.android.apps.gmm.directions.parking.api.MapOverlayHelper;
import com.google.android.apps.gmm.directions.parking.api.ParkingActions;
import com.google.android.apps.gmm.directions.model2.DirectionsRequest;
import com.google.android.apps.gmm.directions.departure.DirectionsHistoryStore;
import com.google.android.apps.gmm.directions.departure.DirectionsRequestBuilder;
import com.google.android.apps.gmm.directions.routepreview.api.RoutePreviewProvider;
import com.google.android.apps.gmm.directions.routing.DirectionsCallback;
import com.google.android.apps.gmm.directions.routing.DirectionsState;
import com.google.android.apps.gmm.directions.routing.RouteDetailsStore;
import com.google.android.apps.gmm.directions.routing.RouteOptionsView;
import com.google.android.apps.gmm.directions.routing.SearchState;
import com.google.android.apps.gmm.directions.routing.TaxiCalloutManager;
import com.google.android.apps.gmm.directions.routing.TransitStateCache;
import com.google.android.apps.gmm.directions.routing.TravelModeOptions;
import com.google.android.apps.gmm.directions.routing.WaypointMode;
import com.google.android.apps.gmm.directions.storage.TransitDirectionsController;
import com.google.android.apps.gmm.directions.storage.TransitDirectionsControllerFactory;
import com.google.android.apps.gmm.directions.transit.vehicle.VehicleHeaderModel;
import com.google.android.apps.gmm.happiness.trigger.SurveyTrigger;
import com.google.android.apps.gmm.layers.state.LayersController;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.login.api.LoginController;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.api.geometry.GeoCoordinate;
import com.google.android.apps.gmm.map.events.MapEventDispatcher;
import com.google.android.apps.gmm.map.events.MapTapListener;
import com.google.android.apps.gmm.map.routing.trip.InsertType;
import com.google.android.apps.gmm.map.routing.trip.PlaceMarkerBuilder;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.mylocation.api.MyLocationStateController;
import com.google.android.apps.gmm.navigation.media.api.MediaSessionController;
import com.google.android.apps.gmm.navigation.ui.freenav2.NavigationUiController;
import com.google.android.apps.gmm.nfc.provider.NfcProviderRegistry;
import com.google.android.apps.gmm.nfc.provider.ShareUriProvider;
import com.google.android.apps.gmm.permission.api.PermissionRequester;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesMarker;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore;
import com.google.android.apps.gmm.refinement.api.RefinementEvent;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.preferences.SettingsHelper;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.time.TimeSource;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.traffic.notification.api.TrafficNotificationHandler;
import com.google.android.apps.gmm.traffic.notification.api.TrafficNotificationListener;
import com.google.android.apps.gmm.transit.go.GuidanceController;
import com.google.android.apps.gmm.transit.go.alerts.api.TransitGoAlert;
import com.google.android.apps.gmm.transit.go.screenstate.CancelableList;
import com.google.android.apps.gmm.transit.go.screenstate.TransitTrackingPolicy;
import com.google.android.apps.gmm.transit.go.sharing.ShareNotifier;
import com.google.android.apps.gmm.util.primes.ImageLoader;
import com.google.au.proto.bbu;
import com.google.au.proto.bbv;
import com.google.maps.routing2.kq;
import com.google.maps.routing2.mn;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentHostCallback;
import android.view.View;
import android.widget.Toast;
import com.google.android.apps.gmm.directions.api.DirectionsActions;
import com.google.android.apps.gmm.directions.api.RouteOptionsListener;
import com.google.android.apps.gmm.directions.requests.model.DirectionsRequestState;
import com.google.android.apps.gmm.directions.state.DirectionsListCallbacks;
import com.google.android.apps.gmm.directions.viewmodel.NudgeBarListener;
import com.google.android.apps.gmm.directions.viewmodel.NudgeContent;
import com.google.android.apps.gmm.directions.viewmodel.WaypointClearedCallback;
import com.google.android.apps.gmm.shared.account.GmmAccount;
import com.google.android.apps.gmm.shared.settings.SettingsStore;
import com.google.android.apps.gmm.startpage.cache.StartPageModel;
import com.google.android.apps.gmm.storage.BundleStorage;
import com.google.android.apps.maps.R;
import com.google.android.libraries.eventing.observer.ValueObserver;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.routing2.EntityType;
import dagger.Lazy;
import java.io.IOException;
import javax.annotation.Nullable;
import javax.inject.Inject;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.google.android.apps.gmm.base.fragments.FragmentHelper;
import com.google.android.apps.gmm.base.fragments.api.HostActivity;
import com.google.android.apps.gmm.directions.api.DirectionsHost;
import com.google.android.apps.gmm.directions.api.LaunchMode;
import com.google.android.apps.gmm.directions.commute.board.api.CommuteBoardController;
import com.google.android.apps.gmm.directions.journey.api.JourneyController;
import com.google.android.apps.gmm.directions.layout.DirectionsFooterLayout;
import com.google.android.apps.gmm.directions.layout.DirectionsHeaderLayout;
import com.google.android.apps.gmm.directions.layout.DirectionsLayouts;
import com.google.android.apps.gmm.directions.models.DirectionsFooter;
import com.google.android.apps.gmm.directions.models.DirectionsHeader;
import com.google.android.apps.gmm.directions.models.DirectionsPanel;
import com.google.android.apps.gmm.directions.models.DirectionsSheet;
import com.google.android.apps.gmm.directions.models.TransitTracking;
import com.google.android.apps.gmm.directions.models.TripSummary;
import com.google.android.apps.gmm.directions.realtime.impl.RealtimeUpdater;
import com.google.android.apps.gmm.directions.realtime.impl.RealtimeUpdaterFactory;
import com.google.android.apps.gmm.directions.state.StateBinder;
import com.google.android.apps.gmm.directions.state.StateChangeTracker;
import com.google.android.apps.gmm.directions.state.StateRestorer;
import com.google.android.apps.gmm.directions.state.StateSaver;
import com.google.android.apps.gmm.directions.viewmodels.DirectionsEditViewModel;
import com.google.android.apps.gmm.directions.viewmodels.DirectionsOptionsViewModel;
import com.google.android.apps.gmm.directions.viewmodels.DirectionsSheetViewModel;
import com.google.android.apps.gmm.directions.viewmodels.TransitTrackingViewModel;
import com.google.android.apps.gmm.directions.viewmodels.TransitTrackingViewModelFactory;
import com.google.android.apps.gmm.directions.viewmodels.TripCardsViewModel;
import com.google.android.apps.gmm.directions.viewmodels.TripListViewModel;
import com.google.android.apps.gmm.directions.viewmodels.TripSummaryViewModel;
import com.google.android.apps.gmm.gsashared.common.views.slidingtab.model.SlidingTabsModel;
import com.google.android.apps.gmm.map.routes.model.RouteResult;
import com.google.android.apps.gmm.map.ui.MapViewListener;
import com.google.android.apps.gmm.pages.api.PageHost;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesService;
import com.google.android.apps.gmm.personalplaces.lists.PlaceListTypes;
import com.google.android.apps.gmm.shared.net.params.ClientParameters;
import com.google.android.apps.gmm.shared.util.threading.ThreadExecutor;
import com.google.android.apps.gmm.startpage.data.CardListRequest;
import com.google.android.apps.gmm.startpage.viewmodels.CardListViewModel;
import com.google.android.apps.gmm.transit.go.TransitGoService;
import com.google.android.apps.gmm.transit.go.tracking.TransitTrackingSettings;
import com.google.android.apps.gmm.util.cardui.DefaultCardActionHandler;
import com.google.android.libraries.curvular.Layout;
import com.google.android.libraries.curvular.ViewBinding;
import com.google.android.libraries.curvular.ViewHolder;
import com.google.android.libraries.curvular.ViewHolderFactory;
import com.google.config.proto.params.DirectionsPageParameters;
import com.google.config.proto.params.PageMode;
import com.google.maps.protos.directions.ResponseStatus;
import com.google.maps.protos.directions.TransitOptions;
import com.google.maps.protos.transit.mode.TripMode;
import java.util.List;
import javax.inject.Provider;
import android.content.res.Resources;
import android.support.v4.app.FragmentManager;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.directions.api.DirectionsMode;
import com.google.android.apps.gmm.directions.api.DirectionsRequestSource;
import com.google.android.apps.gmm.directions.fetch.DirectionsStub;
import com.google.android.apps.gmm.directions.fetch.FetchRequest;
import com.google.android.apps.gmm.directions.fetch.SearchResultsEvent;
import com.google.android.apps.gmm.directions.menu.DirectionsRoutesViewModel;
import com.google.android.apps.gmm.directions.menu.OptionsBarViewModel;
import com.google.android.apps.gmm.directions.menu.RouteChangeListener;
import com.google.android.apps.gmm.directions.menu.RouteTimeFactory;
import com.google.android.apps.gmm.directions.menu.RouteTimeViewModel;
import com.google.android.apps.gmm.directions.model2.RouteRequest;
import com.google.android.apps.gmm.directions.model.formatting.DirectionsSheetState;
import com.google.android.apps.gmm.directions.model.formatting.RouteDescriptions;
import com.google.android.apps.gmm.directions.model.formatting.RouteFormatter;
import com.google.android.apps.gmm.directions.routing.DirectionsStateObserver;
import com.google.android.apps.gmm.directions.routing.TravelOptions;
import com.google.android.apps.gmm.directions.storage.DirectionsStorageItem;
import com.google.android.apps.gmm.directions.util.RouteNotifications;
import com.google.android.apps.gmm.location.api.LocationStatusEvent;
import com.google.android.apps.gmm.map.events.MapInteractionEvent;
import com.google.android.apps.gmm.map.layout.events.MapReadyEvent;
import com.google.android.apps.gmm.map.layout.events.MapViewportChangedEvent;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.map.location.LocationSignal;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.RouteData;
import com.google.android.apps.gmm.map.routing.trip.RouteLeg;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.personalplaces.events.PersonalPlacesController;
import com.google.android.apps.gmm.shared.experiments.ExperimentManager;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.startup.StartupEvent;
import com.google.android.apps.gmm.shared.startup.StartupScheduler;
import com.google.android.apps.gmm.sharing.api.ShareUriRegistry;
import com.google.android.apps.gmm.startpage.StartPagePresenter;
import com.google.android.apps.gmm.traffic.notification.api.TransitNotificationType;
import com.google.android.apps.gmm.transit.go.screenstate.ScreenStateTracker;
import com.google.android.apps.gmm.transit.go.sharing.ShareStatusUpdater;
import com.google.android.libraries.observable.Observer;
import com.google.android.libraries.time.Clock;
import com.google.common.logging.EventCode;
import com.google.maps.routing2.RouteDetails;
import com.google.maps.proto.directions.RouteInfo;
import com.google.maps.proto.directions.RouteStatus;
import com.google.maps.proto.directions.RoutingError;
import com.google.maps.routing2.TrafficInfo;
import com.google.maps.proto.directions.WaypointType;
import com.google.maps.proto.geo.travel.TravelMode;
import android.app.ProgressDialog;
import com.google.android.apps.gmm.ads.logging.api.core.AdLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.model.PlaceData;
import com.google.android.apps.gmm.base.views.bubble.BubblePopup;
import com.google.android.apps.gmm.directions.api.DirectionsFragmentApi;
import com.google.android.apps.gmm.directions.api.DirectionsService;
import com.google.android.apps.gmm.directions.api.DirectionsUiController;
import com.google.android.apps.gmm.directions.graphics.api.IconTinter;
import com.google.android.apps.gmm.directions.helpers.trips.TripDetails;
import com.google.android.apps.gmm.directions.icons.ModeIcons;
import com.google.android.apps.gmm.directions.layout.ListLayouts;
import com.google.android.apps.gmm.directions.loading.LoadState;
import com.google.android.apps.gmm.directions.model.EditMode;
import com.google.android.apps.gmm.directions.model.ModeOption;
import com.google.android.apps.gmm.directions.model.ModelLoader;
import com.google.android.apps.gmm.directions.model.RefreshTracker;
import com.google.android.apps.gmm.directions.model.TripLoader;
import com.google.android.apps.gmm.directions.presentation.selection.CardSelectionState;
import com.google.android.apps.gmm.directions.query.RequestRunner;
import com.google.android.apps.gmm.directions.viewmodels.DirectionsListViewModel;
import com.google.android.apps.gmm.directions.viewmodels.SectionCallback;
import com.google.android.apps.gmm.directions.viewmodels.WaypointClickListener;
import com.google.android.apps.gmm.directions.viewmodels.WaypointDragListener;
import com.google.android.apps.gmm.directions.viewmodels.impl.DirectionsViewModel;
import com.google.android.apps.gmm.directions.viewmodels.impl.PlaceCardViewModel;
import com.google.android.apps.gmm.directions.viewmodels.impl.RouteOptionsViewModel;
import com.google.android.apps.gmm.directions.viewmodels.impl.TravelModeItemViewModel;
import com.google.android.apps.gmm.directions.viewmodels.impl.TravelModeSelectorViewModel;
import com.google.android.apps.gmm.directions.viewmodels.impl.WaypointFooterViewModel;
import com.google.android.apps.gmm.directions.viewmodels.impl.WaypointItemViewModel;
import com.google.android.apps.gmm.directions.waypoints.util.WaypointCounter;
import com.google.android.apps.gmm.host.HostActivityHelper;
import com.google.android.apps.gmm.login.api.LoginService;
import com.google.android.apps.gmm.map.MapContainer;
import com.google.android.apps.gmm.map.events.MapEventListener;
import com.google.android.apps.gmm.map.events.MapEventSource;
import com.google.android.apps.gmm.observable.ObservableRef;
import com.google.android.apps.gmm.registry.api.ListenerRegistry;
import com.google.android.apps.gmm.registry.api.RegistryListener;
import com.google.android.apps.gmm.shared.environment.Environment;
import com.google.android.apps.gmm.shared.net.config.NetworkConfig;
import com.google.android.apps.gmm.shared.net.v2.api.PendingRequest;
import com.google.android.apps.gmm.shared.util.LogUtil;
import com.google.android.apps.gmm.shared.util.format.DurationFormatter;
import com.google.android.apps.gmm.shared.util.format.TextFormatter;
import com.google.android.apps.gmm.shared.util.proto.SerializedProto;
import com.google.android.apps.gmm.shared.util.threading.CallbackHolder;
import com.google.android.apps.gmm.shared.util.threading.ThreadRole;
import com.google.android.apps.gmm.startpage.StartPage;
import com.google.android.apps.gmm.transit.go.TransitGoLauncher;
import com.google.android.apps.gmm.transit.go.api.trips.TripNotifier;
import com.google.android.apps.gmm.transit.go.tasks.Subscriptions;
import com.google.android.libraries.curvular.AttachedView;
import com.google.android.libraries.curvular.ViewModelNotifier;
import com.google.android.libraries.curvular.graphics.IconGroup;
import com.google.android.libraries.curvular.graphics.IconSource;
import com.google.android.libraries.curvular.drawable.TextSource;
import com.google.common.a.bf;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.gu;
import com.google.common.logging.UiElement;
import com.google.maps.proto.directions.ModeIcon;
import com.google.maps.proto.directions.RouteOptions;
import com.google.maps.proto.directions.SummaryValue;
import com.google.maps.proto.directions.TripDuration;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import com.google.android.apps.gmm.base.support.ActionPopupMenu;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.directions.api.DirectionsRouteHost;
import com.google.android.apps.gmm.directions.api.RouteListener;
import com.google.android.apps.gmm.directions.routepreview.api.RoutePreviewLauncher;
import com.google.android.apps.gmm.directions.departure.TransitDisplays;
import com.google.android.apps.gmm.directions.routing.TravelOptionsValue;
import com.google.android.apps.gmm.directions.loader.DirectionsUtil;
import com.google.android.apps.gmm.map.directions.model.DirectionsResult;
import com.google.android.apps.gmm.map.directions.model.RouteDescription;
import com.google.android.apps.gmm.map.directions.model.RouteSet;
import com.google.android.apps.gmm.navigation.ui.api.NavigationMode;
import com.google.android.apps.gmm.shared.launcher.ActivityLauncher;
import com.google.android.apps.gmm.shared.activity.LaunchCallback;
import com.google.android.apps.gmm.shared.display.ScreenConfig;
import com.google.android.apps.gmm.shared.util.intent.IntentFactory;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.gmm.transit.go.GuidanceSource;
import com.google.android.apps.gmm.transit.go.guidance.GuidanceEvent;
import com.google.android.apps.gmm.transit.go.trip.GuidanceState;
import com.google.android.apps.gmm.transit.go.trip.TripState;
import com.google.common.collect.ImmutableList;
import com.google.common.logging.aq;
import com.google.logs.proto.page.PageType;
import com.google.maps.model.AppLink;
import com.google.maps.model.IntentSpec;
import com.google.maps.routing2.Category;
import com.google.maps.routing2.CategoryBuilder;
import com.google.maps.routing2.ListMessage;
import com.google.maps.routing2.ModeKind;
import com.google.maps.model.directions.QueryOptions;
import com.google.maps.model.directions.RouteToken;
import com.google.maps.model.directions.StepAction;
import java.util.Iterator;
import android.net.NetworkInfo;
import com.google.android.apps.gmm.base.fragments.ViewFragment;
import com.google.android.apps.gmm.directions.alias.AliasFlowData;
import com.google.android.apps.gmm.directions.api.DirectionsApiListener;
import com.google.android.apps.gmm.directions.api.DirectionsFragmentListener;
import com.google.android.apps.gmm.directions.model.shortcut.ShortcutEntry;
import com.google.android.apps.gmm.directions.model.shortcut.ShortcutHistory;
import com.google.android.apps.gmm.directions.pages.header.StepListModel;
import com.google.android.apps.gmm.directions.routing.OfflineAvailability;
import com.google.android.apps.gmm.directions.routing.OfflineRouteCallback;
import com.google.android.apps.gmm.directions.routing.RouteSource;
import com.google.android.apps.gmm.map.base.geometry.Bounds;
import com.google.android.apps.gmm.map.base.geometry.IntPoint;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.Region;
import com.google.android.apps.gmm.map.location.LocationEvent;
import com.google.android.apps.gmm.map.location.LocationStatus;
import com.google.android.apps.gmm.map.location.LocationUpdate;
import com.google.android.apps.gmm.map.route.location.SnappedLocation;
import com.google.android.apps.gmm.map.routing.trip.RouteTextFormatter;
import com.google.android.apps.gmm.map.route.model.TransitTrip;
import com.google.android.apps.gmm.navigation.media.api.MediaController2;
import com.google.android.apps.gmm.personalplaces.aliassetting.AliasSettingDialogFragment;
import com.google.android.apps.gmm.personalplaces.aliassetting.AliasSettingFragment;
import com.google.android.apps.gmm.personalplaces.aliassetting.AliasSettingSheetFragment;
import com.google.android.apps.gmm.storage.BundleStore;
import com.google.common.c.gb;
import com.google.common.logging.AliasPromptEvents;
import com.google.geo.proto.location.data.LocationData;
import com.google.maps.proto.AliasTarget;
import com.google.maps.proto.OptionTypes;
import com.google.maps.proto.Preferences;
import com.google.maps.proto.routing2.AvoidOptions;
import com.google.maps.routing2.TripInfo;
import com.google.au.proto.RouteRequest4;
import java.util.Collections;
import android.net.Uri;
import com.google.ah.messages.CardActionProto;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.components.MotionInterpolators;
import com.google.android.apps.gmm.base.views.header2.HeaderViewProperties;
import com.google.android.apps.gmm.base.views.header2.HeaderViewPropertiesBuilder;
import com.google.android.apps.gmm.cardui.actions.OdelayHandler;
import com.google.android.apps.gmm.cardui.cards.CardRule;
import com.google.android.apps.gmm.directions.api.DirectionsRequestListener;
import com.google.android.apps.gmm.directions.cards.RouteCard;
import com.google.android.apps.gmm.directions.cards.WaypointCard;
import com.google.android.apps.gmm.directions.manager.DirectionsManagerFactory;
import com.google.android.apps.gmm.directions.parking.ParkingUtils;
import com.google.android.apps.gmm.directions.request.util.TravelModeUtil;
import com.google.android.apps.gmm.directions.routing.PinConfig;
import com.google.android.apps.gmm.directions.routing.RouteDisplayMode;
import com.google.android.apps.gmm.directions.routing.RouteOptionsChecker;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.directions.model.Leg;
import com.google.android.apps.gmm.map.location.LocationUpdateType;
import com.google.android.apps.gmm.mylocation.api.LocationMode;
import com.google.android.apps.gmm.shared.config.AppFlags;
import com.google.android.apps.gmm.urls.format.DirectionsFlagEncoder;
import com.google.android.apps.gmm.urls.format.LatLngEncoder;
import com.google.android.apps.gmm.util.ToastRunnable;
import com.google.android.libraries.curvular.BoundView;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.res.ResourceFactory;
import com.google.feedback.survey.proto.SurveyType;
import com.google.maps.proto.routing.StepDetails;
import com.google.maps.proto.routing.TravelModeInfo;
import java.util.ArrayList;
import com.google.android.apps.gmm.directions.history.api.CommuteHistory;
import com.google.android.apps.gmm.directions.history.api.CommuteHistoryCallback;
import com.google.android.apps.gmm.directions.state.MultiWaypointMode;
import com.google.maps.proto.RouteParams;
import com.google.maps.proto.directions.DirectionsOptions;
import com.google.maps.proto.directions.DirectionsStatus;
import com.google.maps.proto.directions.Duration;
import com.google.maps.proto.directions.TransitDetails;
import android.view.accessibility.AccessibilityManager;
import com.google.android.apps.gmm.ai.logging.ContextPayload;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.base.views.toolbar.ToolbarConfigBuilder;
import com.google.android.apps.gmm.directions.api.DirectionsRequestFactory;
import com.google.android.apps.gmm.directions.fetch.DirectionsHolder;
import com.google.android.apps.gmm.directions.futures.LazyFlag;
import com.google.android.apps.gmm.directions.futures.NoOpCallback;
import com.google.android.apps.gmm.directions.layout.OneDirectionQueryFormLayout;
import com.google.android.apps.gmm.directions.menu.DirectionsSheetPresenter;
import com.google.android.apps.gmm.directions.model.DirectionsCardModel2;
import com.google.android.apps.gmm.directions.model.DirectionsModel;
import com.google.android.apps.gmm.directions.model.DirectionsTabsPageModel;
import com.google.android.apps.gmm.directions.model.RouteOverviewModel;
import com.google.android.apps.gmm.directions.routing.TravelModePredicate;
import com.google.android.apps.gmm.photo.api.PhotoTakenModule;
import com.google.android.apps.gmm.shared.device.DeviceConfigProvider;
import com.google.android.apps.gmm.shared.tracing.Tracer;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.common.c.hd;
import com.google.maps.model.directions.RouteOptionsProto;
import com.google.android.apps.gmm.directions.config.search.AlongRouteSearchSettings;
import com.google.android.apps.gmm.directions.loader.DirectionsUe3Logger;
import com.google.android.apps.gmm.directions.prefetch.SlotPrefetchCallback;
import com.google.android.apps.gmm.directions.prefetch.SlotPrefetcher;
import com.google.android.apps.gmm.directions.state.CardsPresenter;
import com.google.android.apps.gmm.directions.state.RouteResultType;
import com.google.maps.proto.routing.WaypointRequestType;
import com.google.au.proto.ViewMode2;

/**
 * One object serves as the listener for many directions, map, sharing and registry callbacks. Not
 * all of them run on the UI thread: the account listener registered in e() runs on
 * backgroundExecutor, and loadPersonalPlaces runs on the background pool. Waypoint and search
 * edits that must stay consistent are therefore grouped in synchronized blocks on directionsState.
 */
public class DirectionsFragment extends BaseFragment implements StatusListener, DirectionsView,
        DirectionsResponseListener, DirectionsPlaceListener, ShareUriProvider, RouteOptionsListener, DirectionsListener, DirectionsHost, PageHost, com.google.android.apps.gmm.directions.api.DirectionsStateListener, DirectionsStateObserver, DirectionsUiController, DirectionsFragmentApi, RegistryListener, DirectionsRouteHost, DirectionsFragmentListener, DirectionsRequestListener, DirectionsCallbacks, DirectionsApiListener, PhotoTakenModule {
    private static final com.google.common.h.c_2 LOG = com.google.common.h.c_2.a("com/google/android/apps/gmm/directions/bw");
    /**
     * 60,000 milliseconds, from TimeUnit converting one minute.
     */
    private static final long ONE_MINUTE_IN_MILLIS = TimeUnit.MILLISECONDS.convert(1L, TimeUnit.MINUTES);
    /**
     * 300,000 milliseconds, from TimeUnit converting five minutes.
     */
    private static final long FIVE_MINUTES_IN_MILLIS = TimeUnit.MILLISECONDS.convert(5L, TimeUnit.MINUTES);
    @f.b.a_2
    public DirectionsViewFactory directionsModule;
    @f.b.a_2
    public FragmentStack fragmentRouter;
    public ExpandingStateHolder fragmentHost;
    @f.b.a_2
    public Executor backgroundExecutor;
    @f.b.a_2
    public LocationProvider locationProvider;
    @f.b.a_2
    public PreferenceStore sharedPreferences;
    @f.b.a_2
    public ClockProvider clockProvider;
    @f.b.a_2
    public dagger.b_2<SurveyTrigger> happinessLoggerProvider;
    @f.a.a_2
    @f.b.a_2
    public TrafficNotificationHandler trafficNotificationManager;
    @f.b.a_2
    public dagger.b_2<MyLocationStateController> myLocationProvider;
    @f.b.a_2
    public TrafficNotificationListener trafficNotificationListener;
    /**
     * Holds a directions result that came back with a WaypointSearchResult whose request matches
     * the current options, travel mode and waypoint keys. The routes that are already loaded are
     * then kept instead of being fetched again.
     */
    @f.a.a_2
    public DirectionsResultHolder pendingDirectionsResult;
    @f.b.a_2
    public dagger.b_2<DirectionsApi> directionsApiProvider;
    @f.b.a_2
    public dagger.b_2<LayersController> layerManagerProvider;
    @f.b.a_2
    public dagger.b_2<NavigationUiController> navigationLauncherProvider;
    @f.b.a_2
    public LicensePlateRestrictionTutorial licensePlateChecker;
    @f.b.a_2
    public LocationProvider locationProvider2;
    @f.b.a_2
    public LoginController loginController;
    @f.b.a_2
    public dagger.b_2<MapController> mapProvider;
    /**
     * Arguments of an action that is waiting for pendingRequest to exist: the reference later
     * passed to handleAction as its route, the fallback request, and a callback. e() replays all
     * of them together with directionsRequestType and then clears them, so a parked action runs
     * once.
     */
    @f.a.a_2
    public UserActionEvent pendingLandmarkRef;
    /**
     * Only handed to handleAction, which runs it when the dispatched result equals 7.
     */
    @f.a.a_2
    public Runnable pendingCallback;
    @f.a.a_2
    public UserActionEvent pendingFallbackRequest;
    @f.b.a_2
    public TransitRefinementHelper directionsController;
    @f.b.a_2
    public TransitStateCache directionsConfig;
    @f.b.a_2
    public TimeSource clock;
    @f.b.a_2
    public TransitStationDependencies directionsLoader;
    @f.b.a_2
    public DirectionsHistoryStore directionsSettings;
    @f.b.a_2
    public DirectionsFactory optionsFactory;
    @f.b.a_2
    public NudgeBarFactory queryFormModule;
    @f.b.a_2
    public StartPageFactory routeListController;
    @f.b.a_2
    public dagger.c_2<DirectionsOptionsController> routeListViewProvider;
    @f.b.a_2
    public dagger.c_2<DirectionsPageModel> optionsBarViewModelProvider;
    @f.b.a_2
    public DirectionsRequestBuilder locationInputs;
    @f.b.a_2
    public RouteModule routeModule;
    @f.b.a_2
    public TravelModeOptions searchStateHolder;
    @f.b.a_2
    public dagger.b_2<DirectionsApi> directionsApiHolder;
    @f.b.a_2
    public EventBus eventBus;
    @f.b.a_2
    public EventLogger analyticsLogger;
    /**
     * The DirectionsManager, created in e(). Every request path checks it. While it is null, the
     * action is parked in the pending fields; once it is set, handleAction runs at once.
     * handleBack and e() throw NullPointerException when it is missing.
     */
    @f.a.a_2
    public DirectionsManager pendingRequest;
    @f.b.a_2
    public SheetController bottomSheetController;
    @f.b.a_2
    public TripCardSelector pageState;
    /**
     * Copy of directionsState taken before a waypoint search starts. handleBack copies it back to
     * undo the search. e() copies it back when it resumes with search results showing. A finished
     * WaypointSearchResult or progress callback drops it, and onSaveInstanceState stores it under
     * snapshotState.
     */
    @f.a.a_2
    public DirectionsState currentSearchState;
    @f.b.a_2
    public SettingsHelper sharedPreferencesHelper;
    @f.b.a_2
    public TaxiCalloutManager routeOptionsChecker;
    @f.b.a_2
    public ExecutorProvider executorProvider;
    @f.b.a_2
    public TransitTrackingPolicy transitConfig;
    @f.b.a_2
    public dagger.b_2<TransitGoAlert> transitGoAlertProvider;
    @f.b.a_2
    public dagger.b_2<ShareNotifier> transitGoProvider;
    @f.b.a_2
    public RouteLabelController routeLabelController;
    @f.b.a_2
    public TransitStartFooterPresenter routeStepController;
    @f.b.a_2
    public GuidanceController transitController;
    @f.b.a_2
    public VehicleHeaderModel routeHeaderModel;
    @f.b.a_2
    public f.b.b_2<VoiceGuidanceToggleFactory> routeRefreshProvider;
    @f.b.a_2
    public RouteDetailsStore routeDetailsStore;
    @f.b.a_2
    public TwoWheelerTabPopupPresenter destinationBubble;
    /**
     * Chooses the logging visual element for the page. updateView asks it whether the element
     * changed and logs the new one only when its logEvent argument is also set.
     */
    public OptionsBarVeSelector optionsBarVeSelector;
    @f.b.a_2
    public com.google.android.libraries.curvular.dh curvularBinder;
    @f.b.a_2
    public TransitDirectionsControllerFactory transitDirectionsControllerFactory;
    private DirectionsToolbarController pageController;
    @f.b.a_2
    public MapEventDispatcher mapEventDispatcher;
    @f.b.a_2
    public DirectionsPlaceCardFactory directionsRequestModule;
    @f.b.a_2
    public MediaSessionController mediaController;
    @f.b.a_2
    public dagger.b_2<NfcProviderRegistry> appStateProvider;
    @f.b.a_2
    public dagger.b_2<RouteOptionsView> routeCalculatorProvider;
    @f.b.a_2
    public DirectionsControllerFactory cardHolders;
    @f.b.a_2
    public DirectionsPresenterFactory routeDetailsState;
    @f.a.a_2
    public DirectionsController directionsController2;
    @f.b.a_2
    public ParkingActions routeHistoryStore;
    @f.b.a_2
    public ParkingPromoPresenter mapController;
    @f.b.a_2
    public ParkingSearchHandlerFactory cardStateHolders;
    /**
     * Set to true in e() and cleared at the start of every updateView, under the lock. While it is
     * true, setMode changes the route source without refreshing the view.
     */
    public boolean hasPendingAction;
    @f.b.a_2
    public PermissionRequester permissionChecker;
    @f.b.a_2
    public PersonalPlacesStore personalPlacesController;
    @f.b.a_2
    public PersonalPlacesMarker personalPlacesProvider;
    @f.b.a_2
    public ImageLoader stringFormatter;
    /**
     * Built in e() as a DirectionsRequestHandler. handleStepSelected asks it to switch to taxi,
     * dispatchAction tells it when an online search is possible, and handleBack closes it when
     * leaving waypoint mode.
     */
    @f.a.a_2
    public DirectionsListener directionsListener;
    @f.b.a_2
    public DirectionsComponentFactory presenterFactory;
    @f.a.a_2
    public com.google.android.libraries.curvular.dg<DirectionsCardModel> mainView;
    @f.b.a_2
    public RequestParamsFactory routeUtilities;
    @f.b.a_2
    public DirectionsBackHandler directionsBackHandler;
    @f.b.a_2
    public AdRefreshController adsController;
    @f.b.a_2
    public dagger.b_2<RoutePreviewProvider> routePreviewProvider;
    @f.b.a_2
    public RouteTimeController routeTimeController;
    /**
     * Edit-mode query form state. b() restores it from saved_edit_mode_query_form_state, and
     * onSaveInstanceState writes it back under the same key when it is non-null.
     */
    @f.a.a_2
    public Parcelable editModeSavedState;
    /**
     * One-shot flag. When updateView sees it set, it scrolls the query form to the last waypoint
     * if waypoint mode is on, and then clears the flag.
     */
    public boolean isMultiWaypoint;
    @f.b.a_2
    public ActivityTracker activityTracker;
    @f.a.a_2
    private AccessibilityHelper accessibilityHelper;
    @f.a.a_2
    private com.google.android.libraries.curvular.dg<DirectionsMapLayerModel> routeBinder;
    @f.a.a_2
    private com.google.android.libraries.curvular.dg<DirectionsSheetModel> routeCardBinding;
    private TransitDirectionsController cardController;
    private DirectionsNudgePresenter fragmentViewModel;
    private StartPageController cardRegistry;
    private AlongRouteSearchController pendingCancel;
    @f.a.a_2
    private com.google.android.libraries.curvular.dg<DirectionsLabelModel> routeHeaderBinder;
    private DirectionsFooterModel contentViewModel;
    @f.a.a_2
    private DirectionsPageController pageComposer;
    @f.a.a_2
    private UserActionEvent cachedRoute;
    @f.a.a_2
    private GeoCoordinate locationOverlay;
    /**
     * Saved and restored under the key logged_lmm_counterfactual, so its value survives recreation
     * of the fragment.
     */
    private boolean cameraLocked;
    @f.a.a_2
    private com.google.android.libraries.curvular.dg<RouteHeaderModel> modeBinding;
    private DirectionsPlaceCard directionsSearchViewModel;
    private DirectionsCallback routeFormCallbacks;
    private MapOverlayHelper mapOverlayHelper;
    @f.a.a_2
    private FrameLayout progressOverlay;
    private DirectionsPageModel optionsViewModel;
    private LogHelper logHelper;
    @f.b.a_2
    public AliasFlowFactory aliasFlowFactory;
    @f.b.a_2
    public BoardFragmentFactory dependencies;
    @f.b.a_2
    public ServerParameters configProvider;
    @f.b.a_2
    public com.google.android.libraries.d.a_2 systemClock;
    /**
     * Action id parked while pendingRequest is null. e() replays any value other than
     * DirectionsActions.NONE through handleAction and then resets it to NONE.
     */
    public int directionsRequestType = DirectionsRequestType.INITIAL;
    /**
     * The shared directions state: query, waypoints, options, search state and results. The
     * constructor creates it once, and it also serves as the lock for compound edits. Paired reads
     * and writes, such as a search state together with its target index, must happen inside one
     * synchronized block on it.
     */
    public final DirectionsState directionsState;
    /**
     * Stops requestLocationPermissionIfNeeded from prompting again while a request is outstanding.
     * onLocationStateChanged clears it when location becomes available or is disabled.
     */
    public boolean awaitingLocationFix = false;
    /**
     * Set by onLocationStateChanged for any status other than AVAILABLE, and for a DISABLED status
     * while the provider is still enabled.
     */
    public boolean isRouteRequestPending = false;
    /**
     * Set when location becomes available and one of the waypoints is the user's location.
     */
    public boolean isNavigationActive = false;
    /**
     * Guidance route index that refreshTransitState followed last; -1 until the first follow.
     * Comparing against it stops the same guidance index from re-selecting the route on every
     * refresh.
     */
    private int lastRouteIndex = -1;
    /**
     * Cancelable list for the transit guidance listener. ensureTransitConnected registers only
     * while the list is empty.
     */
    private final CancelableList mapCardController = new CancelableList();
    private final CancelableList routeTimeoutTimer = new CancelableList();
    /**
     * Page that handleBack checks. Only on TRANSIT_DETAILS does a back press first try to step out
     * of the selected transit step.
     */
    @f.a.a_2
    public DirectionsPage bottomSheetState = null;
    /**
     * Set by updateView when a transit step index is pending, and by onProgress after results that
     * the current mode does not show directly.
     */
    public boolean isSearchInProgress = false;
    /**
     * Elapsed-time stamps, -1 until first set. e() records when a pending request is applied, and
     * onProgress records both stamps on each progress callback.
     */
    private long lastRouteUpdateTime = -1L;
    private long lastSearchTime = -1L;
    private boolean isNavigating = false;
    /**
     * When true, the next onProgress announces the route summary to the focused view for
     * accessibility and then clears the flag.
     */
    private boolean announceNextText = false;
    public boolean isRouteLoaded = false;
    private final com.google.android.libraries.i.b.f_2<AccountId> eventListener;
    private final DirectionsFragmentHolder eventHandler;
    private final MapTapListener locationChangedListener;
    private final DirectionsSuggestionHost directionsNavigator;

    /**
     * Entry point for a route request event. When the activity tracker reports an active activity,
     * queued route service requests are dropped first. The event is then applied to the state
     * under the lock, and the fragment is shown through FragmentStack if it is not already in its
     * host.
     */
    @Override
    public final void onRequest(RouteRequestEvent event) {
        ActivityTracker tracker = activityTracker;
        if (tracker != null && tracker.isActive()) {
            directionsApiHolder.a().getRouteService().getRequestQueue().clear();
        }
        synchronized (directionsState) {
            applySearchRequest(event);
        }
        if (!isShownInHost()) {
            FragmentStack.showFragment(this);
        }
    }

    /**
     * Replaces all waypoints and the options at once and asks for action 12 with the given
     * reference; the fallback request and the callback stay empty. As in the other entry points,
     * queued route service requests are cleared while the tracked activity is active, and the
     * fragment is shown if it is not in its host.
     */
    @Override
    public final void showRoutes(com.google.common.c.en<Waypoint> waypoints, bbu options, @f.a.a_2 UserActionEvent landmarkRef) {
        ActivityTracker tracker = activityTracker;
        if (tracker != null && tracker.isActive()) {
            directionsApiHolder.a().getRouteService().getRequestQueue().clear();
        }
        synchronized (directionsState) {
            directionsState.setWaypoints(waypoints);
            directionsState.setOptions(options);
            // Action 12 is parked while the manager does not exist yet; e() replays it after it
            // creates the manager.
            if (pendingRequest == null) {
                directionsRequestType = 12;
                this.pendingLandmarkRef = landmarkRef;
                pendingFallbackRequest = null;
                pendingCallback = null;
            } else {
                handleAction(12, landmarkRef, null, null);
            }
        }
        if (!isShownInHost()) {
            FragmentStack.showFragment(this);
        }
    }

    /**
     * Writes one waypoint from the event into the state and picks the follow-up action from the
     * event's search mode. NEVER_SEARCH drops any snapshot, sets NO_SEARCH and uses action 7.
     * ALWAYS_SEARCH snapshots the state, marks the target waypoint for search with MUST_SEARCH and
     * uses SEARCH_FIRST. Any other mode snapshots, sets MAY_SEARCH and uses action 7. When the
     * event resolves to no index, nothing is written, but the traffic check still runs.
     */
    private final void applySearchRequest(RouteRequestEvent event) {
        synchronized (this.directionsState) {
            com.google.common.base.Optional<Integer> targetIndex =
                    event.getWaypointIndex().a(this.directionsState.getActiveWaypointIndex());
            if (targetIndex.isPresent()) {
                int actionType;
                // The snapshot is copied before any field of the state changes, so restoring it
                // brings back the state as it was before the search. Its mode list is
                // EXTENDED_MODES when the search config is enabled and BASIC_MODES otherwise.
                if (event.getSearchMode() != SearchMode.NEVER_SEARCH) {
                    currentSearchState = new DirectionsState(!searchStateHolder.config.isEnabled()
                            ? TravelModeOptions.BASIC_MODES
                            : TravelModeOptions.EXTENDED_MODES);
                    currentSearchState.copyFrom(this.directionsState);
                    if (event.getSearchMode() == SearchMode.ALWAYS_SEARCH) {
                        actionType = DirectionsRequestType.SEARCH_FIRST;
                        this.directionsState.setSearchTargetIndex(targetIndex.get().intValue());
                        this.directionsState.setSearchState(SearchState.MUST_SEARCH);
                    } else {
                        this.directionsState.setSearchState(SearchState.MAY_SEARCH);
                        actionType = 7;
                    }
                } else {
                    currentSearchState = null;
                    this.directionsState.setSearchState(SearchState.NO_SEARCH);
                    actionType = 7;
                }
                DirectionsState activeState = this.directionsState;
                bbu options = activeState.getOptions();
                bbu optionsOverride = event.getOptionsOverride();
                // Without an override, the current options are written back unchanged at the
                // setOptions call below.
                if (optionsOverride != null) {
                    // Copies the current options into a builder and merges the event's options over them.
                    bbv builder = (bbv) (com.google.ag.bl) options.a(com.google.ag.br.e, null);
                    builder.G();
                    com.google.ag.bk message = builder.b_3;
                    com.google.ag.ds.a.a(message.getClass()).b(message, options);
                    builder.G();
                    com.google.ag.bk mergedMessage = builder.b_3;
                    com.google.ag.ds.a.a(mergedMessage.getClass()).b(mergedMessage, optionsOverride);
                    options = (bbu) (com.google.ag.bk) builder.L();
                }
                activeState.setOptions(options);
                Waypoint originalWaypoint = event.getOriginalWaypoint();
                // When the event carries an original waypoint, it is stored together with the new
                // one at the same index; otherwise only the new waypoint is set.
                if (originalWaypoint != null) {
                    this.directionsState.setWaypointWithOriginal(originalWaypoint, event.getWaypoint(),
                            targetIndex.get().intValue());
                } else {
                    this.directionsState.setWaypoint(event.getWaypoint(), targetIndex.get().intValue());
                }
                // The target becomes the active waypoint only when the event asks for focus.
                if (event.shouldFocusWaypoint()) {
                    this.directionsState.setActiveWaypointIndex(targetIndex.get().intValue());
                }
                UserActionEvent landmarkRef = event.getLandmarkRef();
                UserActionEvent fallbackRequest = event.getFallbackRequest();
                // The usual hand-off. With no manager, the action and its references are parked
                // for e(); otherwise handleAction runs now. The parked callback is always cleared
                // here.
                if (pendingRequest == null) {
                    directionsRequestType = actionType;
                    pendingLandmarkRef = landmarkRef;
                    pendingFallbackRequest = fallbackRequest;
                    pendingCallback = null;
                } else {
                    handleAction(actionType, landmarkRef, fallbackRequest, null);
                }
            }
            // Runs whether or not the event resolved to a waypoint index.
            refreshTrafficIfNeeded();
        }
    }

    /**
     * Picks a logging element from a waypoint's position: index 0 gives mS, the last index gives
     * mB, and any other index gives mW. With 3 waypoints, index 0 maps to mS, 1 to mW and 2 to mB.
     * With a single waypoint, index 0 gives mS, because the first check wins.
     */
    static com.google.common.logging.aq loggingElementFor(int waypointIndex, int waypointCount) {
        return waypointIndex != 0
                ? waypointIndex == waypointCount - 1 ? com.google.common.logging.aq.mB : com.google.common.logging.aq.mW
                : com.google.common.logging.aq.mS;
    }

    /**
     * Receives the results of pages that directions opened and routes each known result type into
     * the state; any other result goes to the base class. Route requests, refinements and
     * did-you-mean choices first clear queued route service requests while the tracked activity is
     * active.
     */
    @Override
    public final void setResult(@f.a.a_2 Object result) {
        if (result instanceof RouteRequestEvent) {
            ActivityTracker tracker = activityTracker;
            if (tracker != null && tracker.isActive()) {
                directionsApiHolder.a().getRouteService().getRequestQueue().clear();
            }
            applySearchRequest((RouteRequestEvent) result);
        } else if (result instanceof RefinementEvent) {
            RefinementEvent refinement = (RefinementEvent) result;
            // The waypoint count is read before the lock is taken. It is used only to pick the
            // logging element.
            int waypointCount = directionsState.getWaypoints().size();
            ActivityTracker tracker = activityTracker;
            if (tracker != null && tracker.isActive()) {
                directionsApiHolder.a().getRouteService().getRequestQueue().clear();
            }
            synchronized (directionsState) {
                com.google.common.base.Optional<Integer> refinedIndex =
                        refinement.getWaypointIndex().a(directionsState.getActiveWaypointIndex());
                // A resolved refinement is logged as an automated interaction, with the same
                // element rule as loggingElementFor. The original and refined waypoints are then
                // stored, and action 7 follows with a secondary request built from the
                // refinement's parameters.
                if (refinedIndex.isPresent()) {
                    EventLogger eventLogger = this.analyticsLogger;
                    UserInteraction interaction = new UserInteraction(com.google.common.logging.directions.bw.AUTOMATED);
                    int index = refinedIndex.get().intValue();
                    com.google.common.logging.aq loggingElement = index != 0
                            ? index == waypointCount - 1 ? com.google.common.logging.aq.mB : com.google.common.logging.aq.mW
                            : com.google.common.logging.aq.mS;
                    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
                    paramsBuilder.clientLeafVe = loggingElement;
                    Ue3LoggingParams params = paramsBuilder.build();
                    if (com.google.common.a.bf.a(params.serverEi) && com.google.common.a.bf.a(params.serverVed)
                            && params.clientLeafVe == null) {
                        Logger.logMessage("Attempted to build invalid UE3 params.");
                    }
                    eventLogger.logUserAction(interaction, params);
                    directionsState.setWaypointWithOriginal(refinement.getOriginalWaypoint(),
                            refinement.getRefinedWaypoint(), refinedIndex.get().intValue());
                    UserActionEvent requestParams = RequestParamsFactory.buildSecondaryRequest(refinement.getRequestParams());
                    if (pendingRequest == null) {
                        directionsRequestType = 7;
                        pendingLandmarkRef = requestParams;
                        pendingFallbackRequest = null;
                        pendingCallback = null;
                    } else {
                        handleAction(7, requestParams, null, null);
                    }
                }
                refreshTrafficIfNeeded();
            }
        } else if (result instanceof DidYouMeanEvent) {
            ActivityTracker tracker = activityTracker;
            if (tracker != null && tracker.isActive()) {
                directionsApiHolder.a().getRouteService().getRequestQueue().clear();
            }
            DidYouMeanEvent didYouMean = (DidYouMeanEvent) result;
            int waypointIndex = didYouMean.getWaypointIndex();
            // Indexes outside the current waypoint list are ignored. A valid choice is applied
            // like a route request with NEVER_SEARCH, so no search snapshot is taken and no search
            // starts.
            if (waypointIndex >= 0 && waypointIndex < directionsState.getWaypoints().size()) {
                Integer boxedIndex = waypointIndex;
                com.google.common.base.Optional presentIndex = com.google.common.base.Optional.of(boxedIndex);
                Waypoint waypoint = didYouMean.getWaypoint();
                UserActionEvent requestParams = RequestParamsFactory.buildSecondaryRequest(didYouMean.getRequestParams());
                SearchMode searchMode = SearchMode.NEVER_SEARCH;
                applySearchRequest(new RouteRequestOptions(presentIndex, waypoint, null, false, searchMode, null,
                        requestParams, null));
            }
        } else if (result instanceof WaypointSearchResult) {
            WaypointSearchResult searchResult = (WaypointSearchResult) result;
            // Must run on the UI thread. A search result that arrives after the fragment has
            // started is only logged.
            ThreadType.UI_THREAD.verifyOnThread(true);
            if (fragmentStarted) {
                Logger.logMessage("Received WaypointSearchResult after directions fragment is started");
            } else {
                synchronized (directionsState) {
                    // The stored search target must point into the waypoint list. Otherwise the
                    // result is logged and dropped, and the search state is left as it was.
                    int targetIndex = directionsState.getSearchTargetIndex();
                    if (targetIndex < 0 || targetIndex >= directionsState.getWaypoints().size()) {
                        Logger.logMessage("Invalid search target waypoint index %d, waypoint list size is %d",
                                Integer.valueOf(targetIndex), Integer.valueOf(directionsState.getWaypoints().size()));
                        return;
                    }
                    directionsState.getWaypointMode();
                    Waypoint targetWaypoint = directionsState.getSearchTargetWaypoint();
                    Waypoint newWaypoint;
                    // ATTACH_PARKING keeps the target waypoint and attaches the found place to it
                    // as its parking option. Every other insert type replaces the target with the
                    // found waypoint. A found place without a place reference throws
                    // NullPointerException.
                    if (searchResult.getInsertType() != InsertType.ATTACH_PARKING) {
                        newWaypoint = searchResult.getWaypoint();
                    } else {
                        // Copies the target waypoint with the found place attached as its parking place.
                        Waypoint parking = searchResult.getWaypoint();
                        PlaceMarkerBuilder waypointBuilder = new PlaceMarkerBuilder(targetWaypoint);
                        com.google.maps.k.a.fg parkingOptionsBuilder = (com.google.maps.k.a.fg) (com.google.ag.bl) com.google.maps.k.a.ff.a.a(5,
                                null);
                        com.google.maps.k.a.eu parkingPlaceBuilder = (com.google.maps.k.a.eu) (com.google.ag.bl) com.google.maps.k.a.et.a.a(5,
                                null);
                        mn parkingRef = parking.getPlaceRef();
                        parkingPlaceBuilder.G();
                        com.google.maps.k.a.et parkingPlace = (com.google.maps.k.a.et) parkingPlaceBuilder.b_3;
                        if (parkingRef == null) {
                            throw new NullPointerException();
                        }
                        parkingPlace.d = parkingRef;
                        parkingPlace.b |= 1;
                        parkingPlaceBuilder.G();
                        com.google.maps.k.a.et updatedParkingPlace = (com.google.maps.k.a.et) parkingPlaceBuilder.b_3;
                        updatedParkingPlace.b |= 2;
                        updatedParkingPlace.c = true;
                        parkingOptionsBuilder.G();
                        com.google.maps.k.a.ff parkingOptions = (com.google.maps.k.a.ff) parkingOptionsBuilder.b_3;
                        parkingOptions.c = (com.google.maps.k.a.et) (com.google.ag.bk) parkingPlaceBuilder.L();
                        parkingOptions.b |= 1;
                        waypointBuilder.parkingOptions = (com.google.maps.k.a.ff) (com.google.ag.bk) parkingOptionsBuilder.L();
                        newWaypoint = new Waypoint(waypointBuilder);
                    }
                    // Storing the waypoint ends the search: the snapshot is dropped, the state
                    // returns to NO_SEARCH, and the search target becomes -1.
                    directionsState.setWaypoint(newWaypoint, targetIndex);
                    currentSearchState = null;
                    directionsState.setSearchState(SearchState.NO_SEARCH);
                    directionsState.setSearchTargetIndex(-1);
                    DirectionsResultHolder directionsResult = searchResult.getDirectionsResult();
                    // Reuses the already loaded directions when they match the current request; otherwise
                    // a new request is scheduled.
                    reuseDirections: {
                        // The loaded result is reused only when all of these hold: it exists; its
                        // response is complete or still loading; it has a request whose options
                        // match the state; its travel mode equals the state's, with an unknown
                        // mode counted as MIXED on both sides; and its waypoint keys match the
                        // state's.
                        if (directionsResult != null) {
                            DirectionsResponse response = directionsResult.getResponse();
                            if (response.isComplete() || response.isLoading()) {
                                DirectionsRequest request = response.getRequest();
                                if (request != null && RouteRequestMatcher.optionsMatch(request.options, directionsState.getOptions())) {
                                    kq requestModeOptions = request.options.A;
                                    com.google.maps.routing.guidance.mode.TravelMode requestMode = com.google.maps.routing.guidance.mode.TravelMode.a((requestModeOptions == null
                                            ? kq.a : requestModeOptions).h);
                                    com.google.maps.routing.guidance.mode.TravelMode resolvedRequestMode = requestMode == null
                                            ? com.google.maps.routing.guidance.mode.TravelMode.MIXED
                                            : requestMode;
                                    kq activeModeOptions = directionsState.getOptions().A;
                                    com.google.maps.routing.guidance.mode.TravelMode activeMode = com.google.maps.routing.guidance.mode.TravelMode.a((activeModeOptions == null
                                            ? kq.a : activeModeOptions).h);
                                    if (resolvedRequestMode == (activeMode == null ? com.google.maps.routing.guidance.mode.TravelMode.MIXED : activeMode)
                                            && RouteRequestMatcher.keysMatch(RouteRequestMatcher.waypointKeys(response.getWaypoints()),
                                                    RouteRequestMatcher.waypointKeys(directionsState.getWaypoints()))) {
                                        directionsState.keepExistingRoutes();
                                        pendingDirectionsResult = directionsResult;
                                        // A multi-waypoint result that is still loading sets
                                        // isMultiWaypoint, so the next updateView scrolls to the
                                        // last waypoint.
                                        if (directionsState.getWaypointMode() == WaypointMode.MULTI_WAYPOINT
                                                && !directionsResult.getResponse().isComplete()) {
                                            isMultiWaypoint = directionsState.isMultiWaypoint();
                                        }
                                        break reuseDirections;
                                    }
                                }
                            }
                        }
                        // When nothing is reused, action 7 is parked without checking for a
                        // manager, so the next e() replays it.
                        directionsRequestType = 7;
                        pendingLandmarkRef = null;
                        pendingFallbackRequest = null;
                        pendingCallback = null;
                    }
                }
                android.support.v4.app.z fragmentManager = this.u_3;
                if (fragmentManager != null && !fragmentManager.g()) {
                    fragmentManager.b(FragmentFactory.backStackNameFor(getClass(), getBackStackTag()), 0);
                }
            }
        } else {
            super.setResult(result);
        }
    }

  /**
   * Built in b() as a DirectionsPageListener that connects the expanding state holder, both sheet
   * controllers, the logger and the share notifier to directionsState. It is passed as the last
   * argument of the footer model.
   */
  private DirectionsListCallbacks routeListFragmentCallbacks;
  /**
   * refreshRouteState uses it to expand the route details when nothing is selected, or to forward
   * route updates to the host's listener. updateView refreshes it when the panel is shown.
   */
  @Inject public RouteDetailsStore bottomSheetController2;

  /**
   * Reads the saved DirectionsState and start page model in b(). An IOException during a read is
   * logged or reported instead of thrown.
   */
  @Inject public BundleStorage bundleStorage;

  /**
   * Owns the start page shown inside directions. e() refreshes its presenter and marks it resumed,
   * onStop dismisses its page and marks it inactive, and findRule builds card rules from its
   * fields.
   */
  private StartPageController startPageController;

  private DirectionsSearcher pendingCancel2;

  private final ValueObserver<GmmAccount> eventListener2;

  /** Used for ue3 based UI. */
  public OptionsBarVeSelector pageContainer;

  @Nullable private FrameLayout progressOverlay2;

  private boolean initialized = false;

  /**
   * Creates the empty directions state and binds the listener and handler objects to this
   * fragment. The constructor uses no injected field; all setup that needs them happens in b(),
   * onCreateView and e().
   */
  public DirectionsFragment() {
    directionsState = new DirectionsState(com.google.common.c.en.c());
    awaitingLocationFix = false;
    new DirectionsInitializer();
    eventListener2 = new DirectionsAccountListener(this);
    new DirectionsConnectivityReceiver(this);
    eventHandler = new DirectionsFragmentHolder(this);
    locationChangedListener = new DirectionsMapClickListener(this);
    directionsNavigator = new DirectionsWaypointPickerHandler(this);
  }

  /** Show snackbar with an option to update traffic info and directions */
  private final void showRouteUpdateSnackbar() {
    FragmentHostCallback viewHolder = this.mHost;
    // The snackbar is anchored to the host activity's content view, so this must run while the
    // fragment is attached to an activity.
    View rootView =
        (viewHolder != null ? (FragmentActivity) viewHolder.mActivity : null)
            .findViewById(android.R.id.content);

    // Guidance tracking is pointed at the currently selected transit trip before the updated
    // routes are offered.
    notifyTransitStop();

    Snackbar snackbar = Snackbar.make(
        rootView, R.string.NEW_TRAFFIC_AND_ROUTE_UPDATES, Snackbar.LENGTH_LONG);
    // Tapping the snackbar action runs RouteSelectClickListener for this fragment.
    RouteSelectClickListener clickListener = new RouteSelectClickListener(this);
    snackbar.setAction(snackbar.f.getText(R.string.SHOW_BUTTON), clickListener).d();
    // The update-available flag is cleared as soon as the snackbar is shown.
    directionsApiHolder.get().getRouteState().getUpdateNotifier().setUpdateAvailable(false);
  }

  /** Notify user if the query parameters are not fully supported by current setting. */
  @Override
  public final void onComplete() {
    // The toast uses the host activity as its context and the fragment's resources for the
    // message.
    FragmentHostCallback viewHolder = this.mHost;
    Toast.makeText(viewHolder != null ? (FragmentActivity) viewHolder.mActivity : null,
        i().getString(R.string.LIMITED_ROUTE_OPTIONS), Toast.LENGTH_LONG).show();
  }

  private final void refreshTrafficIfNeeded() {
    // Nothing happens until the fragment view exists.
    if (fragmentView == null) {
      return;
    }

    // A single EMPTY waypoint anywhere in the list resets the update notifier, and the scan stops
    // there; when all waypoints are filled, the notifier is left alone. For example, [A, EMPTY]
    // resets it and [A, B] does not.
    for (Waypoint waypoint : directionsState.getWaypoints()) {
      if (waypoint.equals(Waypoint.EMPTY)) {
        directionsApiHolder.get().getRouteState().getUpdateNotifier().reset();
        return;
      }
    }
  }

  /** Request permissions if needed. */
  final void requestLocationPermissionIfNeeded() {
    // Skips the request when the fragment is not visible or a request is already outstanding.
    if (!this.visible || this.awaitingLocationFix) {
      return;
    }
    // The flag is set before the request is made, so a second call during the permission flow
    // returns early; onLocationStateChanged clears it.
    this.awaitingLocationFix = true;
    FragmentHostCallback viewHolder = this.mHost;
    permissionChecker.requestLocationPermission(
        viewHolder != null ? (FragmentActivity) viewHolder.mActivity : null,
        new LocationPermissionListener(this));
  }

  /** Clear my location. */
  final void clearMyLocationWaypoint() {
    boolean removed = false;
    synchronized (directionsState) {
      // Every waypoint whose entity type is my location is replaced with EMPTY, and the list keeps
      // its length. For example, [my location, A, my location] becomes [EMPTY, A, EMPTY].
      for (int i = 0; i < directionsState.getWaypoints().size(); i++) {
        if (directionsState.getWaypoints().get(i).entityType
            == EntityType.ENTITY_TYPE_MY_LOCATION) {
          directionsState.setWaypoint(Waypoint.EMPTY, i);
          removed = true;
        }
      }
    }

    // Action 7 is issued only when something was cleared. It runs at once through handleAction, or
    // is parked for e() while pendingRequest is still null.
    if (removed) {
      if (pendingRequest != null) {
        handleAction(7, null, null, null);
      } else {
        directionsRequestType = 7;
        pendingLandmarkRef = null;
        pendingFallbackRequest = null;
        pendingCallback = null;
      }
    }
  }

  /**
   * Returns true only when both the directions state and the start page model were read back, and
   * only then copies both in. A null bundle, a missing entry or an IOException gives false, and
   * b() then loads defaultQuery instead.
   */
  private final boolean restoreSavedState(@Nullable Bundle savedInstanceState) {
    boolean didRestore = false;

    if (savedInstanceState != null) {
      DirectionsState startPageState = null;
      StartPageModel poStartPageState = null;
      try {
        startPageState = bundleStorage.read(
            DirectionsState.class, savedInstanceState, "directions_start_page_state");
        poStartPageState = bundleStorage.read(
            StartPageModel.class, savedInstanceState, "directions_start_page_odelay_state");
      } catch (IOException e) {
        Logger.logMessage("Corrupt storage data: %s", e);
        // Clearing the start page model alone is enough to skip the restore, because the check
        // below needs both entries.
        poStartPageState = null;
      }

      if (startPageState != null && poStartPageState != null) {
        didRestore = true;
        directionsState.copyFrom(startPageState);
        startPageController.pageState.restore(poStartPageState);
      }
    }

    return didRestore;
  }

  @Override
  public final void b(@Nullable Bundle savedInstanceState) {
    super.b(savedInstanceState);

    // snapshotState exists only when a search snapshot was pending at save time. If reading it
    // fails, the failure is reported and the snapshot stays null.
    if (savedInstanceState != null
        && savedInstanceState.containsKey("snapshotState")) {
      try {
        currentSearchState = bundleStorage.read(
            DirectionsState.class, savedInstanceState, "snapshotState");
      } catch (IOException e) {
        Logger.report(new RuntimeException(e));
      }
    }

    // Built before restoreSavedState runs, because a successful restore writes the saved start
    // page model into this controller's pageState. Each dependency except the start page provider
    // passes through checkNotNull together with its argument position.
    this.startPageController = new StartPageController(
        StartPageFactory.checkNotNull(routeListController.cardDependencies.get(), 1),
        StartPageFactory.checkNotNull(routeListController.presenter.get(), 2),
        routeListController.startPageProvider,
        StartPageFactory.checkNotNull(routeListController.activity.get(), 4),
        StartPageFactory.checkNotNull(routeListController.navigatorProvider.get(), 5),
        StartPageFactory.checkNotNull(this, 6));

    if (!restoreSavedState(savedInstanceState)) {
      loadQuery(defaultQuery);
    }

    // The clear-route task and this fragment, acting as route options listener, are handed to the
    // nudge presenter along with its provided dependencies.
    DirectionsClearRouteTask clearRouteTask = new DirectionsClearRouteTask(this);
    DirectionsRequestState requestState =
        NudgeBarFactory.checkNotNull(queryFormModule.optionsStateProvider.get(), 1);
    SettingsStore settings =
        NudgeBarFactory.checkNotNull(queryFormModule.settingsProvider.get(), 2);
    Lazy lazyDirectionsApi =
        NudgeBarFactory.checkNotNull(queryFormModule.directionsApiProvider.get(), 3);
    EventLogger eventLogger =
        NudgeBarFactory.checkNotNull(queryFormModule.eventLoggerProvider.get(), 4);
    Lazy lazyNavigation =
        NudgeBarFactory.checkNotNull(queryFormModule.navigationProvider.get(), 5);
    NudgeBarListener nudgeBarListener =
        NudgeBarFactory.checkNotNull(queryFormModule.nudgeListenerProvider.get(), 6);
    NudgeContent nudgeContent =
        NudgeBarFactory.checkNotNull(queryFormModule.nudgeContentProvider.get(), 7);
    MediaSessionController mediaController =
        NudgeBarFactory.checkNotNull(queryFormModule.mediaControllerProvider.get(), 8);
    // Only checked here; the presenter does not take this dependency.
    NudgeBarFactory.checkNotNull(queryFormModule.activityProvider.get(), 9);
    Runnable clearRouteRunnable = NudgeBarFactory.checkNotNull(clearRouteTask, 10);
    RouteOptionsListener routeOptionsListener = NudgeBarFactory.checkNotNull(this, 11);
    fragmentViewModel = new DirectionsNudgePresenter(requestState, settings, lazyDirectionsApi,
        eventLogger, lazyNavigation, nudgeBarListener, nudgeContent, mediaController,
        clearRouteRunnable, routeOptionsListener);

    // The query form model is deserialized when the bundle holds it and created fresh otherwise.
    // initialize runs in both branches to attach the providers, host activity, directionsState and
    // nudge presenter.
    if (savedInstanceState != null
        && savedInstanceState.containsKey("drections_start_page_query_form_view_model")) {
      // The key, spelling included, must match the one written in onSaveInstanceState, or the
      // saved model is never found.
      this.optionsViewModel = (DirectionsPageModel)
          savedInstanceState.getSerializable("drections_start_page_query_form_view_model");
      optionsViewModel.initialize(optionsBarViewModelProvider, routeListViewProvider,
          (FragmentActivity) (mHost != null ? mHost.mActivity : null), directionsState,
          fragmentViewModel);
    } else {
      this.optionsViewModel = new DirectionsPageModel();
      optionsViewModel.initialize(optionsBarViewModelProvider, routeListViewProvider,
          (FragmentActivity) (mHost != null ? mHost.mActivity : null), directionsState,
          fragmentViewModel);
    }
    // Callbacks are set after initialize. The options bar action is attached only when the model
    // created an options controller.
    optionsViewModel.onCloseCallback = new DirectionsDismissDialogTask(this);
    DirectionsOptionsBarTask optionsBarTask = new DirectionsOptionsBarTask(this);
    DirectionsOptionsController optionsController = optionsViewModel.optionsController;
    if (optionsController != null) {
      optionsController.optionsBarAction = optionsBarTask;
    }
    optionsViewModel.viewStateUpdater = new DirectionsViewStateRestorer(this);

    // A restored page container gets its default visual element, selector and visual element set
    // again, to this fragment and the current query form model.
    if (savedInstanceState != null
        && savedInstanceState.containsKey("ue3_page_container")) {
      pageContainer =
          (OptionsBarVeSelector)
              savedInstanceState.getSerializable("ue3_page_container");
      pageContainer.defaultVisualElement = this;
      pageContainer.veSelector = optionsViewModel;
      pageContainer.visualElement = this;
    } else {
      pageContainer = new OptionsBarVeSelector(this, optionsViewModel);
    }

    if (savedInstanceState != null
        && savedInstanceState.containsKey("logged_lmm_counterfactual")) {
      cameraLocked = savedInstanceState.getBoolean("logged_lmm_counterfactual");
    }

    if (savedInstanceState != null
        && savedInstanceState.containsKey("saved_edit_mode_query_form_state")) {
      editModeSavedState = savedInstanceState.getParcelable("saved_edit_mode_query_form_state");
    }

    // The searcher receives page arguments built from the host activity, this fragment and
    // directionsState, followed by the route module's providers. Only the request provider is
    // passed without a null check.
    this.pendingCancel2 =
        new DirectionsSearcher(
            RouteModuleFactory.checkNotNull(
                new DirectionsPageArgs(
                    (FragmentActivity) (mHost != null ? mHost.mActivity : null), this,
                    directionsState),
                1),
            RouteModuleFactory.checkNotNull(this, 2),
            RouteModuleFactory.checkNotNull(routeModule.activityProvider.get(), 3),
            RouteModuleFactory.checkNotNull(routeModule.eventLoggerProvider.get(), 4),
            RouteModuleFactory.checkNotNull(routeModule.directionsApiProvider.get(), 5),
            RouteModuleFactory.checkNotNull(routeModule.settingsProvider.get(), 6),
            RouteModuleFactory.checkNotNull(routeModule.locationProvider.get(), 7),
            RouteModuleFactory.checkNotNull(routeModule.clockProvider.get(), 8),
            RouteModuleFactory.checkNotNull(routeModule.networkProvider.get(), 9),
            routeModule.requestProvider,
            RouteModuleFactory.checkNotNull(routeModule.offlineProvider.get(), 11),
            RouteModuleFactory.checkNotNull(routeModule.executorProvider.get(), 12));

    // The expanding state holder must exist before the page listener below, which receives it.
    this.fragmentHost =
        new ExpandingStateHolder(
            (FragmentActivity) (mHost != null ? mHost.mActivity : null),
            this,
            bottomSheetController);

    this.routeListFragmentCallbacks =
        new DirectionsPageListener(
            fragmentHost,
            this,
            directionsState,
            bottomSheetController,
            bottomSheetController2,
            analyticsLogger,
            transitGoProvider.get(),
            locationInputs);
    // The footer model takes twenty provided dependencies plus the page listener built just above.
    this.contentViewModel = new DirectionsFooterModel(
        DirectionsViewFactory.checkNotNull(directionsModule.activityProvider.get(), 1),
        DirectionsViewFactory.checkNotNull(directionsModule.resourcesProvider.get(), 2),
        DirectionsViewFactory.checkNotNull(directionsModule.settingsProvider.get(), 3),
        DirectionsViewFactory.checkNotNull(directionsModule.eventLoggerProvider.get(), 4),
        DirectionsViewFactory.checkNotNull(directionsModule.directionsApiProvider.get(), 5),
        DirectionsViewFactory.checkNotNull(directionsModule.clockProvider.get(), 6),
        DirectionsViewFactory.checkNotNull(directionsModule.locationProvider.get(), 7),
        DirectionsViewFactory.checkNotNull(directionsModule.mapProvider.get(), 8),
        DirectionsViewFactory.checkNotNull(directionsModule.navigationProvider.get(), 9),
        DirectionsViewFactory.checkNotNull(directionsModule.networkProvider.get(), 10),
        DirectionsViewFactory.checkNotNull(directionsModule.offlineProvider.get(), 11),
        DirectionsViewFactory.checkNotNull(directionsModule.transitProvider.get(), 12),
        DirectionsViewFactory.checkNotNull(directionsModule.trafficProvider.get(), 13),
        DirectionsViewFactory.checkNotNull(directionsModule.accountProvider.get(), 14),
        DirectionsViewFactory.checkNotNull(directionsModule.notificationProvider.get(), 15),
        DirectionsViewFactory.checkNotNull(directionsModule.layoutProvider.get(), 16),
        DirectionsViewFactory.checkNotNull(directionsModule.sheetProvider.get(), 17),
        DirectionsViewFactory.checkNotNull(directionsModule.configProvider.get(), 18),
        DirectionsViewFactory.checkNotNull(directionsModule.dialogProvider.get(), 19),
        DirectionsViewFactory.checkNotNull(directionsModule.optionsProvider.get(), 20),
        this.routeListFragmentCallbacks);
    // Clearing a waypoint from the place card calls handleWaypointCleared, which acts only while a
    // landmark is awaited.
    WaypointClearedCallback waypointClearedCallback = this::handleWaypointCleared;
    this.directionsSearchViewModel = new DirectionsPlaceCard(
        DirectionsPlaceCardFactory.checkNotNull(directionsRequestModule.activityProvider.get(), 1),
        DirectionsPlaceCardFactory.checkNotNull(
            directionsRequestModule.eventLoggerProvider.get(), 2),
        DirectionsPlaceCardFactory.checkNotNull(
            directionsRequestModule.directionsApiProvider.get(), 3),
        DirectionsPlaceCardFactory.checkNotNull(directionsRequestModule.settingsProvider.get(), 4),
        DirectionsPlaceCardFactory.checkNotNull(
            directionsRequestModule.placeCardProvider.get(), 5),
        DirectionsPlaceCardFactory.checkNotNull(directionsRequestModule.locationProvider.get(), 6),
        DirectionsPlaceCardFactory.checkNotNull(directionsRequestModule.clockProvider.get(), 7),
        DirectionsPlaceCardFactory.checkNotNull(waypointClearedCallback, 8),
        DirectionsPlaceCardFactory.checkNotNull(this, 9),
        DirectionsPlaceCardFactory.checkNotNull(this.directionsState, 10));
  }
    public FragmentHelper fragmentHelper;
    @Inject
    public StateSaver stateSaver;
    @Inject
    public EventLogger eventLogger;
    @Inject
    public DirectionsNavigator navigator;
    @Inject
    public StateBinder stateBinder;
    @Inject
    public ThreadExecutor threadExecutor;
    @Inject
    public TransitTrackingSettings transitTrackingSettings;
    @Inject
    public DirectionsPreferences preferences;
    @Inject
    public TransitGoService transitGoService;
    @Inject
    public Provider<TransitTrackingViewModelFactory> trackingViewModelFactoryProvider;
    @Inject
    public StateRestorer stateRestorer;
    @Inject
    public DirectionsSettings settings;
    public DirectionsOptions options;
    @Inject
    public ViewHolderFactory viewHolderFactory;
    @Inject
    public RealtimeUpdaterFactory realtimeUpdaterFactory;
    private CommuteBoardPresenter commuteBoardPresenter;
    @Inject
    public DirectionsViewControllerFactory viewControllerFactory;
    @Inject
    public DirectionsContentControllerFactory contentControllerFactory;
    @Nullable
    public DirectionsContentController contentController;
    @Inject
    public DirectionsScrollHelper scrollHelper;
    @Inject
    public JourneyControllerImplFactory journeyControllerFactory;
    @Inject
    public PersonalPlacesService personalPlaces;
    @Nullable
    public ViewHolder<DirectionsHeader> headerHolder;
    public boolean directionsLoaded;
    @Nullable
    private ViewHolder<TransitTracking> trackingHolder;
    @Nullable
    private ViewHolder<DirectionsPanel> panelHolder;
    private RealtimeUpdater realtimeUpdater;
    private DirectionsOptionsViewModel optionsViewModel2;
    private DirectionsCardsController cardsController;
    @Nullable
    private ViewHolder<DirectionsSheet> sheetHolder;
    private TripListViewModel tripListViewModel;
    @Nullable
    private DirectionsViewController viewController;
    @Nullable
    private ViewHolder<DirectionsFooter> footerHolder;
    private TripCardsViewModel tripCardsViewModel;
    private StateChangeTracker stateTracker;
    private JourneyController journeyController;
    @Nullable
    private FrameLayout container;
    private DirectionsSheetViewModel sheetViewModel;
    private DirectionsEditViewModel editViewModel;
    @Inject
    public CommuteBoardPresenterFactory commuteBoardPresenterFactory;
    @Inject
    public ClientParameters clientParameters;
    /**
     * A second DirectionsState, separate from directionsState. handleAction, dispatchAction, the
     * journey controller, the realtime updater, the state binder and the content and view
     * controllers all work on this one, and handleAction locks it.
     */
    public final DirectionsState state = new DirectionsState(com.google.common.c.en.c());
    /**
     * Holds the realtime update subscription made in onCreateView.
     */
    private final CancelableList cancelables = new CancelableList();
    /**
     * maybeShowRouteDetails skips its transit case for the third launch mode ordinal when this is
     * already TRANSIT_DETAILS.
     */
    @Nullable
    public DirectionsScreen currentScreen = null;
    private final MapViewListener mapListener;

    /**
     * Inflates or reuses the header, panel, summary, details, actions, sheet, footer and optional
     * tracking views, and wires them into the journey, content and view controllers. Each
     * controller needs the holders created before it. The content controller must exist before the
     * action handler, and every holder must exist before the view controller, which takes them
     * all.
     */
    @Override
    @Nullable
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup group, @Nullable Bundle bundle) {
        super.onCreateView(inflater, group, bundle);
        Context context = inflater.getContext();
        container = new FrameLayout(context);
        // -1 and -2 are FrameLayout.LayoutParams.MATCH_PARENT and WRAP_CONTENT: full width, with
        // the height of the content.
        container.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
        // Each view holder is taken from the cache and reattached, or inflated when none is cached.
        ViewHolderFactory headerFactory = this.viewHolderFactory;
        DirectionsHeaderLayout headerLayout = new DirectionsHeaderLayout();
        FrameLayout headerParent = container;
        ViewHolder header = headerFactory.cache.get(headerLayout);
        // The header is the only holder attached into container here. The panel, summary, details
        // and actions are attached or inflated with no parent.
        if (header != null) {
            headerFactory.attacher.attach(headerParent, header.binding.root, true);
        }
        if (header == null) {
            ViewBinding binding = headerFactory.inflater.inflate(headerLayout, headerParent, true, true, null);
            header = new ViewHolder<>(binding);
            binding.setHolder(header);
        }
        headerHolder = header;
        // The content controller gets a card list with a default card action handler.
        CardListViewModel cardList = cardsController.cardListFactory.create(new CardListRequest());
        cardList.cardActionHandler = new DefaultCardActionHandler();
        DirectionsPageParameters directionsPageParameters = clientParameters.getDirectionsPageParameters();
        if (directionsPageParameters != null) {
            int pageMode = PageMode.forNumber(directionsPageParameters.pageMode);
            if ((pageMode == 0 ? PageMode.DEFAULT_VALUE : pageMode) == 0) {}
        }
        Layout panelLayout = DirectionsLayouts.panel();
        ViewHolderFactory panelFactory = this.viewHolderFactory;
        ViewHolder panel = panelFactory.cache.get(panelLayout);
        if (panel != null) {
            panelFactory.attacher.attach(null, panel.binding.root, false);
        }
        if (panel == null) {
            ViewBinding binding = panelFactory.inflater.inflate(panelLayout, null, false, true, null);
            panel = new ViewHolder<>(binding);
            binding.setHolder(panel);
        }
        this.panelHolder = panel;
        JourneyControllerImplFactory journeyFactory = this.journeyControllerFactory;
        DirectionsState journeyState = this.state;
        // The journey controller and the realtime updater are bound to state, not to
        // directionsState.
        journeyController = new JourneyControllerImpl(
                JourneyControllerImplFactory.checkNotNull(journeyFactory.activityProvider.get(), 1),
                JourneyControllerImplFactory.checkNotNull(journeyFactory.resourcesProvider.get(), 2),
                JourneyControllerImplFactory.checkNotNull(this, 3),
                JourneyControllerImplFactory.checkNotNull(journeyState, 4));
        RealtimeUpdaterFactory updaterFactory = this.realtimeUpdaterFactory;
        DirectionsState updaterState = this.state;
        this.realtimeUpdater = new RealtimeUpdater(RealtimeUpdaterFactory.checkNotNull(updaterFactory.activityProvider.get(),
                1), RealtimeUpdaterFactory.checkNotNull(updaterFactory.threadExecutorProvider.get(), 2),
                RealtimeUpdaterFactory.checkNotNull(updaterFactory.clientParametersProvider.get(), 3),
                RealtimeUpdaterFactory.checkNotNull(updaterState, 4));
        RealtimeUpdater updater = this.realtimeUpdater;
        RealtimeUpdateListener updateListener = new RealtimeUpdateListener(this);
        CancelableList updateCancelables = this.cancelables;
        // Realtime updates go to RealtimeUpdateListener on the updater's executor, and the
        // subscription is held in cancelables.
        updater.updates.subscribe(updateListener, updateCancelables, updater.executor);
        StateBinder binder = this.stateBinder;
        // The binder is given state before start is called.
        binder.state = this.state;
        binder.start();
        ViewHolder panelForContent = this.panelHolder;
        if (panelForContent == null) {
            throw new NullPointerException();
        }
        DirectionsContentControllerFactory contentFactory = this.contentControllerFactory;
        DirectionsState contentState = this.state;
        ViewHolderFactory summaryFactory = this.viewHolderFactory;
        Layout summaryLayout = DirectionsLayouts.summary();
        ViewHolder summary = summaryFactory.cache.get(summaryLayout);
        if (summary != null) {
            summaryFactory.attacher.attach(null, summary.binding.root, false);
        }
        if (summary == null) {
            ViewBinding binding = summaryFactory.inflater.inflate(summaryLayout, null, false, true, null);
            summary = new ViewHolder<>(binding);
            binding.setHolder(summary);
        }
        ViewHolderFactory detailsFactory = this.viewHolderFactory;
        Layout detailsLayout = DirectionsLayouts.details();
        ViewHolder details = detailsFactory.cache.get(detailsLayout);
        if (details != null) {
            detailsFactory.attacher.attach(null, details.binding.root, false);
        }
        if (details == null) {
            ViewBinding binding = detailsFactory.inflater.inflate(detailsLayout, null, false, true, null);
            details = new ViewHolder<>(binding);
            binding.setHolder(details);
        }
        ViewHolderFactory actionsFactory = this.viewHolderFactory;
        Layout actionsLayout = DirectionsLayouts.actions();
        ViewHolder actions = actionsFactory.cache.get(actionsLayout);
        if (actions != null) {
            actionsFactory.attacher.attach(null, actions.binding.root, false);
        }
        if (actions == null) {
            ViewBinding binding = actionsFactory.inflater.inflate(actionsLayout, null, false, true, null);
            actions = new ViewHolder<>(binding);
            binding.setHolder(actions);
        }
        // The sheet view model must already carry a trip summary and sliding tabs; if either is
        // null, this throws before the content controller is built.
        DirectionsSheetViewModel sheet = sheetViewModel;
        TripSummaryViewModel summaryViewModel = sheet.tripSummary;
        if (summaryViewModel == null) {
            throw new NullPointerException();
        }
        TripSummary tripSummary = (TripSummary) summaryViewModel;
        DirectionsOptionsViewModel optionsModel = optionsViewModel2;
        StateChangeTracker tracker = stateTracker;
        SlidingTabsModel slidingTabs = sheet.slidingTabs;
        if (slidingTabs == null) {
            throw new NullPointerException();
        }
        android.support.v4.view.au pager = slidingTabs.pager;
        DirectionsCardsController cards = cardsController;
        JourneyController journey = journeyController;
        TripListViewModel tripList = tripListViewModel;
        RealtimeUpdater updaterForContent = this.realtimeUpdater;
        // The trip list, argument 25, is the only value passed without a check. The navigator,
        // settings and preferences are passed as providers rather than as values.
        this.contentController = new DirectionsContentController(
                DirectionsContentControllerFactory.checkNotNull(contentFactory.activityProvider.get(), 1),
                DirectionsContentControllerFactory.checkNotNull(contentFactory.layoutFactoryProvider.get(), 2),
                DirectionsContentControllerFactory.checkNotNull(contentFactory.eventLoggerProvider.get(), 3),
                DirectionsContentControllerFactory.checkNotNull(contentFactory.threadExecutorProvider.get(), 4),
                DirectionsContentControllerFactory.checkNotNull(contentFactory.clientParametersProvider.get(), 5),
                contentFactory.navigatorProvider, contentFactory.settingsProvider, contentFactory.preferencesProvider,
                DirectionsContentControllerFactory.checkNotNull(contentFactory.resourcesProvider.get(), 9),
                DirectionsContentControllerFactory.checkNotNull(contentFactory.transitGoProvider.get(), 10),
                DirectionsContentControllerFactory.checkNotNull(contentFactory.personalPlacesProvider.get(), 11),
                DirectionsContentControllerFactory.checkNotNull(contentFactory.clockProvider.get(), 12),
                DirectionsContentControllerFactory.checkNotNull(contentState, 13),
                DirectionsContentControllerFactory.checkNotNull(panelForContent, 14),
                DirectionsContentControllerFactory.checkNotNull(summary, 15),
                DirectionsContentControllerFactory.checkNotNull(details, 16),
                DirectionsContentControllerFactory.checkNotNull(actions, 17),
                DirectionsContentControllerFactory.checkNotNull(tripSummary, 18),
                DirectionsContentControllerFactory.checkNotNull(optionsModel, 19),
                DirectionsContentControllerFactory.checkNotNull(tracker, 20),
                DirectionsContentControllerFactory.checkNotNull(pager, 21),
                DirectionsContentControllerFactory.checkNotNull(cards, 22),
                DirectionsContentControllerFactory.checkNotNull(cardList, 23),
                DirectionsContentControllerFactory.checkNotNull(journey, 24),
                tripList, DirectionsContentControllerFactory.checkNotNull(updaterForContent, 26));
        ViewHolderFactory sheetFactory = this.viewHolderFactory;
        DirectionsSheetLayout sheetLayout = new DirectionsSheetLayout();
        ViewHolder sheetView = sheetFactory.cache.get(sheetLayout);
        if (sheetView != null) {
            sheetFactory.attacher.attach(null, sheetView.binding.root, true);
        }
        if (sheetView == null) {
            ViewBinding binding = sheetFactory.inflater.inflate(sheetLayout, null, true, true, null);
            sheetView = new ViewHolder<>(binding);
            binding.setHolder(sheetView);
        }
        this.sheetHolder = sheetView;
        ViewHolder<DirectionsSheet> sheetForA11y = this.sheetHolder;
        ViewHolder<DirectionsHeader> headerForA11y = headerHolder;
        if (headerForA11y == null) {
            throw new NullPointerException();
        }
        ViewHolder<DirectionsPanel> panelForA11y = this.panelHolder;
        if (panelForA11y == null) {
            throw new NullPointerException();
        }
        // Orders accessibility traversal between the sheet, the header and the panel.
        if (Build.VERSION.SDK_INT >= 22) {
            View sheetRoot = sheetForA11y.binding.root;
            View headerRoot = headerForA11y.binding.root;
            View panelRoot = panelForA11y.binding.root;
            // All three root views must exist; otherwise no traversal order is set.
            if (sheetRoot != null && headerRoot != null && panelRoot != null) {
                sheetRoot.setAccessibilityTraversalAfter(com.google.android.apps.maps.R.id.sheet_header);
                sheetRoot.setAccessibilityTraversalBefore(com.google.android.apps.maps.R.id.header_container);
                headerRoot.setAccessibilityTraversalAfter(com.google.android.apps.maps.R.id.footer_container);
                headerRoot.setAccessibilityTraversalBefore(com.google.android.apps.maps.R.id.qu_mylocation_container);
                panelRoot.setAccessibilityTraversalAfter(com.google.android.apps.maps.R.id.qu_mylocation_container);
                panelRoot.setAccessibilityTraversalBefore(com.google.android.apps.maps.R.id.footer_container);
            }
        }
        ViewHolderFactory footerFactory = this.viewHolderFactory;
        DirectionsFooterLayout footerLayout = new DirectionsFooterLayout();
        ViewHolder footer = footerFactory.cache.get(footerLayout);
        if (footer != null) {
            footerFactory.attacher.attach(null, footer.binding.root, true);
        }
        if (footer == null) {
            ViewBinding binding = footerFactory.inflater.inflate(footerLayout, null, true, true, null);
            footer = new ViewHolder<>(binding);
            binding.setHolder(footer);
        }
        this.footerHolder = footer;
        FragmentHelper helper = this.fragmentHelper;
        DirectionsContentController contentForHandler = this.contentController;
        if (contentForHandler == null) {
            throw new NullPointerException();
        }
        DirectionsState handlerState = this.state;
        TripListViewModel handlerTripList = tripListViewModel;
        DirectionsNavigator handlerNavigator = this.navigator;
        DirectionsOptions handlerOptions = this.options;
        EventLogger handlerLogger = this.eventLogger;
        // The action handler takes the content controller, so it is built after it; it becomes
        // argument 20 of the view controller.
        DirectionsActionHandler actionHandler = new DirectionsActionHandler(helper, this, contentForHandler, handlerState,
                handlerTripList, handlerNavigator, handlerOptions, handlerLogger);
        // The tracking view is created and bound only when the server parameters enable transit
        // tracking. Otherwise trackingHolder stays null, and the view controller receives null at
        // position 25.
        if (transitTrackingSettings.clientParameters.getTransitTrackingParameters().trackingEnabled) {
            ViewHolderFactory trackingFactory = this.viewHolderFactory;
            Layout trackingLayout = DirectionsLayouts.tracking();
            ViewHolder tracking = trackingFactory.cache.get(trackingLayout);
            if (tracking != null) {
                trackingFactory.attacher.attach(null, tracking.binding.root, true);
            }
            if (tracking == null) {
                ViewBinding binding = trackingFactory.inflater.inflate(trackingLayout, null, true, true, null);
                tracking = new ViewHolder<>(binding);
                binding.setHolder(tracking);
            }
            this.trackingHolder = tracking;
            bindTransitTracking();
        }
        DirectionsViewControllerFactory viewFactory = this.viewControllerFactory;
        DirectionsOptionsViewModel viewOptions = optionsViewModel2;
        DirectionsCardsController viewCards = cardsController;
        FrameLayout viewContainer = container;
        if (viewContainer == null) {
            throw new NullPointerException();
        }
        DirectionsContentController viewContent = this.contentController;
        if (viewContent == null) {
            throw new NullPointerException();
        }
        DirectionsState viewState = this.state;
        DirectionsScrollHelper scroll = this.scrollHelper;
        DirectionsSettings viewSettings = this.settings;
        TripListViewModel viewTripList = tripListViewModel;
        TripCardsViewModel viewTripCards = tripCardsViewModel;
        DirectionsPreferences viewPreferences = this.preferences;
        StateRestorer viewRestorer = this.stateRestorer;
        DirectionsOptions viewOptionsConfig = this.options;
        ViewHolder viewHeader = headerHolder;
        if (viewHeader == null) {
            throw new NullPointerException();
        }
        ViewHolder<TransitTracking> viewTracking = this.trackingHolder;
        ViewHolder viewSheet = this.sheetHolder;
        if (viewSheet == null) {
            throw new NullPointerException();
        }
        ViewHolder viewFooter = this.footerHolder;
        if (viewFooter == null) {
            throw new NullPointerException();
        }
        // The view controller takes every holder and model built above. The tracking holder is the
        // only one that is not checked.
        viewController = new DirectionsViewController(
                DirectionsViewControllerFactory.checkNotNull(viewFactory.activityProvider.get(), 1),
                DirectionsViewControllerFactory.checkNotNull(viewFactory.layoutFactoryProvider.get(), 2),
                DirectionsViewControllerFactory.checkNotNull(viewFactory.eventLoggerProvider.get(), 3),
                DirectionsViewControllerFactory.checkNotNull(viewFactory.threadExecutorProvider.get(), 4),
                DirectionsViewControllerFactory.checkNotNull(viewFactory.clientParametersProvider.get(), 5),
                DirectionsViewControllerFactory.checkNotNull(viewFactory.navigatorProvider.get(), 6),
                DirectionsViewControllerFactory.checkNotNull(viewFactory.resourcesProvider.get(), 7),
                DirectionsViewControllerFactory.checkNotNull(viewFactory.settingsProvider.get(), 8),
                DirectionsViewControllerFactory.checkNotNull(viewFactory.clockProvider.get(), 9),
                DirectionsViewControllerFactory.checkNotNull(viewOptions, 10),
                DirectionsViewControllerFactory.checkNotNull(viewCards, 11),
                DirectionsViewControllerFactory.checkNotNull(viewContainer, 12),
                DirectionsViewControllerFactory.checkNotNull(this, 13),
                DirectionsViewControllerFactory.checkNotNull(viewContent, 14),
                DirectionsViewControllerFactory.checkNotNull(viewState, 15),
                DirectionsViewControllerFactory.checkNotNull(scroll, 16),
                DirectionsViewControllerFactory.checkNotNull(viewSettings, 17),
                DirectionsViewControllerFactory.checkNotNull(viewTripList, 18),
                DirectionsViewControllerFactory.checkNotNull(viewTripCards, 19),
                DirectionsViewControllerFactory.checkNotNull(actionHandler, 20),
                DirectionsViewControllerFactory.checkNotNull(viewPreferences, 21),
                DirectionsViewControllerFactory.checkNotNull(viewRestorer, 22),
                DirectionsViewControllerFactory.checkNotNull(viewOptionsConfig, 23),
                DirectionsViewControllerFactory.checkNotNull(viewHeader, 24), viewTracking,
                DirectionsViewControllerFactory.checkNotNull(viewSheet, 26),
                DirectionsViewControllerFactory.checkNotNull(viewFooter, 27));
        ViewHolder<DirectionsHeader> headerForListener = headerHolder;
        if (headerForListener == null) {
            throw new NullPointerException();
        }
        // Layout changes of the header root are reported to HeaderLayoutChangeListener for this
        // fragment.
        headerForListener.binding.root.addOnLayoutChangeListener(new HeaderLayoutChangeListener(this));
        // The commute board presenter gets a callback that runs CommuteBoardCallback for this
        // fragment.
        CommuteBoardPresenterFactory presenterFactory = commuteBoardPresenterFactory;
        CommuteBoardCallback boardCallback = new CommuteBoardCallback(this);
        android.support.v4.app.s activity = CommuteBoardPresenterFactory.checkNotNull(presenterFactory.activityProvider.get(), 1);
        ViewHolderFactory boardViewFactory = CommuteBoardPresenterFactory.checkNotNull(presenterFactory.viewHolderFactoryProvider.get(), 2);
        CommuteBoardController boardController = CommuteBoardPresenterFactory.checkNotNull(presenterFactory.boardControllerProvider.get(), 3);
        Runnable runnable = CommuteBoardPresenterFactory.checkNotNull(boardCallback, 4);
        commuteBoardPresenter = new CommuteBoardPresenter(activity, boardViewFactory, boardController, runnable);
        new FragmentObserver(this);
        return null;
    }

    /**
     * Attaches a fresh tracking view model to the tracking holder. Three conditions must all hold:
     * the server parameters enable tracking, onCreateView created a tracking holder, and an
     * activity is attached. Each call builds a new view model and calls setViewModel with it
     * again.
     */
    final void bindTransitTracking() {
        android.support.v4.app.y host = this.z_3;
        android.support.v4.app.s activity;
        if (host != null) {
            activity = (android.support.v4.app.s) host.a;
        } else {
            activity = null;
        }
        if (transitTrackingSettings.clientParameters.getTransitTrackingParameters().trackingEnabled
                && this.trackingHolder != null && activity != null) {
            TransitTrackingViewModelFactory factory = trackingViewModelFactoryProvider.get();
            TransitGoService transitGo = this.transitGoService;
            TrackingActionCallback callback = new TrackingActionCallback(this, activity);
            TransitTrackingViewModel viewModel = new TransitTrackingViewModel(TransitTrackingViewModelFactory.checkNotNull(factory.activityProvider.get(),
                    1), TransitTrackingViewModelFactory.checkNotNull(factory.threadExecutorProvider.get(), 2),
                    TransitTrackingViewModelFactory.checkNotNull(transitGo, 3),
                    TransitTrackingViewModelFactory.checkNotNull(callback, 4));
            ViewHolder<TransitTracking> tracking = this.trackingHolder;
            if (tracking == null) {
                throw new NullPointerException();
            }
            tracking.setViewModel(viewModel);
        }
    }

    /**
     * Returns true when route details were shown automatically for the current launch mode. It
     * needs an active fragment, a launch mode other than DEFAULT, at least one route, and a
     * SUCCESS status, where an unknown status counts as SUCCESS. The inputs are read under the
     * state lock, and the details are shown after the lock is released.
     */
    final boolean maybeShowRouteDetails() {
        boolean shown = false;
        if (isFragmentActive()) {
            HostActivity activity = this.hostActivity;
            if (activity == null) {
                throw new NullPointerException();
            }
            DirectionsState lock = this.state;
            RouteResult routeResult;
            LaunchMode launchMode;
            TripMode tripMode;
            int tripIndex;
            found: {
                synchronized (lock) {
                    routeResult = this.state.getRouteResult();
                    launchMode = this.state.getLaunchMode();
                    TransitOptions transitOptions = this.state.getRequest().transitOptions;
                    tripMode = TripMode.forNumber((transitOptions == null ? TransitOptions.DEFAULT_INSTANCE : transitOptions).mode);
                    // An unknown trip mode number is treated as MIXED, which never matches TRANSIT
                    // below.
                    if (tripMode == null) {
                        tripMode = TripMode.MIXED;
                    }
                    if (launchMode != LaunchMode.DEFAULT && routeResult != null && routeResult.response.routes.size() != 0) {
                        ResponseStatus status = ResponseStatus.forNumber(routeResult.response.status);
                        if ((status == null ? ResponseStatus.SUCCESS : status) == ResponseStatus.SUCCESS) {
                            tripIndex = this.state.getSelection().getTrip().getIndex();
                            break found;
                        }
                    }
                    // Returning here also leaves the synchronized block, with false.
                    return shown;
                }
            }
            // Ordinal 1 always shows the details with the last argument true. Ordinal 2 shows them
            // with false, for transit only, when the transit details screen is not already
            // current. Ordinal 3 shows them with true, for transit only. Any other ordinal shows
            // nothing.
            switch (launchMode.ordinal()) {
                case 1:
                    shown = showRouteDetails(activity, routeResult, tripIndex, true);
                    break;
                case 2:
                    if (tripMode == TripMode.TRANSIT && currentScreen != DirectionsScreen.TRANSIT_DETAILS) {
                        shown = showRouteDetails(activity, routeResult, tripIndex, false);
                    }
                    break;
                case 3:
                    if (tripMode == TripMode.TRANSIT) {
                        shown = showRouteDetails(activity, routeResult, tripIndex, true);
                    }
                    break;
                default:
                    break;
            }
        }
        return shown;
    }

    /**
     * Runs on the background pool. When the state is still waiting for personal places, every
     * place list is loaded and stored in the state, and the follow-up goes to the UI thread. If
     * storing the list ends the wait, the directions refresh runs; if the state still waits,
     * restoreDirections runs instead. Both are wrapped in GuardedRunnable for this fragment.
     */
    final void loadPersonalPlaces() {
        ThreadType.BACKGROUND_THREADPOOL.checkThread(true);
        if (state.isAwaitingPersonalPlaces()) {
            List list = com.google.common.util.a.bk.a(personalPlaces.load(PlaceListTypes.ALL));
            state.setPersonalPlaces(list);
            if (!state.isAwaitingPersonalPlaces()) {
                DirectionsRefreshRunnable refresh = new DirectionsRefreshRunnable(this);
                threadExecutor.execute(new GuardedRunnable(this, refresh), ThreadType.UI_THREAD);
            } else {
                Runnable runnable = this::restoreDirections;
                threadExecutor.execute(new GuardedRunnable(this, runnable), ThreadType.UI_THREAD);
            }
        }
    }
  /**
   * A request handed to the fragment before it starts. e() applies it through the manager unless
   * the state is restoring, and then sets it to null.
   */
  @Nullable
  public DirectionsRequestBuilder directionsRequest;
  @Inject
  public Lazy<LayersController> mapLayerController;
  @Inject
  public TransitRefinementHelper transitRefinementHelper;
  @Inject
  public DirectionsHistoryStore directionsHistoryStore;
  @Inject
  public ExperimentManager experimentManager;
  @Inject
  public DirectionsSheetState directionsSheetState;
  @Inject
  public dagger.c_2<DirectionsPageModel> pageModelSupplier;
  @Inject
  public RouteFormatter routeFormatter;
  @Inject
  public DirectionsEventRelay eventRelay;
  @Inject
  public StartupScheduler startupScheduler;
  @Inject
  public Lazy<ShareUriRegistry> shareUriRegistry;
  @Nullable
  private CardStateManager cardState;
  private RouteStateListener routeStateListener;
  private DirectionsRoutesViewModel routesViewModel;
  @Nullable
  private UserActionEvent lastUserActionEvent;
  private RouteTimeViewModel cachedRoute2;
  @Inject
  public DirectionsFragmentDependencies fragmentDependencies;
  private boolean stateRestored = false;
  private final Observer<com.google.android.apps.gmm.shared.account.Account> eventListener3;
  private final DirectionsEventHandler eventHandler2;
  private final MapTapListener mapTapListener;

  @Override
  public final void e() {
    super.e();

    DirectionsController controller = this.directionsController;
    if (controller == null) {
      throw new NullPointerException();
    }
    com.google.android.apps.gmm.directions.menu.DirectionsSheetViewModel sheetViewModel = controller.sheetViewModel;
    DirectionsStateObserver stateObserver = controller.stateObserver;
    // The sheet view model starts observing the controller's state observer before the controller
    // refreshes and registers for screen state updates.
    sheetViewModel.stateHolder.state = stateObserver;
    controller.visible = true;
    controller.refresh();
    ScreenStateTracker.register(
        controller.screenStateListener,
        controller.screenStateOwner,
        controller.screenStateCallbacks,
        controller.screenStateExecutor);

    configProvider.getDirectionsPageParameters();
    // The route time model is created for the route time option and route time selected event
    // codes.
    cachedRoute2 = routeTimeController.create(EventCode.ROUTE_TIME_OPTION, EventCode.ROUTE_TIME_OPTION_SELECTED);

    DirectionsFactory factory = this.optionsFactory;
    DirectionsState state = this.directionsState;
    // From here on pendingRequest is non-null, so request paths run handleAction directly instead
    // of parking their action.
    pendingRequest =
        new DirectionsManager(
            DirectionsFactory.checkNotNull(factory.argument1Provider.get(), 1),
            DirectionsFactory.checkNotNull(factory.argument2Provider.get(), 2),
            DirectionsFactory.checkNotNull(factory.argument3Provider.get(), 3),
            DirectionsFactory.checkNotNull(factory.argument4Provider.get(), 4),
            DirectionsFactory.checkNotNull(factory.argument5Provider.get(), 5),
            DirectionsFactory.checkNotNull(factory.argument6Provider.get(), 6),
            factory.argument7,
            DirectionsFactory.checkNotNull(factory.argument8Provider.get(), 8),
            DirectionsFactory.checkNotNull(factory.argument9Provider.get(), 9),
            DirectionsFactory.checkNotNull(factory.argument10Provider.get(), 10),
            DirectionsFactory.checkNotNull(factory.argument11Provider.get(), 11),
            DirectionsFactory.checkNotNull(factory.argument12Provider.get(), 12),
            DirectionsFactory.checkNotNull(factory.argument13Provider.get(), 13),
            DirectionsFactory.checkNotNull(factory.argument14Provider.get(), 14),
            DirectionsFactory.checkNotNull(factory.argument15Provider.get(), 15),
            DirectionsFactory.checkNotNull(factory.argument16Provider.get(), 16),
            DirectionsFactory.checkNotNull(factory.argument17Provider.get(), 17),
            DirectionsFactory.checkNotNull(state, 18),
            DirectionsFactory.checkNotNull(this, 19));

    // Replays the action that was parked before the manager existed, with its reference, fallback
    // request and callback, then clears all four so it cannot run twice.
    if (directionsRequestType != DirectionsActions.NONE) {
      handleAction(
          directionsRequestType,
          pendingLandmarkRef,
          pendingFallbackRequest,
          pendingCallback);
      directionsRequestType = DirectionsActions.NONE;
      pendingLandmarkRef = null;
      pendingFallbackRequest = null;
      pendingCallback = null;
    }

    BaseFragmentActivity hostActivity = this.activity;
    if (hostActivity == null) {
      throw new NullPointerException();
    }
    DirectionsManager manager = pendingRequest;
    if (manager == null) {
      throw new NullPointerException();
    }
    // Events relayed to the fragment now go to a DirectionsEventTarget bound to this instance.
    eventRelay.target = new DirectionsEventTarget(this);

    // A pending route notification is shown at most once. The flag is cleared only when a trip
    // exists and RouteNotifications.shouldShow agrees; otherwise the notification stays pending
    // for a later start.
    if (directionsState.isRouteNotificationPending()) {
      int routeIndex = directionsState.getTravelOptions().getRouteResult().getSelectedIndex();
      Trip trip = (Trip) directionsState.getTravelOptions().getRouteResult().getTrip().orNull();

      if (trip != null
          && RouteNotifications.shouldShow(
              hostActivity, sharedPreferences, locationProvider, trip, routeIndex, directionsSheetState)) {
        directionsState.setRouteNotificationPending(false);
        com.google.android.apps.gmm.directions.handler.DirectionsBackHandler handler = directionsBackHandler;
        String description = directionsState.getTravelOptions().getDescription();
        // When no description is stored, a notice text is derived from the route data, provided it
        // has no errors and at least one trip.
        if (description.isEmpty()) {
          Trip currentTrip = (Trip) directionsState.getTravelOptions()
                  .getRouteResult()
                  .getTrip()
                  .orNull();
          RouteData routeData = currentTrip != null ? currentTrip.routeData : null;
          if (routeData != null && routeData.response.errors.size() == 0 && routeData.response.trips.size() > 0) {
            Resources resources = getResources();
            Route route;
            // Only the first route is used, and loadRoute(0) runs before it is read.
            if (routeData.routes.length > 0) {
              routeData.loadRoute(0);
              route = routeData.routes[0];
            } else {
              route = null;
            }
            RoutingError routingError;
            if (route != null) {
              RouteLeg[] legs = route.legs;
              RouteDetails routeDetails;
              // With several legs the first leg's details are used, otherwise the route's own.
              if (legs.length > 1) {
                routeDetails = legs[0].proto.details;
                if (routeDetails == null) {
                  routeDetails = RouteDetails.DEFAULT_INSTANCE;
                }
              } else {
                routeDetails = route.proto.details;
                if (routeDetails == null) {
                  routeDetails = RouteDetails.DEFAULT_INSTANCE;
                }
              }
              // The routing error comes from the traffic info when that info has bit 1 set;
              // otherwise from the route details when they have bit 8 set; otherwise there is
              // none. A field that is set but holds a null message becomes the default instance.
              TrafficInfo trafficInfo = routeDetails.trafficInfo;
              if (((trafficInfo == null ? TrafficInfo.DEFAULT_INSTANCE : trafficInfo).bitField0 & 1) != 0) {
                TrafficInfo trafficInfo2 = routeDetails.trafficInfo;
                routingError = (trafficInfo2 == null ? TrafficInfo.DEFAULT_INSTANCE : trafficInfo2).routingError;
                if (routingError == null) {
                  routingError = RoutingError.DEFAULT_INSTANCE;
                }
              } else {
                routingError = null;
              }
              if (routingError == null) {
                if ((routeDetails.bitField0 & 8) == 8) {
                  routingError = routeDetails.routingError;
                  if (routingError == null) {
                    routingError = RoutingError.DEFAULT_INSTANCE;
                  }
                } else {
                  routingError = null;
                }
              }
            } else {
              routingError = null;
            }
            description = RouteDescriptions.getNoticeText(resources, route, routingError);
          }
        }

        // The destination's display name comes from the activity's resources, with
        // getDisplayName(true) as the fallback when that gives null.
        Waypoint departurePoint = directionsState.getDestination();
        String destinationDescription = departurePoint.getDisplayName(getActivity().getResources());
        if (destinationDescription == null) {
          destinationDescription = departurePoint.getDisplayName(true);
        }
        // Name and notice are joined with a bullet separator only when there is a notice.
        // Destination D with notice N gives "D  •  N"; an empty notice gives just "D".
        String destinationSeparator = description.isEmpty() ? "" : "  •  ";
        handler.showRouteNotification(trip, routeIndex, destinationDescription + destinationSeparator + description);
      }
    }

    DirectionsRequestBuilder request = this.directionsRequest;
    boolean noPendingRequest = request == null;
    boolean hasRequest = request != null;
    boolean applyRequest;
    // A restoring state first loads saved places on the background pool and leaves the pending
    // request unapplied for now.
    if (directionsState.isRestoring()) {
      executorProvider.execute(this::loadSavedPlaces, ThreadType.BACKGROUND_THREADPOOL);
      applyRequest = false;
    } else {
      applyRequest = true;
    }
    // Set before any refresh below. updateView clears it, and until then setMode changes the
    // source without refreshing.
    hasPendingAction = true;

    EventBus bus = this.eventBus;
    DirectionsEventHandler handler = eventHandler2;
    // Subscribes the event handler to location, directions fetch, map and personal place events.
    // Every listed type is delivered on the UI thread except PersonalPlacesController, which uses
    // ThreadType.CURRENT, and FetchRequest, whose subscriber is built without an index or a
    // thread.
    com.google.common.c.fn c = new com.google.common.c.gf<>();
    c.a(LocationFix.class,
        new DirectionsEventSubscriber(0, LocationFix.class, handler, ThreadType.UI_THREAD));
    c.a(LocationSignal.class,
        new DirectionsEventSubscriber(1, LocationSignal.class, handler, ThreadType.UI_THREAD));
    c.a(DirectionsStub.class,
        new DirectionsEventSubscriber(2, DirectionsStub.class, handler, ThreadType.UI_THREAD));
    c.a(LocationStatusEvent.class,
        new DirectionsEventSubscriber(3, LocationStatusEvent.class, handler, ThreadType.UI_THREAD));
    c.a(MapViewportChangedEvent.class,
        new DirectionsEventSubscriber(4, MapViewportChangedEvent.class, handler, ThreadType.UI_THREAD));
    c.a(MapReadyEvent.class,
        new DirectionsEventSubscriber(5, MapReadyEvent.class, handler, ThreadType.UI_THREAD));
    c.a(MapInteractionEvent.class,
        new DirectionsEventSubscriber(6, MapInteractionEvent.class, handler, ThreadType.UI_THREAD));
    c.a(PersonalPlacesController.class,
        new DirectionsEventSubscriber(7, PersonalPlacesController.class, handler, ThreadType.CURRENT));
    c.a(FetchRequest.class, new DirectionsEventSubscriber(FetchRequest.class, handler));
    bus.register(handler, (com.google.common.c.ge) c.a());
    // The account listener runs on backgroundExecutor, so it can fire off the UI thread.
    loginController.getAccountObservable().addListener(eventListener3, backgroundExecutor);
    mapEventDispatcher.addListener(mapTapListener);
    EventBus eventBus3 = this.eventBus;
    DirectionsPlaceCard searchViewModel = directionsSearchViewModel;
    com.google.common.c.fn searchSubscribers = new com.google.common.c.gf<>();
    // Search result events go to the place card model on the UI thread.
    searchSubscribers.a(SearchResultsEvent.class,
        new RouteChangeListener(SearchResultsEvent.class, searchViewModel, ThreadType.UI_THREAD));
    eventBus3.register(searchViewModel, (com.google.common.c.ge) searchSubscribers.a());

    // A pending request is applied only when the state is not restoring. Applying it records the
    // time, starts transit refinement for the state, marks the two-wheeler settings when a
    // two-wheeler route was obtained, notifies the route state listener, and adds the destination
    // to history when route data exists.
    if (hasRequest && applyRequest) {
      DirectionsRequestBuilder pending = this.directionsRequest;
      if (pending == null) {
        throw new NullPointerException();
      }
      manager.applyRequest(pending);
      directionsRequest = null;
      lastRouteUpdateTime = clock.elapsedRealtime();

      transitRefinementHelper.start(directionsState, this);

      RouteInfo routeInfo = directionsState.getRequestOptions().routeInfo;
      TravelMode mode = TravelMode.forNumber((routeInfo == null ? RouteInfo.DEFAULT_INSTANCE : routeInfo).travelMode);
      // Each two-wheeler setting is written only when its key is syncable.
      if ((mode == null ? TravelMode.MIXED : mode) == TravelMode.TWO_WHEELER
          && directionsState.getTravelOptions().getRouteResult().getTrip().orNull() != null) {
        PreferenceStore preferenceStore = this.sharedPreferences;
        SettingKey routeShownKey = SettingKey.twoWheelerRouteObtained;
        if (routeShownKey.isSyncable()) {
          String key = routeShownKey.toString();
          preferenceStore.preferences.edit().putBoolean(key, true).apply();
        }
        PreferenceStore preferenceStore2 = this.sharedPreferences;
        SettingKey modeUsedKey = SettingKey.userAwareOfTwoWheeler;
        if (modeUsedKey.isSyncable()) {
          String key = modeUsedKey.toString();
          preferenceStore2.preferences.edit().putBoolean(key, true).apply();
        }
      }

      RouteStateListener listener = routeStateListener;
      if (listener != null) {
        listener.onDirectionsStateChanged(directionsState);
      }

      if (directionsState.getRouteData() != null) {
        directionsHistoryStore.addDestination(directionsState.getDestination());
      }
    }

    DirectionsComponentFactory componentFactory = presenterFactory;
    StartPageModel startPageModel = startPageController.pageModel;
    DirectionsSuggestionHost suggestionHost = directionsNavigator;
    // The request handler is built from the component factory with directionsState, the start page
    // model, this fragment and the suggestion host. Arguments 2 and 3 are passed as the factory
    // holds them.
    directionsListener =
        new DirectionsRequestHandler(
            DirectionsComponentFactory.checkNotNull(componentFactory.argument1Provider.get(), 1),
            componentFactory.argument2,
            componentFactory.argument3,
            DirectionsComponentFactory.checkNotNull(componentFactory.argument4Provider.get(), 4),
            DirectionsComponentFactory.checkNotNull(componentFactory.argument5Provider.get(), 5),
            DirectionsComponentFactory.checkNotNull(componentFactory.argument6Provider.get(), 6),
            DirectionsComponentFactory.checkNotNull(componentFactory.argument7Provider.get(), 7),
            DirectionsComponentFactory.checkNotNull(componentFactory.argument8Provider.get(), 8),
            DirectionsComponentFactory.checkNotNull(directionsState, 9),
            DirectionsComponentFactory.checkNotNull(startPageModel, 10),
            DirectionsComponentFactory.checkNotNull(this, 11),
            DirectionsComponentFactory.checkNotNull(suggestionHost, 12));
    DirectionsPageModel optionsBar = optionsViewModel;
    // The query form model receives the layers controller and the new request handler as its
    // request source.
    optionsBar.layersController = mapLayerController;
    optionsBar.setRequestSource(directionsListener);

    boolean routeInfo;
    boolean collapsedState;
    synchronized (directionsState) {
      // When the fragment comes back while search results are showing, the pre-search snapshot is
      // restored and then dropped.
      if (directionsState.getSearchState() == SearchState.SHOWING_SEARCH_RESULTS) {
        DirectionsState searchState = this.currentSearchState;
        if (searchState != null) {
          directionsState.copyFrom(searchState);
          currentSearchState = null;
        }
      }
      if (directionsState.getWaypointMode() == WaypointMode.OFF) {
        directionsState.setWaypointsEnabled(true);
      }
      if (directionsState.getMode() == DirectionsMode.NAVIGATION && directionsState.getNavigationTarget() == null) {
        directionsState.clearNavigationMode();
      }
      com.google.android.apps.gmm.directions.model.RouteResult routeResult = directionsState.getTravelOptions().getRouteResult();
      // routeInfo here means that a new request was handed in and a trip already exists. Showing
      // the directions for the current mode is then posted to the UI thread inside
      // DirectionsRunIfVisibleTask.
      routeInfo = hasRequest && routeResult.getTrip().orNull() != null;
      // collapsedState is true when the manager is idle, the state is not restoring, and the
      // result is either still loading or has no trip. In that case the stored route request is
      // cleared and action 13 reloads it; otherwise the existing result is resumed as it is. For
      // example, an idle manager with a loaded trip resumes, and an idle manager with no trip
      // reloads.
      if (!manager.isBusy()
          && (routeResult.isLoading()
              || (!routeResult.isLoading() && routeResult.getTrip().orNull() == null))
          && applyRequest) {
        directionsState.setRouteRequest((RouteRequest) null);
        collapsedState = true;
      } else {
        collapsedState = false;
      }
    }
    if (routeInfo) {
      Runnable expandSheet = this::showDirectionsForCurrentMode;
      executorProvider.execute(new DirectionsRunIfVisibleTask(this, expandSheet), ThreadType.UI_THREAD);
    }

    RouteLabelController routeLabelControllerLocal = routeLabelController;
    TransitDirectionsController transitController = cardController;
    // The card state manager combines the route label providers with the transit directions
    // controller and the manager.
    cardState = new CardStateManager(
        RouteLabelController.checkNotNull(routeLabelControllerLocal.argument1Provider.get(), 1),
        RouteLabelController.checkNotNull(routeLabelControllerLocal.argument2Provider.get(), 2),
        RouteLabelController.checkNotNull(routeLabelControllerLocal.argument3Provider.get(), 3),
        RouteLabelController.checkNotNull(routeLabelControllerLocal.argument4Provider.get(), 4),
        RouteLabelController.checkNotNull(transitController, 5),
        RouteLabelController.checkNotNull(manager, 6));

    // Resume path. The state is marked resumed, and the view is updated with action 13 and the
    // held expanding state; minimalDistraction is true only when no new request came in.
    if (!collapsedState) {
      directionsState.markResumed();

      ExpandingStateHolder holder = this.fragmentHost;
      if (holder == null) {
        throw new NullPointerException();
      }
      updateView(
          13, holder.expandingState, noPendingRequest, false, false);

      // When no alias prompt is shown and the route data needs waypoint refinement, the stop list
      // opens at the first or last waypoint that is AMBIGUOUS, or with -1 when neither is.
      if (applyRequest && !showAliasSetting()) {
        RouteData routeData2 = directionsState.getRouteData();
        FragmentManager fragmentManager = getFragmentManager();
        if (routeData2 != null && fragmentManager != null) {
          TransitStationDependencies loader = directionsLoader;
          RouteStatus status = RouteStatus.forNumber(routeData2.response.status);
          // Index of the first or last waypoint that is still ambiguous, or -1.
          int refinementIndex = -1;
          if ((status == null ? RouteStatus.SUCCESS : status) == RouteStatus.WAYPOINT_REFINEMENT) {
            // Only index 0 and the last index are examined. With 4 waypoints, indices 0 and 3 are
            // tested and 1 and 2 never are; a type number of 0 counts as UNSPECIFIED.
            for (int i = 0; i < routeData2.response.waypoints.size(); i++) {
              int size = routeData2.response.waypoints.size();
              if (i == 0 || i == size - 1) {
                int type = WaypointType.forNumber(routeData2.response.waypoints.get(i).type);
                if (type == 0) {
                  type = WaypointType.UNSPECIFIED;
                }
                if (type == WaypointType.AMBIGUOUS) {
                  refinementIndex = i;
                  break;
                }
              }
            }
          }
          loader.executor.execute(
              new StopListLoader(loader, fragmentManager, routeData2, refinementIndex, this),
              ThreadType.UI_THREAD);
        }
      }

      notifyListeners(DirectionsActions.RESUME, directionsState.getUserActionEvent());
    } else {
      // Reload path. Action 13 runs with the state's user action event and a
      // DirectionsStateRefreshRunnable callback, or is parked when pendingRequest is null.
      UserActionEvent userActionEvent = directionsState.getUserActionEvent();
      DirectionsStateRefreshRunnable callback = new DirectionsStateRefreshRunnable(directionsState);

      if (pendingRequest != null) {
        handleAction(13, userActionEvent, null, callback);
      } else {
        directionsRequestType = 13;
        pendingLandmarkRef = userActionEvent;
        pendingFallbackRequest = null;
        pendingCallback = callback;
      }
    }

    // The start page presenter, if any, is refreshed, and the controller is marked resumed.
    StartPageController strategy = startPageController;
    StartPagePresenter startPagePresenter = strategy.presenter;
    if (startPagePresenter != null) {
      startPagePresenter.refresh();
    }
    strategy.resumed = true;

    OptionsBarViewModel optionsBarViewModel = optionsViewModel.optionsBarViewModel;
    if (optionsBarViewModel == null) {
      throw new NullPointerException("optionsBarViewModel accessed before the view model was properly initialized");
    }
    optionsBarViewModel.refresh();

    // When a new request came in and the controller is not yet showing a route, the route is drawn
    // with the held expanding state.
    if (hasRequest) {
      DirectionsController controller2 = this.directionsController;
      if (controller2 == null) {
        throw new NullPointerException();
      }
      if (!controller2.isRouteShown()) {
        TravelOptions travelOptions = directionsState.getTravelOptions();
        ExpandingStateHolder holder = this.fragmentHost;
        if (holder == null) {
          throw new NullPointerException();
        }
        showRouteOnMap(travelOptions, holder.expandingState, hasRequest);
      }
    }

    // Registers this fragment as the current share URI provider; getShareUri builds the URI.
    shareUriRegistry.get().register(this);

    // The transit directions controller is unhidden. It gets a storage item for the selected route
    // only when the trip's response contains trips; otherwise the item is null. Its saved transit
    // state is applied before update runs.
    TransitDirectionsController transitController2 = cardController;
    transitController2.hidden = false;
    com.google.android.apps.gmm.directions.model.RouteResult transitRouteResult = transitController2.directionsState.getTravelOptions().getRouteResult();
    Trip transitTrip = (Trip) transitRouteResult.getTrip().orNull();
    transitController2.storageItem = transitTrip != null
        ? transitTrip.routeData.response.trips.size() != 0
            ? DirectionsStorageItem.create(transitTrip, transitRouteResult.getSelectedIndex())
            : null
        : null;
    transitController2.setSavedState(transitController2.directionsState.getSavedTransitState());
    transitController2.update();

    // The guidance listener is registered unless an earlier call already did so.
    ensureTransitConnected();

    if (configProvider.getTransitPagesParameters().transitPagesEnabled) {
      updateTransitPages();
    }

    // TransitionCompleteTask runs on the UI thread once the first transition completes.
    startupScheduler.schedule(new TransitionCompleteTask(this), ThreadType.UI_THREAD,
        StartupEvent.ON_FIRST_TRANSITION_COMPLETE);

    ShareNotifier shareNotifier2 = transitGoProvider.get();
    Context context = getContext();
    DirectionsState sharedState = this.directionsState;
    ThreadType.UI_THREAD.checkThread(true);
    // Transit sharing status updates are scheduled for full startup only when the notifier can
    // share for this state and sharing is enabled. The check must run on the UI thread.
    if (shareNotifier2.canShare(context, sharedState)
        && sharedState.isTransitSharingEnabled()) {
      shareNotifier2.startupScheduler.get().schedule(
          new ShareStatusUpdater(shareNotifier2, sharedState, context),
          shareNotifier2.threadType, StartupEvent.ON_STARTUP_FULLY_COMPLETE);
    }

    RouteInfo routeInfoTop = directionsState.getRequestOptions().routeInfo;
    TravelMode travelModeTop = TravelMode.forNumber(
        (routeInfoTop == null ? RouteInfo.DEFAULT_INSTANCE : routeInfoTop).travelMode);
    // TRANSIT requests use TRANSIT_TO_PLACE notifications; every other mode, including an unknown
    // one read as MIXED, uses TRAFFIC_TO_PLACE. The same activity intent goes first to the
    // listener and then to the notification handler, which must be present.
    TransitNotificationType transitNotificationType =
        (travelModeTop == null ? TravelMode.MIXED : travelModeTop) == TravelMode.TRANSIT
            ? TransitNotificationType.TRANSIT_TO_PLACE
            : TransitNotificationType.TRAFFIC_TO_PLACE;
    trafficNotificationListener.handleIntent(hostActivity.getIntent(), hostActivity, transitNotificationType);

    RouteInfo routeInfoTop2 = directionsState.getRequestOptions().routeInfo;
    TravelMode travelModeTop2 = TravelMode.forNumber(
        (routeInfoTop2 == null ? RouteInfo.DEFAULT_INSTANCE : routeInfoTop2).travelMode);
    TransitNotificationType trafficNotificationType =
        (travelModeTop2 == null ? TravelMode.MIXED : travelModeTop2) == TravelMode.TRANSIT
            ? TransitNotificationType.TRANSIT_TO_PLACE
            : TransitNotificationType.TRAFFIC_TO_PLACE;
    TrafficNotificationHandler notificationHandler = this.trafficNotificationManager;
    if (notificationHandler == null) {
      throw new NullPointerException();
    }
    notificationHandler.handleIntent(hostActivity.getIntent(), hostActivity, trafficNotificationType);

    notifyTransitStop();
    // Layout changes of the map view are reported to DirectionsLayoutChangeListener.
    mapProvider.get().mapContainer.get().getMapView().getView()
        .addOnLayoutChangeListener(new DirectionsLayoutChangeListener(this));
  }

  @f.b.a_2
  public LoginService loginService;
  @f.b.a_2
  public Lazy<MapContainer> mapContainer;
  @f.b.a_2
  public ModelLoader modelLoader;
  @f.b.a_2
  public Lazy<DirectionsService> directionsService;
  /**
   * Session released in onStop; onStop throws when none is held.
   */
  @f.a.a_2
  public DirectionsSessionHandle activeSession;
  @f.b.a_2
  public ResultDispatcher resultDispatcher;
  @f.b.a_2
  public Lazy<TripNotifier> tripNotifier;
  @f.b.a_2
  public TransitGoLauncher transitGoLauncher;
  @f.b.a_2
  public CardSelectionState cardSelectionState;
  @f.b.a_2
  public RefreshTracker refreshTracker;
  @f.b.a_2
  public SecondaryBubbleHost secondaryBubbleHost;
  @f.b.a_2
  public MapEventSource mapEventSource;
  @f.b.a_2
  public Lazy<ListenerRegistry> listenerRegistry;
  @f.a.a_2
  public DirectionsListController directionsListController;
  @f.b.a_2
  public PrimaryBubbleHost primaryBubbleHost;
  @f.a.a_2
  public com.google.android.apps.gmm.directions.api.DirectionsCallback directionsCallback;
  @f.a.a_2
  public AttachedView<DirectionsListViewModel> attachedList;
  @f.b.a_2
  public AdLogger adLogger;
  /**
   * List scroll state that onStop saves while editing; null otherwise.
   */
  @f.a.a_2
  public Parcelable savedListState;
  public boolean isStarted;
  /**
   * Cancelled and cleared in onStop.
   */
  @f.a.a_2
  private PendingResultsLoad pendingLoad;
  private TransitDirectionsController transitDirectionsController;
  private RefreshScheduler refreshScheduler;
  private PlaceCardViewModel placeCardModel;
  private DirectionsViewModel directionsViewModel;
  @f.b.a_2
  public NetworkConfig networkConfig;
  /**
   * Both subscription sets are cancelled together in onStop.
   */
  private final Subscriptions primarySubscriptions = new Subscriptions();
  private final Subscriptions secondarySubscriptions = new Subscriptions();
  /**
   * refreshDirectionsViewModel treats every page other than QUERY_SETUP, including null, as past
   * query setup.
   */
  @f.a.a_2
  public DirectionsPage currentPage = null;
  private final com.google.android.libraries.observers.Observer<GmmAccount> accountObserver;
  private final DirectionsEventHandler eventHandler3;
  private final MapEventListener mapEventListener;

  /**
   * Copies the directions state into the query form view model: the editing and searching flags,
   * the total time and summary texts, the travel mode selector items, the primary and transit
   * option rows, and one item per waypoint. All reads happen while the view model's state lock is
   * held, so every item describes the same snapshot of the state.
   */
  private final void refreshDirectionsViewModel() {
    directionsViewModel.pastQuerySetup = currentPage != DirectionsPage.QUERY_SETUP;
    DirectionsViewModel viewModel = directionsViewModel;
    DirectionsState state = viewModel.state;
    synchronized (state) {
      viewModel.editing = state.getEditMode() != EditMode.OFF;
      viewModel.searching = state.getSearchState() != SearchState.NO_SEARCH;
      // The total trip time text is empty when the selected route has no duration.
      TripDuration totalDuration = TripDetails.totalDuration(state.getSelectedRoute(viewModel.context));
      String totalTripTimeText;
      if (totalDuration != null) {
        Context context = viewModel.context;
        totalTripTimeText = context.getString(R.string.TOTAL_TRIP_TIME,
            DurationFormatter.format(context.getResources(), totalDuration, 2));
      } else {
        totalTripTimeText = "";
      }
      viewModel.totalTripTimeText = totalTripTimeText;
      RouteResult route = state.getSelectedRoute(viewModel.context);
      String summaryText;
      if (route != null) {
        TextFormatter formatter = viewModel.textFormatter;
        com.google.maps.proto.directions.TripSummary summary = route.details.summary;
        if (summary == null) {
          summary = com.google.maps.proto.directions.TripSummary.DEFAULT_INSTANCE;
        }
        // A summary text needs bit 4 on the summary and then bit 1 on its value. If either is
        // missing, or the route is null, the text is an empty string.
        if ((summary.bitField0_ & 4) == 4) {
          SummaryValue value = summary.value;
          if (value == null) {
            value = SummaryValue.DEFAULT_INSTANCE;
          }
          if ((value.bitField0_ & 1) != 0) {
            summaryText = formatter.format(value, true, true, null, null).toString();
          } else {
            summaryText = null;
          }
        } else {
          summaryText = null;
        }
        if (summaryText == null) {
          summaryText = "";
        }
      } else {
        summaryText = "";
      }
      viewModel.summaryText = summaryText;
      List waypoints = state.getWaypoints();
      // There are intermediate waypoints only outside editing and with more than two waypoints.
      // Three waypoints give true, two give false, and any count gives false while editing.
      viewModel.hasIntermediateWaypoints = !viewModel.editing ? waypoints.size() > 2 : false;
      TravelModeSelectorViewModel modeSelector = viewModel.modeSelector;
      // The mode selector items are rebuilt from scratch on every call. Afterwards the requested
      // travel mode is selected, and an unknown mode selects MIXED.
      if (modeSelector != null) {
        List modeOptions = state.getOptions();
        RouteOptions routeOptions = state.getRequest().routeOptions;
        com.google.maps.proto.geo.modes.TravelMode requestedMode = com.google.maps.proto.geo.modes.TravelMode.forNumber((routeOptions == null ? RouteOptions.DEFAULT_INSTANCE : routeOptions).travelMode);
        com.google.maps.proto.geo.modes.TravelMode selectedMode = requestedMode == null ? com.google.maps.proto.geo.modes.TravelMode.MIXED : requestedMode;
        eh items = en.g();
        Boolean isFirst = true;
        for (ModeOption option : (List<ModeOption>) modeOptions) {
          com.google.maps.proto.geo.modes.TravelMode mode = option.travelMode();
          // A mode without an icon gets an empty IconGroup. createIcon applies the tint and the
          // optional serialized icon data.
          IconSource icon = ModeIcons.iconFor(mode);
          if (icon == null) {
            Object[] noIcons = new Object[0];
            icon = new IconGroup(noIcons);
          }
          IconTinter tinter = modeSelector.iconTinter;
          SerializedProto serializedIcon = option.iconData();
          com.google.ag.dp iconBuilder = (com.google.ag.dp) ModeIcon.DEFAULT_INSTANCE.a(com.google.ag.br.d, null);
          ModeIcon defaultIcon = ModeIcon.DEFAULT_INSTANCE;
          IconSource tintedIcon = TravelModeSelectorViewModel.createIcon(icon,
              tinter, (ModeIcon) (serializedIcon != null ? serializedIcon.parse(iconBuilder, defaultIcon) : null));
          // The label is the travel time, or the mode name when there is no time and mode names
          // are shown.
          String label = modeSelector.travelTimeText(option);
          if (label.isEmpty() && modeSelector.showModeNames) {
            label = modeSelector.modeName(option.travelMode());
          }
          com.google.maps.proto.geo.modes.TravelMode optionMode = option.travelMode();
          String travelTime = modeSelector.travelTimeText(option);
          // Without a travel time, the accessibility description is the mode name when names are
          // shown and it is non-empty; otherwise it is a switch-to string for ordinals 0, 1, 2, 3,
          // 5 and 7, and empty for any other ordinal. With a time, the em dash placeholder is
          // first replaced by the travel-time-disabled string and then put into the matching
          // with-time string.
          String description;
          if (travelTime.isEmpty()) {
            if (!modeSelector.showModeNames || (description = modeSelector.modeName(optionMode)).isEmpty()) {
              switch (optionMode.ordinal()) {
                case 0:
                  description = modeSelector.context.getString(R.string.ACCESSIBILITY_SWITCH_TO_DRIVING);
                  break;
                case 1:
                  description = modeSelector.context.getString(R.string.ACCESSIBILITY_SWITCH_TO_BICYCLING);
                  break;
                case 2:
                  description = modeSelector.context.getString(R.string.ACCESSIBILITY_SWITCH_TO_WALKING);
                  break;
                case 3:
                  description = modeSelector.context.getString(R.string.ACCESSIBILITY_SWITCH_TO_TRANSIT);
                  break;
                case 5:
                  description = modeSelector.context.getString(R.string.ACCESSIBILITY_SWITCH_TO_TWO_WHEELER);
                  break;
                case 7:
                  description = modeSelector.context.getString(R.string.ACCESSIBILITY_SWITCH_TO_TAXI);
                  break;
                default:
                  description = "";
                  break;
              }
            }
          } else {
            if ("\u2014".equals(travelTime)) {
              travelTime = modeSelector.context.getString(R.string.ACCESSIBILITY_TRAVEL_TIME_DISABLED);
            }
            switch (optionMode.ordinal()) {
              case 0:
                description = modeSelector.context.getString(R.string.ACCESSIBILITY_SWITCH_TO_DRIVING_WITH_TRAVEL_TIME,
                    travelTime);
                break;
              case 1:
                description = modeSelector.context.getString(R.string.ACCESSIBILITY_SWITCH_TO_BICYCLING_WITH_TRAVEL_TIME,
                    travelTime);
                break;
              case 2:
                description = modeSelector.context.getString(R.string.ACCESSIBILITY_SWITCH_TO_WALKING_WITH_TRAVEL_TIME,
                    travelTime);
                break;
              case 3:
                description = modeSelector.context.getString(R.string.ACCESSIBILITY_SWITCH_TO_TRANSIT_WITH_TRAVEL_TIME,
                    travelTime);
                break;
              case 5:
                description = modeSelector.context.getString(R.string.ACCESSIBILITY_SWITCH_TO_TWO_WHEELER_WITH_TRAVEL_TIME,
                    travelTime);
                break;
              case 7:
                description = modeSelector.context.getString(R.string.ACCESSIBILITY_SWITCH_TO_TAXI_WITH_TRAVEL_TIME,
                    travelTime);
                break;
              default:
                description = "";
                break;
            }
          }
          UiElement elementType;
          // The logging element uses the same ordinal mapping, and any other ordinal gets null.
          switch (option.travelMode().ordinal()) {
            case 0:
              elementType = UiElement.DRIVING_TAB;
              break;
            case 1:
              elementType = UiElement.BICYCLING_TAB;
              break;
            case 2:
              elementType = UiElement.WALKING_TAB;
              break;
            case 3:
              elementType = UiElement.TRANSIT_TAB;
              break;
            case 5:
              elementType = UiElement.TWO_WHEELER_TAB;
              break;
            case 7:
              elementType = UiElement.TAXI_TAB;
              break;
            default:
              elementType = null;
              break;
          }
          Boolean showModeNames = modeSelector.showModeNames;
          boolean dense = modeSelector.dense;
          Boolean highlighted = false;
          TravelModeItemViewModel item = new TravelModeItemViewModel(mode,
              label, modeSelector, tintedIcon, description, elementType, isFirst, showModeNames, highlighted);
          // Only the first item gets isFirst set to true.
          isFirst = false;
          items.b(item);
        }
        modeSelector.modeItems = (en) items.a();
        modeSelector.select(selectedMode);
      }
      RouteOptionsViewModel primaryOptions = viewModel.primaryOptions;
      if (primaryOptions != null) {
        RouteOptions routeOptions = state.getRequest().routeOptions;
        com.google.maps.proto.geo.modes.TravelMode requestedMode = com.google.maps.proto.geo.modes.TravelMode.forNumber((routeOptions == null ? RouteOptions.DEFAULT_INSTANCE : routeOptions).travelMode);
        boolean selectable = viewModel.isModeSelectable(requestedMode == null ? com.google.maps.proto.geo.modes.TravelMode.MIXED : requestedMode);
        RouteOptions currentRouteOptions = state.getRequest().routeOptions;
        com.google.maps.proto.geo.modes.TravelMode currentMode = com.google.maps.proto.geo.modes.TravelMode.forNumber((currentRouteOptions == null ? RouteOptions.DEFAULT_INSTANCE : currentRouteOptions).travelMode);
        primaryOptions.update(selectable, currentMode == null ? com.google.maps.proto.geo.modes.TravelMode.MIXED : currentMode, state.getRequest(),
            DirectionsViewModel.primaryOptionsText(state),
            DirectionsViewModel.secondaryOptionsText(state), viewModel.optionsCallback());
      }
      // Transit options are never selectable in an environment that is both limited and managed.
      RouteOptionsViewModel transitOptions = viewModel.transitOptions;
      if (transitOptions != null) {
        Environment environment = Environment.from(viewModel.context);
        transitOptions.update(environment.limited && environment.managed ? false : viewModel.isModeSelectable(com.google.maps.proto.geo.modes.TravelMode.TRANSIT), com.google.maps.proto.geo.modes.TravelMode.TRANSIT,
            state.getRequest(), DirectionsViewModel.primaryOptionsText(state),
            DirectionsViewModel.secondaryOptionsText(state), viewModel.optionsCallback());
      }
      List currentWaypoints = state.getWaypoints();
      viewModel.hasResolvedEndpoint = ((Waypoint) gu.a(currentWaypoints)).placeReference != null;
      boolean hasManyWaypoints;
      // For example, four waypoints of which one counts as a placeholder leave three, so
      // hasManyWaypoints is true.
      if (currentWaypoints.size() - WaypointCounter.countPlaceholders(currentWaypoints) > 2) {
        hasManyWaypoints = true;
      } else {
        hasManyWaypoints = false;
      }
      int index = 0;
      int skipped = 0;
      // displayIndex numbers only the visible stops. Current-location waypoints and empty
      // waypoints that are not last get -1, and the numbers after them shift down. For example,
      // [my location, EMPTY, A, B] gives -1, -1, 0, 1, while an EMPTY last waypoint keeps its
      // number.
      for (; index < currentWaypoints.size(); index++) {
        Waypoint waypoint = (Waypoint) currentWaypoints.get(index);
        int displayIndex = index - skipped;
        boolean isLast;
        if (index == currentWaypoints.size() - 1) {
          isLast = true;
        } else {
          isLast = false;
        }
        // Current-location waypoints and empty non-final waypoints are not numbered.
        if (!waypoint.isCurrentLocation) {
          if (waypoint.equals(Waypoint.EMPTY) && !isLast) {
            skipped++;
            displayIndex = -1;
          }
        } else {
          skipped++;
          displayIndex = -1;
        }
        // Existing item models are updated in place and notified; positions beyond the current
        // item list get new models.
        if (index < viewModel.waypointItems.size()) {
          WaypointItemViewModel item = viewModel.waypointItems.get(index);
          TextSource hint = DirectionsViewModel.waypointHint(state,
              index);
          TextSource text = DirectionsViewModel.waypointText(state,
              index);
          boolean isCurrentLocation = waypoint.isCurrentLocation;
          WaypointClickListener clickListener = isCurrentLocation ? viewModel.currentLocationClickListener : viewModel.waypointClickListener;
          WaypointDragListener dragListener = isCurrentLocation ? viewModel.currentLocationDragListener : viewModel.waypointDragListener;
          boolean removable = DirectionsViewModel.isRemovable(state,
              (Waypoint) state.getWaypoints().get(index));
          // Outside edit mode an item is read-only when there are no intermediate waypoints; in
          // edit mode it is read-only unless a search is running.
          boolean readOnly = state.getEditMode() == EditMode.OFF
              ? !Boolean.valueOf(viewModel.hasIntermediateWaypoints).booleanValue() : !viewModel.searching;
          boolean reorderable = DirectionsViewModel.canReorder(state);
          boolean pastQuerySetup = Boolean.valueOf(viewModel.pastQuerySetup);
          item.hint = hint;
          item.text = text;
          item.waypoint = waypoint;
          item.index = index;
          item.displayIndex = displayIndex;
          item.isLast = isLast;
          item.hasManyWaypoints = hasManyWaypoints;
          item.removable = removable;
          item.readOnly = readOnly;
          item.reorderable = reorderable;
          item.pastQuerySetup = pastQuerySetup;
          // Each item's logging params carry a leaf element chosen from its index and last flag,
          // plus its position. A set that fails the validity check is only reported, and is still
          // assigned.
          ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
          paramsBuilder.clientLeafVe = WaypointItemViewModel.visualElementFor(index, isLast);
          paramsBuilder.positions.add(index);
          Ue3LoggingParams params = paramsBuilder.build();
          if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            LogUtil.report("Attempted to build invalid UE3 params.");
          }
          item.loggingParams = params;
          ViewModelNotifier.notifyChanged(item);
          item.focused = false;
          item.dragListener = dragListener;
          item.clickListener = clickListener;
        } else {
          List<WaypointItemViewModel> items = viewModel.waypointItems;
          Context applicationContext = viewModel.context.getApplicationContext();
          boolean isCurrentLocation = waypoint.isCurrentLocation;
          WaypointClickListener clickListener = isCurrentLocation ? viewModel.currentLocationClickListener : viewModel.waypointClickListener;
          WaypointDragListener dragListener = isCurrentLocation ? viewModel.currentLocationDragListener : viewModel.waypointDragListener;
          TextSource hint = DirectionsViewModel.waypointHint(state,
              index);
          TextSource text = DirectionsViewModel.waypointText(state,
              index);
          boolean removable = DirectionsViewModel.isRemovable(state,
              (Waypoint) currentWaypoints.get(index));
          boolean readOnly = state.getEditMode() == EditMode.OFF
              ? !Boolean.valueOf(viewModel.hasIntermediateWaypoints).booleanValue() : !viewModel.searching;
          boolean reorderable = DirectionsViewModel.canReorder(state);
          boolean pastQuerySetup = Boolean.valueOf(viewModel.pastQuerySetup);
          items.add(new WaypointItemViewModel(applicationContext, clickListener, dragListener, hint, text,
              waypoint, index, displayIndex, isLast, hasManyWaypoints, removable, readOnly, reorderable, pastQuerySetup));
        }
      }
      // Item models beyond the waypoint count are dropped, so removing a waypoint shrinks the item
      // list.
      while (index < viewModel.waypointItems.size()) {
        viewModel.waypointItems.remove(index);
      }
      WaypointFooterViewModel footer = viewModel.footer;
      Boolean.valueOf(viewModel.pastQuerySetup).booleanValue();
      footer.state = viewModel.footerState();
    }
  }

  @Override
  public final void onResume2() {
    super.onResume2();
    android.support.v4.app.y host = this.z_3;
    HostActivityHelper.update(host != null ? host.b : null);
  }

  /**
   * Releases what the start path set up, in this order: the map controller, the active session,
   * transit refresh, subscriptions, card selection, bubbles, callbacks, pending requests and
   * dialogs, the start page, refresh tracking, event and account listeners, the list scroll state,
   * the place card observer and the list controller callbacks. It ends by flushing ad logging. The
   * active session and the list controller must be set, or this throws.
   */
  @Override
  public final void onStop() {
    super.onStop();
    mapContainer.get().viewHolder.view().controller().onStop();
    // Guidance tracking is given the selected transit trip once more before the session is
    // released.
    notifyTransitStop();
    DirectionsSessionHandle activeSession = this.activeSession;
    if (activeSession == null) {
      throw new NullPointerException();
    }
    activeSession.release();
    this.activeSession = null;
    TransitDirectionsController transitDirectionsController = this.transitDirectionsController;
    transitDirectionsController.stopped = true;
    // The refresh task is cancelled, and its updater stopped, only while the task is still
    // running.
    if (!transitDirectionsController.refreshTask.isDone()) {
      transitDirectionsController.refreshTask.cancel();
      transitDirectionsController.updater.stop();
    }
    this.primarySubscriptions.cancelAll();
    this.secondarySubscriptions.cancelAll();
    CardSelectionState cardSelectionState = this.cardSelectionState;
    // Card selection returns to its initial state: no selected or pending index (-1), not
    // initialized, and no listeners.
    cardSelectionState.selectedIndex = -1;
    cardSelectionState.pendingIndex = -1;
    cardSelectionState.initialized = false;
    cardSelectionState.listeners.clear();
    transitGoLauncher.tracker.setTrackingEnabled(false);
    BubbleHost bubbleHost = this.primaryBubbleHost;
    // Each bubble window is dismissed only when its host has an anchor and a bubble.
    if (bubbleHost.anchor != null) {
      BubblePopup bubble = bubbleHost.bubble;
      if (bubble != null) {
        bubble.window.dismiss();
      }
    }
    BubbleHost bubbleHost2 = this.secondaryBubbleHost;
    if (bubbleHost2.anchor != null) {
      BubblePopup bubble = bubbleHost2.bubble;
      if (bubble != null) {
        bubble.window.dismiss();
      }
    }
    this.currentPage = null;
    this.directionsCallback = null;
    DirectionsViewModel viewModel = this.directionsViewModel;
    viewModel.setDirectionsCallback((com.google.android.apps.gmm.directions.api.DirectionsCallback) null);
    viewModel.activeQuery = null;
    // A pending query is cancelled and a shown progress dialog is dismissed, and both references
    // are cleared.
    RequestRunner requestRunner = viewModel.requestRunner;
    PendingRequest pendingRequest = requestRunner.pendingRequest;
    if (pendingRequest != null) {
      pendingRequest.cancel();
      requestRunner.pendingRequest = null;
    }
    ProgressDialog progressDialog = requestRunner.progressDialog;
    if (progressDialog != null) {
      progressDialog.dismiss();
      requestRunner.progressDialog = null;
    }
    StartPageController startPageController = this.startPageController;
    StartPage startPage = startPageController.startPage;
    if (startPage != null) {
      startPage.dismiss();
    }
    startPageController.active = false;
    RefreshScheduler refreshScheduler = this.refreshScheduler;
    if (refreshScheduler != null) {
      refreshScheduler.cancel();
    }
    RefreshTracker refreshTracker = this.refreshTracker;
    ThreadRole.UI_THREAD.verify(true);
    refreshTracker.active = false;
    this.eventBus.unregister(this.eventHandler3);
    this.loginService.accountChanges().removeObserver(this.accountObserver);
    this.mapEventSource.removeListener(this.mapEventListener);
    this.directionsService.get().session().requests().cancel();
    this.resultDispatcher.listener = null;
    PendingResultsLoad pendingLoad = this.pendingLoad;
    if (pendingLoad != null) {
      pendingLoad.cancel();
      this.pendingLoad = null;
    }
    this.isStarted = false;
    Parcelable listState;
    // The list scroll position is kept only while editing, and reading it needs the attached list
    // view; otherwise null is stored.
    if (directionsState.getEditMode() != EditMode.OFF) {
      AttachedView<DirectionsListViewModel> attachedList = this.attachedList;
      if (attachedList == null) {
        throw new NullPointerException();
      }
      listState = ListLayouts.saveScrollState(attachedList.binding.listView);
    } else {
      listState = null;
    }
    this.savedListState = listState;
    this.listenerRegistry.get().removeListener(this);
    this.eventBus.unregister(this.placeCardModel);
    PlaceCardViewModel placeCardModel = this.placeCardModel;
    ObservableRef<PlaceData> placeRef = placeCardModel.placeRef;
    if (placeRef != null) {
      if (placeRef == null) {
        throw new NullPointerException();
      }
      if (placeCardModel == null) {
        throw new NullPointerException();
      }
      placeRef.removeObserver(placeCardModel);
      placeCardModel.placeRef = null;
    }
    ViewModelNotifier.notifyChanged(placeCardModel);
    this.tripNotifier.get().clear();
    DirectionsListController listController = this.directionsListController;
    if (listController == null) {
      throw new NullPointerException();
    }
    listController.started = false;
    // A pending list callback is detached before the reference is cleared.
    CallbackHolder pendingCallback = listController.pendingCallback;
    if (pendingCallback != null) {
      pendingCallback.callback = null;
      listController.pendingCallback = null;
    }
    listController.header.callbacks.listener = null;
    // After the trip loader is cancelled, its load state is reset on the UI thread: no request and
    // not loading.
    TripLoader tripLoader = listController.tripLoader;
    tripLoader.cancel();
    LoadState loadState = tripLoader.loadState;
    ThreadRole.UI_THREAD.verify(true);
    loadState.request = null;
    loadState.loading = false;
    listController.transitSection.setCallback((SectionCallback) null);
    listController.optionsSection.setCallback((SectionCallback) null);
    listController.headerSection.setCallback((SectionCallback) null);
    listController.footerSection.setCallback((SectionCallback) null);
    this.adLogger.flush();
  }

  /**
   * Writes the snapshot (only when a search is pending), the directions state, the start page
   * model, the camera flag, the query form model, the logging page container and the edit-mode
   * form state, under the keys that b() reads back.
   */
  @Override
  public final void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    if (this.currentSearchState != null) {
      this.eventBus.putState(outState, "snapshotState", this.currentSearchState);
    }
    this.eventBus.putState(outState, "directions_start_page_state", this.directionsState);
    this.eventBus.putState(outState, "directions_start_page_odelay_state",
        this.cardRegistry.savedState);
    outState.putBoolean("logged_lmm_counterfactual", this.cameraLocked);
    DirectionsPageModel directionsPageModel = this.optionsViewModel;
    if (directionsPageModel != null) {
      // The options bar must be initialized. Its saveState runs before the query form model is
      // serialized.
      DirectionsOptionsController optionsBarViewModel = directionsPageModel.optionsBar;
      if (optionsBarViewModel == null) {
        throw new NullPointerException(String.valueOf(
          "optionsBarViewModel accessed before the view model was properly initialized"));
      }
      optionsBarViewModel.saveState();
      outState.putSerializable("drections_start_page_query_form_view_model", optionsViewModel);
    }

    if (this.pageContainer != null) {
      outState.putSerializable("ue3_page_container", this.pageContainer);
    }

    if (this.editModeSavedState != null) {
      outState.putParcelable("saved_edit_mode_query_form_state", this.editModeSavedState);
    }
  }

  /**
   * Re-renders with action 12 and the current sheet state, passing hasSelection as
   * minimalDistraction. Option dialogs that are showing are saved and refreshed for the new
   * configuration, and an open action popup menu is dismissed and dropped. When the query form
   * model exists, both option bars must exist too, or this throws.
   */
  @Override
  public final void onConfigurationChanged(Configuration newConfiguration) {
    super.onConfigurationChanged(newConfiguration);

    if (this.fragmentHost == null) {
      throw new NullPointerException();
    }
    updateView(12, this.fragmentHost.sheetState, this.directionsState.hasSelection(), false,
        false);

    if (this.optionsViewModel != null) {
      DirectionsPageModel dpm = this.optionsViewModel;
      DirectionsOptionsController optionsBar = dpm.optionsBar;
      if (optionsBar == null) {
        throw new NullPointerException();
      } else {
        Dialog optionsDialog = optionsBar.dialog;
        if (optionsDialog != null && optionsDialog.isShowing()) {
          optionsBar.saveState();
          optionsBar.refreshDialog();
        }
      }
      DirectionsOptionsController transitBar = dpm.transitOptionsBar;
      if (transitBar == null) {
        throw new NullPointerException();
      } else {
        Dialog transitDialog = transitBar.dialog;
        if (transitDialog != null && transitDialog.isShowing()) {
          transitBar.saveState();
          transitBar.refreshDialog();
        }
      }

      ActionPopupMenu actionMenu = dpm.actionMenu;
      if (actionMenu != null) {
        actionMenu.dismiss();
        dpm.actionMenu = null;
      }
    }
  }

  /**
   * Acts only while resumed, and must run on the UI thread. When the route details store is
   * inactive and has routes, it is told to expand exactly when no route is selected. When the
   * store is active, the host's route listener, if there is one, is told that the routes were
   * updated.
   */
  @Override
  public final void refreshRouteState() {
    if (this.resumed) {
      RouteDetailsStore routeDetailsStore = this.bottomSheetController2;
      boolean changed = !this.directionsState.hasSelection();
      ThreadType.UI_THREAD.verify(true);

      if (!routeDetailsStore.active) {
        if (!routeDetailsStore.routeSource.getRoutes().isEmpty()) {
          routeDetailsStore.expanded = changed;
        }
      } else {
        RouteListener listener = routeDetailsStore.host.getRouteListener();
        if (listener != null) {
          listener.onRoutesUpdated();
        }
      }
    }
  }

  @Override
  public final aq getLoggingCode() {
    return aq.my;
  }

  /**
   * Responds to a request to view details for the specified step in the current routes.
   *
   * @return true iff the step was handled.
   */
  final boolean handleStepSelected(HostActivity activity, @Nullable RouteSet routes,
      int selectedStep, boolean startGuidance) {
    // A step is looked up only for an index inside items, and prepare runs before the item is
    // read. Null routes or an out-of-range index return false.
    boolean handled = false;
    if (routes != null) {
      Route step = null;
      if (selectedStep >= 0 && routes.items.length > selectedStep) {
        routes.prepare(selectedStep);
        step = routes.items[selectedStep];
      }
      if (step != null) {
        StepAction detail = step.details.stepAction;
        if (detail == null) {
          detail = StepAction.DEFAULT_INSTANCE;
        }
        // Kind 0 counts as DEFAULT. The switch uses the kind minus one, so case 1 is kind 2: it
        // resets the mode to DEFAULT and launches the step's app link intent with a fallback, when
        // an intent can be built. Every other kind goes to the default branch.
        int modeKind = ModeKind.forNumber(detail.modeKind);
        if (modeKind == 0) {
          modeKind = ModeKind.DEFAULT;
        }
        switch (modeKind - 1) {
          case 1:
            this.directionsState.setMode(DirectionsMode.DEFAULT);
            detail = step.details.stepAction;
            if (detail == null) {
              detail = StepAction.DEFAULT_INSTANCE;
            }
            AppLink appLink = detail.appLink;
            if (appLink == null) {
              appLink = AppLink.DEFAULT_INSTANCE;
            }
            IntentSpec intentSpec = appLink.intentSpec;
            if (intentSpec == null) {
              intentSpec = IntentSpec.DEFAULT_INSTANCE;
            }
            Intent intent = IntentFactory.create(intentSpec);
            ActivityLauncher launcher = new ActivityLauncher(activity);
            if (intent != null) {
              launcher.runWithFallback(new LaunchCallback(launcher, intent), intent);
            }
            handled = true;
            break;
          default:
            RouteDetails routeDetails = step.details.routeDetails;
            if (routeDetails == null) {
              routeDetails = RouteDetails.DEFAULT_INSTANCE;
            }
            com.google.maps.model.guidance.travel.TravelMode travelMode = com.google.maps.model.guidance.travel.TravelMode.forNumber(routeDetails.travelMode);
            if (travelMode == null) {
              travelMode = com.google.maps.model.guidance.travel.TravelMode.DRIVE;
            }
            // A taxi step, while the current travel mode is not taxi, switches the mode through
            // directionsListener. Without a listener, it falls through to the details page.
            if (travelMode == com.google.maps.model.guidance.travel.TravelMode.TAXI
                && directionsState.getTravelOptions().getTravelMode() != com.google.maps.model.guidance.travel.TravelMode.TAXI) {
              DirectionsListener listener = this.directionsListener;
              if (listener != null) {
                listener.onTravelModeSelected(com.google.maps.model.guidance.travel.TravelMode.TAXI, null);
                handled = true;
                break;
              }
            }
            // Show the details page.
            showStepDetails(activity, selectedStep, startGuidance);
            handled = true;
            break;
        }
      }
    }
    return handled;
  }

  /**
   * Shows the details for a specific step in the current directions. For transit with
   * startTransit set, either shows the step that guidance is already on or starts guidance from
   * the selected step; otherwise, when startTransit is set, starts navigation or route preview.
   */
  final void showStepDetails(HostActivity activity, int selectedStep, boolean startTransit) {
    com.google.maps.model.guidance.travel.TravelMode currentTravelMode;
    com.google.maps.model.guidance.travel.TravelMode transitMode;
    SheetState sheetStateToSet;
    // The travel options are rebuilt under the lock with the step selected. The title becomes the
    // step's title when one can be built and otherwise stays as it was; the route token is parsed
    // and wrapped again, or stays null.
    synchronized (this.directionsState) {
      TravelOptions userQuery = this.directionsState.getTravelOptions();
      DirectionsMode previousDirectionsMode = this.directionsState.getMode();
      RouteRequest newOrigin = userQuery.getRouteRequest().withStep(selectedStep);
      String stepTitle = getStepTitle(newOrigin);
      SerializableProto routeTokenHolder = userQuery.getRouteToken();
      com.google.ag.dp tokenParser = (com.google.ag.dp) RouteToken.DEFAULT_INSTANCE.a(com.google.ag.br.d, null);
      RouteToken routeToken = (RouteToken) (routeTokenHolder != null
          ? routeTokenHolder.parseValue(tokenParser, RouteToken.DEFAULT_INSTANCE) : null);
      this.directionsState.setTravelOptions(new TravelOptionsValue(
          userQuery.getTravelMode(),
          userQuery.isFixed(),
          stepTitle != null ? stepTitle : userQuery.getTitle(),
          newOrigin,
          false,
          routeToken != null ? new SerializableProto<>(routeToken) : null));
      currentTravelMode = this.directionsState.getTravelOptions().getTravelMode();
      transitMode = com.google.maps.model.guidance.travel.TravelMode.TRANSIT;
      // Transit always enters TRANSIT_TRIP_DETAILS. Any other mode returns to DEFAULT, with no
      // change to the sheet.
      if (currentTravelMode == transitMode) {
        this.directionsState.setMode(DirectionsMode.TRANSIT_TRIP_DETAILS);
        if (startTransit) {
          GuidanceState transitState = this.transitController.session.getState();
          RouteRequest customOrigin = this.directionsState.getTravelOptions().getRouteRequest();
          DirectionsResult trip = (DirectionsResult) customOrigin.getDirections().get();
          RouteDescription leg =
              trip != null ? trip.describeRoute(customOrigin.getRouteIndex(), activity) : null;
          // When guidance already follows this route, the sheet keeps its current expansion state
          // and guidance is asked to show its current step.
          if (leg != null && transitState.isFollowing(leg)) {
            // Guidance already follows this route: keep the sheet as it is.
            sheetStateToSet = this.bottomSheetController.getLayout().getExpansionState();
            this.transitController.session.dispatch(GuidanceEvent.SHOW_CURRENT_STEP);
          } else {
            // Start guidance with the selected step.
            ensureTransitConnected();
            GuidanceSource guidanceSource;
            // The guidance source depends on the mode before this call: ordinal 0 gives
            // DIRECTIONS_LIST, ordinal 3 gives EXTERNAL_INVOCATION_INTENT, and anything else gives
            // EXPLICIT_START.
            switch (previousDirectionsMode.ordinal()) {
              case 0:
                guidanceSource = GuidanceSource.DIRECTIONS_LIST;
                break;
              case 3:
                guidanceSource = GuidanceSource.EXTERNAL_INVOCATION_INTENT;
                break;
              default:
                guidanceSource = GuidanceSource.EXPLICIT_START;
                break;
            }
            DirectionsResult selectedTrip = (DirectionsResult) this.directionsState
                .getTravelOptions().getRouteRequest().getDirections().get();
            if (selectedTrip == null) {
              throw new NullPointerException();
            }
            this.transitController.startGuidance(selectedTrip, selectedStep, guidanceSource,
                false);
            // Starting guidance activates the transit card controller and marks its state dirty.
            TransitDirectionsController cardController = this.cardController;
            cardController.setActive(true);
            DirectionsState cardState = cardController.directionsState;
            if (cardState != null) {
              cardState.setDirty(true);
            }
            // The sheet collapses only when the previous mode was already TRANSIT_TRIP_DETAILS;
            // otherwise null leaves the choice to updateView.
            sheetStateToSet =
                previousDirectionsMode == DirectionsMode.TRANSIT_TRIP_DETAILS
                    ? SheetState.COLLAPSED : null;
          }
        } else {
          sheetStateToSet = null;
        }
      } else {
        this.directionsState.setMode(DirectionsMode.DEFAULT);
        sheetStateToSet = null;
      }
    }

    updateView(DirectionsActions.SHOW_STEP, sheetStateToSet, false, true, false);

    // Listeners get STEP_SELECTED unless this call starts a non-transit step. In that case,
    // navigation starts after the back handler runs when DirectionsUtil.canStartNavigation allows
    // it; otherwise the route preview is shown for that step.
    if (!startTransit || currentTravelMode == transitMode) {
      notifyListeners(DirectionsActions.STEP_SELECTED, null);
    } else {
      DirectionsResult customTripData = (DirectionsResult) this.directionsState
          .getTravelOptions().getRouteRequest().getDirections().get();
      if (customTripData != null) {
        if (!DirectionsUtil.canStartNavigation(activity, this.sharedPreferences,
            this.locationProvider2, customTripData, selectedStep, this.directionsSettings)) {
          this.routePreviewProvider.get().show(this.eventBus, customTripData, selectedStep, 0);
        } else {
          this.directionsBackHandler.handle();
          this.navigationLauncherProvider.get()
              .startNavigation(customTripData, selectedStep, NavigationMode.DIRECTIONS);
        }
      }
    }
  }

  /** Builds a title for the route selected by the given request, or null if it has none. */
  @Nullable
  private final String getStepTitle(RouteRequest newOrigin) {
    // Throws NullPointerException when hostActivity is null.
    String stepTitle;
    android.support.v4.app.da activity = this.hostActivity;
    if (activity == null) {
      throw new NullPointerException();
    }
    DirectionsResult tripData = (DirectionsResult) newOrigin.getDirections().get();
    RouteDescription leg =
        tripData != null ? tripData.describeRoute(newOrigin.getRouteIndex(), activity) : null;
    if (leg != null) {
      Resources resources = activity.getResources();
      if (leg == null) {
        throw new NullPointerException();
      }
      Route step = leg.route;
      CategoryBuilder builder = (CategoryBuilder) (com.google.ag.bl) Category.DEFAULT_INSTANCE
          .a(com.google.ag.br.e, null);
      // The category code comes from the route description for non-transit modes and from the
      // route's list message category for transit. A new Category that carries that code is then
      // passed to TransitDisplays.getTitle.
      int categoryCode;
      if (leg.travelMode != com.google.maps.model.guidance.travel.TravelMode.TRANSIT) {
        categoryCode = leg.categoryCode;
      } else {
        ListMessage listMessage = leg.route.details.listMessage;
        Category transitCategory =
            (listMessage == null ? ListMessage.DEFAULT_INSTANCE : listMessage).category;
        categoryCode =
            (transitCategory == null ? Category.DEFAULT_INSTANCE : transitCategory).transitCode;
      }
      builder.G();
      Category category = (Category) builder.b_3;
      category.bitField0_ |= 1;
      category.code = categoryCode;

      stepTitle = TransitDisplays.getTitle(resources, step,
          (Category) (com.google.ag.bk) builder.L());
    } else {
      stepTitle = null;
    }
    return stepTitle;
  }

  /**
   * Replaces the selected transit route and step in the current travel options.
   *
   * @param animate when false, the sheet and the map are updated for the new selection.
   * @param toListPageForExpandedSheet whether to move the sheet to its target state first.
   */
  final void updateSelectedTransitStep(int selectedStep, int selectedRoute, boolean animate,
      boolean toListPageForExpandedSheet) {
    // Replace the route state.
    synchronized (this.directionsState) {
      TravelOptions userQuery = this.directionsState.getTravelOptions();
      // Travel options for any mode other than transit are left untouched.
      if (userQuery.getTravelMode() != com.google.maps.model.guidance.travel.TravelMode.TRANSIT) {
        return;
      }
      // withSelection takes the step first and the route second.
      RouteRequest newOrigin = userQuery.getRouteRequest()
          .withSelection(Integer.valueOf(selectedStep), Integer.valueOf(selectedRoute));
      String stepTitle = getStepTitle(newOrigin);
      SerializableProto routeTokenHolder = userQuery.getRouteToken();
      com.google.ag.dp tokenParser = (com.google.ag.dp) RouteToken.DEFAULT_INSTANCE.a(com.google.ag.br.d, null);
      RouteToken routeToken = (RouteToken) (routeTokenHolder != null
          ? routeTokenHolder.parseValue(tokenParser, RouteToken.DEFAULT_INSTANCE) : null);
      this.directionsState.setTravelOptions(new TravelOptionsValue(
          userQuery.getTravelMode(),
          userQuery.isFixed(),
          stepTitle != null ? stepTitle : userQuery.getTitle(),
          newOrigin,
          false,
          routeToken != null ? new SerializableProto<>(routeToken) : null));
    }

    if (!animate) {
      FragmentActivity activity = getActivity();
      ScreenConfig gateKeeper = ScreenConfig.fromActivity(activity);
      SheetState targetState;
      // Landscape on a large screen targets FULLY_EXPANDED; every other screen targets COLLAPSED.
      if (gateKeeper.isLandscape && gateKeeper.isLargeScreen) {
        targetState = SheetState.FULLY_EXPANDED;
      } else {
        targetState = SheetState.COLLAPSED;
      }

      // When asked to go to the list page while the sheet is elsewhere, only the sheet state
      // changes. Otherwise the route is redrawn on the map with the holder's sheet state.
      if (toListPageForExpandedSheet
          && this.bottomSheetController.getLayout().getExpansionState() != targetState) {
        this.bottomSheetController.setExpansionState(targetState);
      } else {
        TravelOptions query = this.directionsState.getTravelOptions();
        ExpandingStateHolder f = this.fragmentHost;
        if (f == null) {
          throw new NullPointerException();
        }
        showRouteOnMap(query, f.sheetState, true);
      }
    }
  }

  /** Registers for transit guidance updates unless already registered. */
  private final void ensureTransitConnected() {
    // The guidance listener is registered with mapCardController as its cancelable list and with
    // backgroundExecutor, so its updates arrive off the UI thread. Nothing is added while the list
    // holds an entry.
    if (this.mapCardController.isEmpty()) {
      this.transitController.session.addListener(new GuidanceStateObserver(this),
          this.mapCardController, this.backgroundExecutor);
    }
  }

  /** Syncs the transit directions with the current state of transit guidance. */
  final void refreshTransitState(boolean refreshingFromNotification) {
    // Needs transit travel options, a guidance controller and an attached activity; otherwise
    // nothing changes.
    synchronized (this.directionsState) {
      TravelOptions directionsQuery = this.directionsState.getTravelOptions();
      if (directionsQuery.getTravelMode() == com.google.maps.model.guidance.travel.TravelMode.TRANSIT) {
        GuidanceController transitController = this.transitController;
        if (transitController != null) {
          if (getActivity() != null) {
            GuidanceState transitState = transitController.session.getState();
            int gmmTransitRouteIndex = transitState.getCurrentTrip().getRouteIndex();

            RouteRequest request1 = directionsQuery.getRouteRequest();
            FragmentActivity activity2 = getActivity();
            DirectionsResult trip = (DirectionsResult) request1.getDirections().get();
            RouteDescription leg =
                trip != null ? trip.describeRoute(request1.getRouteIndex(), activity2) : null;

            boolean itineraryMatch;
            if (leg != null) {
              itineraryMatch = transitState.isFollowing(leg);
            } else {
              itineraryMatch = false;
            }

            // guidanceStarted is true only when guidance follows the displayed route and its trip
            // has STARTED. Any mismatch sets it to false.
            if (itineraryMatch) {
              if (this.directionsController2 == null) {
                throw new NullPointerException();
              }
              DirectionsController controller = this.directionsController2;
              controller.routeState.guidanceStarted =
                  transitState.getTripState() == TripState.STARTED;
            } else {
              if (this.directionsController2 == null) {
                throw new NullPointerException();
              }
              DirectionsController controller = this.directionsController2;
              controller.routeState.guidanceStarted = false;
            }

            refreshTransitCard();

            // Follow the route that guidance is on.
            if (this.directionsState.getPendingSnapshot() == null
                && itineraryMatch && gmmTransitRouteIndex != -1) {
              Integer targetRoute = directionsQuery.getRouteRequest().getSelectedRoute();
              Integer targetLeg = directionsQuery.getRouteRequest().getSelectedStep();

              // A guidance launch has neither a route nor a step selected. A route selection has
              // route 0, and a guidance index that differs both from lastRouteIndex and from the
              // selected step. For example, route 0, step 1, guidance index 2 and lastRouteIndex
              // -1 select route 2 and store 2; the next refresh with index 2 does nothing.
              boolean isGuidanceLaunch = targetRoute == null && targetLeg == null;
              boolean isRouteSelection = targetRoute != null && targetLeg != null
                  && targetRoute.intValue() == 0
                  && gmmTransitRouteIndex != this.lastRouteIndex
                  && targetLeg.intValue() != gmmTransitRouteIndex;

              if (isGuidanceLaunch || isRouteSelection) {
                this.lastRouteIndex = gmmTransitRouteIndex;
                // refreshingFromNotification becomes the animate argument, so a value of false
                // also moves the sheet or redraws the map.
                updateSelectedTransitStep(0, this.lastRouteIndex,
                    refreshingFromNotification, false);
              }
            }
          }
        }
      }
    }
  }

  /** Returns the page type for the current travel mode and directions mode, if any. */
  @Nullable
  final PageType getPageType() {
    QueryOptions queryOptions = this.directionsState.getRequest().queryOptions;
    com.google.maps.model.guidance.travel.TravelMode travelMode = com.google.maps.model.guidance.travel.TravelMode.forNumber(
        (queryOptions == null ? QueryOptions.DEFAULT_INSTANCE : queryOptions).travelMode);
    // An unknown travel mode counts as MIXED, which returns null. Ordinal 0 gives driving and 5
    // gives two-wheeler. Ordinal 3 depends on the directions mode ordinal: 0 gives results, 2
    // gives details, and any other gives null.
    switch ((travelMode == null ? com.google.maps.model.guidance.travel.TravelMode.MIXED : travelMode).ordinal()) {
      case 0:
        return PageType.DIRECTIONS_DRIVING;
      case 3:
        switch (this.directionsState.getMode().ordinal()) {
          case 0:
            return PageType.DIRECTIONS_TRANSIT_RESULTS;
          case 2:
            return PageType.TRANSIT_DIRECTIONS_DETAILS;
          default:
            return null;
        }
      case 5:
        return PageType.DIRECTIONS_TWO_WHEELER;
      default:
        return null;
    }
  }

  /** Checks whether the current waypoints leave at most one stop. */
  private final boolean hasAtMostOneStop() {
    boolean hasAtMostOneStop = false;
    synchronized (this.directionsState) {
      // Waypoint mode OFF always gives false. PARKING gives true unless some waypoint is
      // intermediate. Any other mode counts the non-EMPTY waypoints, so [A, EMPTY] gives true and
      // [A, B] gives false.
      if (this.directionsState.getWaypointMode() != WaypointMode.OFF) {
        if (this.directionsState.getWaypointMode().equals(WaypointMode.PARKING)) {
          hasAtMostOneStop = true;
          Iterator<Waypoint> iterator = this.directionsState.getWaypoints().iterator();
          while (true) {
            if (!iterator.hasNext()) {
              break;
            }
            if (iterator.next().isIntermediate) {
              hasAtMostOneStop = false;
              break;
            }
          }
        } else {
          int nonEmptyStops = 0;
          Iterator<Waypoint> iterator = this.directionsState.getWaypoints().iterator();
          while (true) {
            if (!iterator.hasNext()) {
              break;
            }
            if (!iterator.next().equals(Waypoint.EMPTY)) {
              nonEmptyStops++;
            }
          }
          hasAtMostOneStop = nonEmptyStops <= 1;
        }
      }
    }
    return hasAtMostOneStop;
  }
    private static final com.google.common.h.c_2 logger = com.google.common.h.c_2.a("com/google/android/apps/gmm/directions/bw");
    /**
     * Executor that showAliasSetting uses to post the display of the alias fragment to the UI
     * thread.
     */
    @f.b.a_2
    public ExecutorProvider backgroundExecutor2;
    /**
     * Search that handleBack cancels before anything else.
     */
    private PendingSearch pendingCancel3;
    @f.a.a_2
    private LatLng2 locationOverlay2;

    /**
     * True only when all of these hold: settings do not disable searching, waypoint mode is on,
     * the state may search, the device is online (offline mode is off and the active network is
     * available), and more than two waypoints are filled. Checked under the lock. For example,
     * three non-EMPTY waypoints qualify and two do not.
     */
    private final boolean canSearchOnline() {
        boolean canSearch = false;
        synchronized (directionsState) {
            configProvider.getDirectionsPageParameters();
            if (!directionsSettings.searchDisabled && (directionsState.getWaypointMode() != WaypointMode.OFF
                    && directionsState.getSearchState() == SearchState.MAY_SEARCH)) {
                com.google.android.apps.gmm.shared.connectivity.PreferenceStore networkState = this.clock;
                boolean isOnline;
                if (!networkState.offlineMode.isEnabled()) {
                    NetworkInfo networkInfo = networkState.activeNetworkInfo;
                    isOnline = networkInfo != null ? networkInfo.isAvailable() : false;
                } else {
                    isOnline = false;
                }
                if (isOnline) {
                    Iterator iterator = directionsState.getWaypoints().iterator();
                    int numRealWaypoints = 0;
                    while (iterator.hasNext()) {
                        if (!((Waypoint) iterator.next()).equals(Waypoint.EMPTY)) {
                            numRealWaypoints++;
                        }
                    }
                    if (numRealWaypoints > 2) {
                        canSearch = true;
                    }
                }
            }
            return canSearch;
        }
    }

    /**
     * Picks one prompt source when none is set yet, in priority order: license plate restriction,
     * media prompt, shortcut, then an offline region check. The offline check only starts an
     * asynchronous region load, whose callback later runs OfflineRouteRefreshTask; it never sets a
     * source itself. The chosen source, or NONE, goes to setMode as a change the user did not
     * make, so no view refresh happens here.
     */
    final void updateNavigationMode() {
        ThreadType.UI_THREAD.checkThread(true);
        RouteSource desiredMode = RouteSource.NONE;
        if (directionsState.getRouteSource() == RouteSource.NONE) {
            decided: {
                if (licensePlateChecker.shouldShow(directionsState)) {
                    desiredMode = RouteSource.LICENSE_PLATE_RESTRICTION;
                } else if (mediaController.shouldShowPrompt()) {
                    desiredMode = RouteSource.NAVIGATION_MEDIA;
                } else {
                    RouteData routeData = directionsState.getRouteData();
                    if (routeData != null) {
                        Waypoint origin = directionsState.getOrigin();
                        if (!directionsState.hasShown(RouteSource.SHORTCUT)) {
                            TransitStateCache cache = directionsConfig;
                            // The always-show-shortcut preference wins. Otherwise the origin's
                            // history entry must exist, must not have prompted yet, and must have
                            // a count of at least 3, after which it is marked shown. A count of 2
                            // does not qualify.
                            if (cache.preferences.getBoolean(SettingKey.alwaysShowShortcut, false)) {
                                desiredMode = RouteSource.SHORTCUT;
                                break decided;
                            }
                            String shortcutKey = cache.keyProvider.getKey(origin);
                            if (shortcutKey != null) {
                                ShortcutHistory history = cache.loadHistory();
                                ShortcutEntry entry = (ShortcutEntry) Collections.unmodifiableMap(history.entries)
                                        .get(shortcutKey);
                                // The shortcut is offered once a route has been used often enough.
                                if (entry != null && !entry.promptShown && entry.count >= 3L) {
                                    cache.markShown(history, entry, shortcutKey);
                                    desiredMode = RouteSource.SHORTCUT;
                                    break decided;
                                }
                            }
                        }
                        if (!directionsState.hasShown(RouteSource.OFFLINE)) {
                            Trip route = (Trip) directionsState.getTravelOptions()
                                    .getRouteRequest().getTrip().get();
                            RouteOptionsView routeCalculator = routeCalculatorProvider.a();
                            OfflineRouteRefreshTask routeRefreshTask = new OfflineRouteRefreshTask(this, routeData);
                            if (route != null) {
                                // An offline region is considered when the route is not
                                // UNAVAILABLE and its shown counter, if it has a key, is at most
                                // 2.
                                int offlineStatus = routeCalculator.getOfflineStatus(route);
                                if (offlineStatus != OfflineAvailability.UNAVAILABLE) {
                                    SettingKey shownCountKey = RouteOptionsView.getPreferenceKey(offlineStatus);
                                    if (shownCountKey == null || routeCalculator.preferences.getInt(shownCountKey, 0) <= 2) {
                                        Region region = routeCalculator.getRegion(route);
                                        if (region != null) {
                                            Bounds bounds = region.getBounds();
                                            IntPoint max = bounds.max;
                                            int maxY = max.y;
                                            IntPoint min = bounds.min;
                                            // Only regions with a non-empty extent are loaded.
                                            if (maxY - min.y > 0 && max.x - min.x > 0) {
                                                // For example, bounds from (0, 0) to (10, 5) are
                                                // loaded, while a region whose minimum and maximum y
                                                // are equal is not.
                                                com.google.common.util.a.cc loadFuture = routeCalculator.regionLoader.load(region);
                                                OfflineRouteCallback callback = new OfflineRouteCallback(routeCalculator,
                                                        routeRefreshTask);
                                                com.google.common.util.a.ax executor = com.google.common.util.a.ax.INSTANCE;
                                                loadFuture.a(new com.google.common.util.a.bl<>(loadFuture, callback), executor);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            setMode(desiredMode, false);
        }
    }

    /**
     * Updates the navigation mode and, when requested by the user, refreshes the view.
     */
    final void setMode(RouteSource mode, boolean user) {
        ThreadType.UI_THREAD.checkThread(true);
        // Setting the same source again does nothing. A change refreshes the view only when the
        // user made it, the fragment is active, and no action from e() is still pending.
        if (directionsState.getRouteSource() != mode) {
            directionsState.setRouteSource(mode);
            if (isActive && !hasPendingAction && user) {
                updateView(DirectionsActions.REFRESH, null, false, false, false);
            }
        }
    }

    /**
     * Shows the alias setting registration dialog.
     */
    final boolean showAliasSetting() {
        Preferences preferences = directionsState.getPreferences();
        boolean shown;
        // Without preferences there is no prompt. Otherwise showDialog takes precedence over
        // showSetting, which takes precedence over showSheet. Each builds its fragment with the
        // prompt bytes under aliasSettingPrompt and an AliasFlowData under aliasFlowData, tagged
        // with its own page and action events. The travel mode comes from the route request, and
        // an unknown one is read as MIXED.
        if (preferences != null) {
            com.google.android.apps.gmm.directions.alias.AliasFlowFactory factory = aliasFlowFactory;
            Waypoint start = directionsState.getOrigin();
            en<Waypoint> destinations = directionsState.getDestinations();
            AvoidOptions avoidOptions = directionsState.getRouteRequest().avoidOptions;
            com.google.maps.proto.directions.modes.TravelMode travelMode = com.google.maps.proto.directions.modes.TravelMode.forNumber(
                    (avoidOptions == null ? AvoidOptions.defaultInstance : avoidOptions).travelMode);
            if (travelMode == null) {
                travelMode = com.google.maps.proto.directions.modes.TravelMode.MIXED;
            }
            RouteRequest4 routeRequest = directionsState.getRouteRequest();
            DirectionsMode directionsMode = directionsState.getMode();
            gb<EntityType> entityTypes = directionsState.getEntityTypes();
            BaseFragment dialog;
            if (!preferences.showDialog) {
                if (!preferences.showSetting) {
                    if (preferences.showSheet) {
                        BundleStore bundleStore = factory.bundleStore;
                        AliasFlowData flowData = new AliasFlowData(start,
                                destinations, travelMode, new SerializableProto<>(routeRequest), directionsMode, entityTypes,
                                AliasPromptEvents.ALIAS_SHEET_PAGE, AliasPromptEvents.ALIAS_SHEET_ACTION);
                        dialog = new AliasSettingSheetFragment();
                        Bundle bundle = new Bundle();
                        bundle.putByteArray("aliasSettingPrompt", preferences.G());
                        bundleStore.put(bundle, "aliasFlowData", flowData);
                        dialog.f(bundle);
                    } else {
                        dialog = null;
                    }
                } else {
                    BundleStore bundleStore = factory.bundleStore;
                    AliasFlowData flowData = new AliasFlowData(start,
                            destinations, travelMode, new SerializableProto<>(routeRequest), directionsMode, entityTypes,
                            AliasPromptEvents.ALIAS_SETTING_PAGE, AliasPromptEvents.ALIAS_SETTING_ACTION);
                    dialog = new AliasSettingFragment();
                    Bundle bundle = new Bundle();
                    bundle.putByteArray("aliasSettingPrompt", preferences.G());
                    bundleStore.put(bundle, "aliasFlowData", flowData);
                    dialog.f(bundle);
                }
            } else {
                BundleStore bundleStore = factory.bundleStore;
                AliasFlowData flowData = new AliasFlowData(start,
                        destinations, travelMode, new SerializableProto<>(routeRequest), directionsMode, entityTypes,
                        AliasPromptEvents.ALIAS_DIALOG_PAGE, AliasPromptEvents.ALIAS_DIALOG_ACTION);
                dialog = new AliasSettingDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putByteArray("aliasSettingPrompt", preferences.G());
                bundleStore.put(bundle, "aliasFlowData", flowData);
                dialog.f(bundle);
            }
            if (dialog != null) {
                // Remembers a home or work alias named by the first prompt item.
                if (preferences.items.size() > 0) {
                    AliasTarget target = preferences.items.get(0).target;
                    OptionTypes optionType = OptionTypes
                            .forNumber((target == null ? AliasTarget.DEFAULT_INSTANCE : target).aliasType);
                    EntityType entityType =
                            RouteTextFormatter.toEntityType(
                                    (optionType == null)
                                            ? OptionTypes.UNKNOWN_ALIAS_TYPE
                                            : optionType);
                    if (entityType == EntityType.ENTITY_TYPE_HOME) {
                        directionsState.setAliasEntityType(EntityType.ENTITY_TYPE_HOME);
                    } else if (entityType == EntityType.ENTITY_TYPE_WORK) {
                        directionsState.setAliasEntityType(EntityType.ENTITY_TYPE_WORK);
                    }
                }
                // The fragment is shown from a task on the UI thread, so true means a fragment was
                // built and posted, not that it is already displayed.
                DirectionsActivityResultTask resultTask = new DirectionsActivityResultTask(this, dialog);
                backgroundExecutor2.execute(
                        new DirectionsRunIfVisibleTask(this, resultTask),
                        ThreadType.UI_THREAD);
                shown = true;
            } else {
                shown = false;
            }
        } else {
            shown = false;
        }
        return shown;
    }

    /**
     * Ignores updates that have no snapped location result. When a waypoint is my location, the
     * first position stored in the state triggers action 11 with a RouteOptionsResetTask; later
     * positions only update the state.
     */
    final void onLocationChanged(LocationUpdate update) {
        SnappedLocation location = (SnappedLocation) update.getLocation();
        if (location != null && location.snapResult != null) {
            notifyTransitStop();

            boolean hasMyLocationOption;
            synchronized (directionsState) {
                LocationData previousLocation = directionsState.getLocationData();
                directionsState.setCurrentPosition(location.getPosition());
                // previousLocation is read before the new position is stored, so only the change
                // from no location to a location counts.
                hasMyLocationOption = previousLocation == null ? hasMyLocationStop() : false;
            }
            if (hasMyLocationOption) {
                UserActionEvent ref = directionsState.getUserActionEvent();
                RouteOptionsResetTask ok = new RouteOptionsResetTask(directionsState);
                if (pendingRequest != null) {
                    handleAction(11, ref, null, ok);
                } else {
                    // Deferred until the directions manager is available.
                    directionsRequestType = 11;
                    pendingLandmarkRef = ref;
                    pendingFallbackRequest = null;
                    pendingCallback = ok;
                }
            }
        }
    }

    /**
     * Passes the selected transit trip to the transit guidance tracker.
     */
    final boolean notifyTransitStop() {
        TransitTrip transitTrip = null;
        GuidanceState guidanceState = transitController.session.getTracker();
        RouteRequest routeRequest = directionsState.getTravelOptions().getRouteRequest();
        android.support.v4.app.y host = this.z_3;
        android.support.v4.app.s act = host != null ? (android.support.v4.app.s) host.a : null;
        // Nothing is tracked when the request has no trip or the trip has no transit trip at that
        // index. The return value is false in every case.
        Trip trip = (Trip) routeRequest.getTrip().get();
        if (trip != null) {
            transitTrip = trip.getTransitTrip(routeRequest.getTripIndex(), act);
        }
        if (transitTrip != null) {
            guidanceState.track(transitTrip);
        }
        return false;
    }

    /**
     * AVAILABLE ends the wait for a fix and marks navigation active if a waypoint is my location.
     * DISABLED, with the provider also off, ends the wait and clears the my-location waypoints.
     * Any other status, including DISABLED while the provider is still on, marks a route request
     * as pending.
     */
    final void onLocationStateChanged(LocationEvent event) {
        int status = event.status;
        if (status == LocationStatus.AVAILABLE) {
            awaitingLocationFix = false;
            if (hasMyLocationStop()) {
                isNavigationActive = true;
            }
        } else if (status == LocationStatus.DISABLED && !locationProvider.isEnabled()) {
            awaitingLocationFix = false;
            clearMyLocationWaypoint();
        } else {
            isRouteRequestPending = true;
        }
    }

    /**
     * Returns whether the waypoint state currently has "my location" as a stop.
     */
    final boolean hasMyLocationStop() {
        synchronized (directionsState) {
            for (int i = 0; i < directionsState.getWaypoints().size(); i++) {
                Waypoint w = (Waypoint) directionsState.getWaypoints().get(i);
                if (w.entityType == EntityType.ENTITY_TYPE_MY_LOCATION) {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public final boolean onBackPressed() {
        return handleBack(false);
    }

    /**
     * Returns true when the back press was consumed inside directions. In waypoint mode it undoes
     * a search by restoring the snapshot and closes the request listener. Otherwise it resets the
     * manager when there are no travel options, or steps out of a selected transit step, clears a
     * pending landmark in multi-waypoint mode, or returns the sheet to its place. Only when none
     * of these apply does it exit and return false. settingChange skips the tracking and
     * place-change checks of the transit branch.
     */
    final boolean handleBack(boolean settingChange) {
        // The session state is cleared first, whether or not the fragment is active.
        directionsApiHolder.a().getSession().getState().clear();
        boolean handled;
        if (isActive) {
            DirectionsManager manager = pendingRequest;
            if (manager == null) {
                throw new NullPointerException();
            }
            exitDirections: {
                synchronized (directionsState) {
                    PendingSearch search = pendingCancel3;
                    if (search != null) {
                        search.cancel();
                    }
                    if (directionsState.getWaypointMode() != WaypointMode.OFF) {
                        DirectionsState savedState = this.currentSearchState;
                        if (savedState != null) {
                            manager.reset();
                            directionsState.copyFrom(savedState);
                            this.currentSearchState = null;
                        }
                        DirectionsApiListener apiListener = this.directionsListener;
                        if (apiListener == null) {
                            throw new NullPointerException();
                        }
                        apiListener.close();
                    } else {
                        if (!directionsState.getTravelOptions().isEmpty()) {
                            checkSheet: {
                                boolean refresh;
                                decided: {
                                    // Only the transit details page with transit travel mode
                                    // enters this branch; other pages fall through to the
                                    // multi-waypoint check.
                                    if (bottomSheetState == DirectionsPage.TRANSIT_DETAILS) {
                                        AvoidOptions avoidOptions = directionsState.getRouteRequest().avoidOptions;
                                        com.google.maps.proto.directions.modes.TravelMode mode = com.google.maps.proto.directions.modes.TravelMode.forNumber(
                                                (avoidOptions == null ? AvoidOptions.defaultInstance : avoidOptions).travelMode);
                                        if ((mode == null ? com.google.maps.proto.directions.modes.TravelMode.MIXED : mode) == com.google.maps.proto.directions.modes.TravelMode.TRANSIT) {
                                            // With a step selected, the selection is cleared and
                                            // the options are rebuilt with the route-level title.
                                            if (directionsState.getTravelOptions().getRouteRequest().getStepIndex() != null) {
                                                TravelOptions travelOptions = directionsState.getTravelOptions();
                                                RouteRequest currentRequest = travelOptions.getRouteRequest().withSelection(null, null);
                                                String shortTime = getStepTitle(currentRequest);
                                                com.google.maps.proto.directions.modes.TravelMode travelMode = travelOptions.getTravelMode();
                                                boolean avoidTolls = travelOptions.getAvoidTolls();
                                                String startTime = shortTime == null ? travelOptions.getTitle() : shortTime;
                                                SerializableProto tripInfo = travelOptions.getTripInfo();
                                                com.google.ag.dp parser = (com.google.ag.dp) TripInfo.DEFAULT_INSTANCE.a(7,
                                                        null);
                                                TripInfo defaultTripInfo = TripInfo.DEFAULT_INSTANCE;
                                                TripInfo tripInfo2 = (TripInfo) (tripInfo != null
                                                        ? tripInfo.parseValue(parser, defaultTripInfo) : null);
                                                directionsState.setTravelOptions(
                                                        new TravelOptionsValue(
                                                                travelMode,
                                                                avoidTolls,
                                                                startTime,
                                                                currentRequest,
                                                                false,
                                                                tripInfo2 != null
                                                                        ? new SerializableProto<>(tripInfo2)
                                                                        : null));
                                                GuidanceState guidanceState = transitController.session.getTracker();
                                                if (!settingChange) {
                                                    RouteRequest request = travelOptions.getRouteRequest();
                                                    android.support.v4.app.y host = this.z_3;
                                                    android.support.v4.app.s act = host != null
                                                            ? (android.support.v4.app.s) host.a : null;
                                                    Trip trip = (Trip) request.getTrip().get();
                                                    TransitTrip transitTrip;
                                                    if (trip != null) {
                                                        transitTrip = trip.getTransitTrip(request.getTripIndex(), act);
                                                    } else {
                                                        transitTrip = null;
                                                    }
                                                    // When the now unselected trip cannot be tracked and
                                                    // the sheet is away from its default state, the view
                                                    // refreshes and the back press is consumed.
                                                    if ((transitTrip == null || !guidanceState.track(transitTrip))
                                                            && isPlaceChanged()) {
                                                        refresh = true;
                                                        break decided;
                                                    }
                                                }
                                            }
                                            // A user back press with the sheet away from its
                                            // default skips the refresh; the place-change check
                                            // below then moves the sheet.
                                            if (!settingChange && isPlaceChanged()) {
                                                refresh = false;
                                                break decided;
                                            }
                                            // Otherwise the route header is reset (no selected
                                            // step or trip, inactive, no steps) and tracking is
                                            // turned off.
                                            com.google.android.apps.gmm.directions.pages.header.RouteHeaderModel headerModel = this.routeHeaderModel;
                                            headerModel.selectedStep = -1;
                                            headerModel.selectedTrip = -1;
                                            headerModel.active = false;
                                            headerModel.steps.clear();
                                            transitController.session.setTrackingEnabled(false);
                                            // Unless a transit details mode is pending, the
                                            // pending mode becomes DEFAULT. Both paths refresh.
                                            if (directionsState.getPendingMode()
                                                    != DirectionsMode.TRANSIT_TRIP_DETAILS) {
                                                directionsState.setPendingMode(DirectionsMode.DEFAULT);
                                                refresh = true;
                                                break decided;
                                            }
                                            android.support.v4.app.y host = this.z_3;
                                            (host != null ? (android.support.v4.app.s) host.a : null).a.a.c.d();
                                            refresh = true;
                                            break decided;
                                        }
                                    }
                                    // Outside transit details, only multi-waypoint state can
                                    // refresh, and only when a pending landmark was cleared.
                                    if (!directionsState.isMultiWaypoint()) {
                                        break checkSheet;
                                    }
                                    refresh = handleWaypointCleared();
                                }
                                if (refresh) {
                                    updateView(12, null, false, true, false);
                                    return true;
                                }
                            }
                            // Moves the sheet back to the controller's state when that state
                            // differs from the default and is one of the allowed states.
                            if (isPlaceChanged()) {
                                DirectionsController controller = this.directionsController2;
                                if (controller == null) {
                                    throw new NullPointerException();
                                }
                                bottomSheetController.setSheetState(controller.getSheetState());
                                return true;
                            }
                            break exitDirections;
                        }
                        manager.reset();
                    }
                    updateView(12, null, false, true, false);
                    return true;
                }
            }
            // Leaving directions: the back handler exits, the directions listener (if any) closes,
            // and false is returned.
            directionsBackHandler.onExit();
            DirectionsListener listener = directionsApiProvider.a().getDirectionsListener();
            if (listener != null) {
                listener.closeDirections();
            }
            handled = false;
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * True when the controller's sheet state differs from the sheet's default state and is one of
     * the sheet's states.
     */
    private final boolean isPlaceChanged() {
        DirectionsController controller = directionsController2;
        if (controller == null) {
            throw new NullPointerException();
        }
        SheetState presentationState = controller.getSheetState();
        SheetState placeState = bottomSheetController.getSheetStates().getDefaultState();
        return presentationState != placeState && bottomSheetController.getSheetStates().contains(presentationState);
    }

    /**
     * Updates the transit route header and live tracking for the transit trip details page.
     */
    private final void updateTransitPages() {
        AvoidOptions avoidOptions = directionsState.getRouteRequest().avoidOptions;
        com.google.maps.proto.directions.modes.TravelMode mode =
                com.google.maps.proto.directions.modes.TravelMode.forNumber((avoidOptions == null ? AvoidOptions.defaultInstance : avoidOptions).travelMode);
        boolean transitMode =
                (mode == null ? com.google.maps.proto.directions.modes.TravelMode.MIXED : mode) == com.google.maps.proto.directions.modes.TravelMode.TRANSIT;
        // Acts only for transit on the trip details page with live tracking enabled. The header
        // gets the selected step index, or -1 when none is selected. Tracking stays on only when
        // it is not disabled and the header has steps or is loading them; in every other case it
        // is turned off.
        if (transitMode && directionsState.getMode() == DirectionsMode.TRANSIT_TRIP_DETAILS
                && configProvider.getTransitPagesParameters().liveTrackingEnabled) {
            RouteRequest r = directionsState.getTravelOptions().getRouteRequest();
            int currentRouteIndex = r.getTripIndex();
            Trip trip = (Trip) r.getTrip().get();
            if (trip != null) {
                Integer transitLineup = directionsState.getTravelOptions().getRouteRequest().getStepIndex();
                if (transitLineup != null) {
                    routeHeaderModel.update(trip, currentRouteIndex, transitLineup);
                } else {
                    routeHeaderModel.update(trip, currentRouteIndex, -1);
                }
            }
            if (!transitDirectionsController.trackingState.isDisabled()) {
                StepListModel steps = routeHeaderModel.steps;
                if (!steps.items.isEmpty() || steps.loading) {
                    transitController.session.setTrackingEnabled(true);
                    return;
                }
            }
            transitController.session.setTrackingEnabled(false);
        }
    }

  @Inject
  public Lazy<SurveyTrigger> happinessLogger;

  @Inject
  public TransitStateCache transitStateCache;

  @Inject
  public SheetController sheetController;

  @Inject
  public RouteDetailsStore routeDetailsProvider;

  private DirectionsToolbarController toolbarController;

  @Inject
  public DirectionsManagerFactory managerFactory;

  /**
   * Request type that is kept until a controller is available to handle it.
   */
  public int pendingRequestType = DirectionsActions.INITIAL;

  /**
   * Cleared on every handleLocationMode call.
   */
  public boolean waitingForLocationFix = false;

  /**
   * Page that updateView computes from the state; refreshToolbarState reads whether it has a
   * label.
   */
  @Nullable
  public DirectionsPage directionsPage = null;

  /**
   * Set up the displayed polylines and pins based on the current sheet state.
   */
  final void updateRouteDisplay(TravelOptions travelOptions, @Nullable SheetState sheetState,
      boolean showModePins) {
    RouteRequest origin = travelOptions.getOrigin();
    Trip trip = (Trip) origin.getRoute().getTrip();
    Integer stepIndex = travelOptions.getOrigin().getStepIndex();
    PinConfig pinConfig;
    RouteDisplayMode displayMode;
    // With mode pins and waypoint mode on, every pin is shown. With mode pins otherwise, pins are
    // built from the leg index (0 when absent) and the step, using the selector's travel modes.
    // Without mode pins, there is one pin for the selected step, or none.
    if (showModePins) {
      if (directionsState.getWaypointMode() != WaypointMode.OFF) {
        pinConfig = PinConfig.ALL;
      } else {
        ImmutableList lookup = ImmutableList.copyOf(this.routeHeaderModel.modeSelector.getTravelModes());
        Integer legIndex = travelOptions.getOrigin().getLegIndex();
        if (stepIndex != null && legIndex != null) {
          pinConfig = PinConfig.create(legIndex.intValue(), stepIndex.intValue(), lookup);
        } else {
          pinConfig = (legIndex != null) ? PinConfig.create(legIndex.intValue(), lookup) : PinConfig.create(0, lookup);
        }
      }
    } else {
      pinConfig = stepIndex != null ? PinConfig.createSingle(stepIndex.intValue()) : PinConfig.NONE;
    }
    RouteDetailsStore proxy = this.routeDetailsProvider;
    ImmutableList<Waypoint> waypoints = directionsState.getWaypoints();
    int routeIndex = origin.getRouteIndex();
    // A walking or driving step selected inside a transit trip is shown as last mile.
    if (directionsState.getTravelOptions().getMode() == com.google.maps.proto.entity.directions.TravelMode.TRANSIT) {
      RouteRequest cloneRequest = directionsState.getTravelOptions().getOrigin();
      Trip optLeg = (Trip) cloneRequest.getRoute().getTrip();
      Integer legIndex = cloneRequest.getLegIndex();
      Integer index28 = cloneRequest.getStepIndex();
      // Applies only when a leg and a step are selected. The step's travel mode decides, with an
      // unknown mode counted as DRIVE, and a WALK or DRIVE step returns LAST_MILE.
      if (optLeg != null && legIndex != null && index28 != null) {
        int selectedRoute = cloneRequest.getRouteIndex();
        RouteData bRouteDetails = optLeg.routeData;
        Leg leg;
        if (selectedRoute >= 0) {
          if (bRouteDetails.legArray.length > selectedRoute) {
            bRouteDetails.load(selectedRoute);
            leg = bRouteDetails.legArray[selectedRoute];
          } else {
            leg = null;
          }
        } else {
          leg = null;
        }
        int legPosition = legIndex;
        StepDetails details = leg.legs[legPosition].getStep(index28).step.details;
        com.google.maps.proto.entity.directions.TravelMode code = com.google.maps.proto.entity.directions.TravelMode.forNumber((details == null ? StepDetails.defaultInstance : details).travelModeCode);
        if (code == null) {
          code = com.google.maps.proto.entity.directions.TravelMode.DRIVE;
        }
        if (code == com.google.maps.proto.entity.directions.TravelMode.WALK || code == com.google.maps.proto.entity.directions.TravelMode.DRIVE) {
          displayMode = RouteDisplayMode.LAST_MILE;
          proxy.setRouteDisplay(trip, waypoints, routeIndex, displayMode, pinConfig);
          updateTransitPages();
          return;
        }
      }
    }
    // Walking from my location is shown as last mile unless the trip includes a taxi.
    boolean condition = directionsState.getOrigin().entityType == EntityType.ENTITY_TYPE_MY_LOCATION;
    if (condition) {
      TravelModeInfo modeInfo = directionsState.getRequest().modeInfo;
      com.google.maps.proto.entity.directions.TravelMode requestedMode =
          com.google.maps.proto.entity.directions.TravelMode.forNumber((modeInfo == null ? TravelModeInfo.defaultInstance : modeInfo).travelModeCode);
      // The trip's legs are scanned for a TAXI leg. When there is none, or no trip at all, the
      // display is LAST_MILE.
      if ((requestedMode == null ? com.google.maps.proto.entity.directions.TravelMode.MIXED : requestedMode) == com.google.maps.proto.entity.directions.TravelMode.WALK) {
        Trip lookup = (Trip) directionsState.getTravelOptions().getOrigin().getRoute().getTrip();
        boolean hasTaxi = false;
        if (lookup != null) {
          for (int index = 0; index < lookup.routeData.legs.items.size(); index++) {
            if (lookup.getTravelModeForLeg(index) == com.google.maps.proto.entity.directions.TravelMode.TAXI) {
              hasTaxi = true;
              break;
            }
          }
        }
        if (hasTaxi == false) {
          displayMode = RouteDisplayMode.LAST_MILE;
          proxy.setRouteDisplay(trip, waypoints, routeIndex, displayMode, pinConfig);
          updateTransitPages();
          return;
        }
      }
    }
    // Otherwise the first matching rule wins. An EXPANDED sheet, taxi or transit show a single
    // route. Waypoint mode shows a single route without pins. Two waypoints or fewer with no
    // transit line show a single route when a two-wheeler route exists, and NORMAL otherwise.
    // Everything else shows a single route with ETA. For example, three waypoints with a collapsed
    // sheet, driving and waypoint mode off give SINGLE_ROUTE_WITH_ETA.
    if (sheetState == SheetState.EXPANDED) {
      displayMode = RouteDisplayMode.SINGLE_ROUTE;
    } else if (travelOptions.getMode() == com.google.maps.proto.entity.directions.TravelMode.TAXI) {
      displayMode = RouteDisplayMode.SINGLE_ROUTE;
    } else if (travelOptions.getMode() == com.google.maps.proto.entity.directions.TravelMode.TRANSIT) {
      displayMode = RouteDisplayMode.SINGLE_ROUTE;
    } else if (directionsState.getWaypointMode() != WaypointMode.OFF) {
      displayMode = RouteDisplayMode.SINGLE_ROUTE_NO_PINS;
    } else if (directionsState.getWaypoints().size() <= 2
            && !ParkingUtils.hasAnyTransitLine(directionsState.getWaypoints())) {
      if (routeOptionsChecker.hasTwoWheelerRoute()) {
        displayMode = RouteDisplayMode.SINGLE_ROUTE;
      } else {
        displayMode = RouteDisplayMode.NORMAL;
      }
    } else {
      displayMode = RouteDisplayMode.SINGLE_ROUTE_WITH_ETA;
    }
    proxy.setRouteDisplay(trip, waypoints, routeIndex, displayMode, pinConfig);
    // Every path ends by updating the transit pages.
    updateTransitPages();
  }

  /**
   * Returns a maps.google.com directions URI for the current waypoints, or null if a destination
   * has neither a name nor a location.
   *
   * @see ShareUriProvider
   */
  @Override
  public final Uri getShareUri() {
    synchronized (directionsState) {
      TravelModeInfo modeInfo = directionsState.getRequest().modeInfo;
      com.google.maps.proto.entity.directions.TravelMode requestedMode =
          com.google.maps.proto.entity.directions.TravelMode.forNumber((modeInfo == null ? TravelModeInfo.defaultInstance : modeInfo).travelModeCode);
      com.google.maps.proto.entity.directions.TravelMode mode = requestedMode == null ? com.google.maps.proto.entity.directions.TravelMode.MIXED : requestedMode;
      Waypoint originWaypoint = directionsState.getOrigin();
      Waypoint[] extractFrom = directionsState.getDestinations().toArray(new Waypoint[0]);
      if (extractFrom == null) {
        throw new NullPointerException();
      }
      // At least one destination is required; otherwise an IllegalArgumentException is thrown.
      boolean condition28 = extractFrom.length > 0;
      if (!condition28) {
        throw new IllegalArgumentException();
      }
      // A single destination with neither a place name nor a coordinate makes the whole result
      // null.
      for (Waypoint x : extractFrom) {
        if ((x.placeName == null) && (x.latLng == null)) {
          return null;
        }
      }

      // Create Builder
      Uri.Builder resultUri = new Uri.Builder().scheme("http").authority("maps.google.com").path("/");

      // Add destination waypoints.
      ArrayList dest = new ArrayList<>(extractFrom.length);
      // Each destination contributes its place name, or its encoded coordinate when it has no
      // name.
      for (Waypoint deref : extractFrom) {
        String variant = deref.placeName;
        if (variant == null) {
          LatLng2 latLng = deref.latLng;
          if (latLng != null) {
            dest.add(LatLngEncoder.encode(latLng));
          }
        } else {
          dest.add(variant);
        }
      }
      // The destination strings go into daddr, with the separator " to:" handed to at.
      resultUri.appendQueryParameter("daddr",
          new com.google.common.a.at(" to:").a(new StringBuilder(), dest.iterator()).toString());

      // Add origin waypoint.
      if (originWaypoint != null) {
        // A my-location origin is written as myl=saddr instead of an address. A named origin uses
        // its name, an unnamed one uses its encoded coordinate, and an origin with neither adds
        // nothing.
        if (originWaypoint.entityType == EntityType.ENTITY_TYPE_MY_LOCATION) {
          resultUri.appendQueryParameter("myl", "saddr");
        } else {
          String placeName = originWaypoint.placeName;
          if (placeName == null) {
            LatLng2 latLng = originWaypoint.latLng;
            if (latLng != null) {
              resultUri.appendQueryParameter("saddr", LatLngEncoder.encode(latLng));
            }
          } else {
            resultUri.appendQueryParameter("saddr", placeName);
          }
        }
      }

      // Add travel mode.
      resultUri.appendQueryParameter("dirflg", DirectionsFlagEncoder.encode(mode));

      return resultUri.build();
    }
  }

  /**
   * Updates the toolbar's back arrow tint and background, and shows or hides the toolbar for the
   * current sheet state.
   */
  final void refreshToolbarState() {
    boolean selected = true;
    if (this.toolbarController == null) {
      return;
    }
    SheetState sheetState = this.sheetController.getSheetLayout().getState();
    boolean flag =
        AppFlags.get(
            this.z_3 != null ? (android.support.v4.app.s) this.z_3.a : null).enabled;
    DirectionsPage page = this.directionsPage;
    boolean pageIsCurrent = (page != null) ? (page.labelResId != 0) : false;
    DirectionsToolbarController ptController = this.toolbarController;
    boolean shouldAnimate = false;
    // The toolbar switches to its animating look only when the app flag is on, the sheet is
    // FULLY_EXPANDED and the page has no label. That look has a black back arrow and no
    // background; the other look has a white arrow over the gradient. Action buttons are cleared
    // on each switch, and nothing changes when the look already matches.
    if (flag) {
      if (sheetState == SheetState.FULLY_EXPANDED && (pageIsCurrent == false)) {
        shouldAnimate = true;
      }
    }
    if (shouldAnimate != ptController.animating) {
      HeaderViewProperties currentModel = ptController.toolbarModel;
      HeaderViewPropertiesBuilder tb = new HeaderViewPropertiesBuilder(currentModel);
      tb.navigationIcon = ResourceFactory.tintedDrawable(com.google.android.apps.maps.R.drawable.ic_qu_appbar_back,
          shouldAnimate
          ? ResourceFactory.cachedColor(com.google.android.apps.maps.R.color.qu_grey_black_1000)
          : ResourceFactory.cachedColor(com.google.android.apps.maps.R.color.qu_grey_white_1000));
      tb.actionButtons.clear();
      ptController.toolbarModel = new HeaderViewProperties(tb);
      // show the appropriate gradient.
      if (shouldAnimate) {
        ptController.container.setBackground(null);
      } else {
        ptController.container.setBackground(ptController.gradient);
      }
      ptController.animating = shouldAnimate;
    }
    // Rebind the toolbar with its current view model.
    BoundView properties = this.toolbarController.toolbarBinding.viewProperties;
    ViewModel h = properties.viewModel;
    ViewModel g = properties.viewModel;
    properties.viewModel = h;
    if (h != g) {
      properties.onViewModelSwapped(g, h);
    }
    properties.onViewModelChanged(h);
    properties.bindWithMode(h, 2);

    DirectionsToolbarController ptc = this.toolbarController;
    // An EXPANDED sheet always shows the toolbar. Otherwise it is hidden when the flag is off and
    // the sheet is FULLY_EXPANDED, or when the page has a label. For example, FULLY_EXPANDED with
    // the flag on and no label keeps it shown.
    if (sheetState != SheetState.EXPANDED) {
      if (!flag && sheetState == SheetState.FULLY_EXPANDED) {
        selected = false;
      } else if (pageIsCurrent) {
        selected = false;
      }
    }
    if (selected != ptc.visible) {
      ptc.container.animate().cancel();
      // A running animation is cancelled first. Showing starts at minus the shadow height, slides
      // down and fades in; 0 is View.VISIBLE. Hiding slides up, fades out, and runs
      // ToolbarHideAnimatorListener at the end.
      if (selected) {
        ptc.container.setVisibility(0);
        ptc.container.setTranslationY(-ptc.shadowHeight);
        ptc.container.animate().alpha(1.0f).translationY(0.0f)
        .setInterpolator(MotionInterpolators.STANDARD_INTERPOLATOR)
        .setListener(null)
        .start();
      } else {
        ptc.container.animate().alpha(0.0f).translationY(-ptc.shadowHeight)
        .setInterpolator(MotionInterpolators.STANDARD_INTERPOLATOR)
        .setListener(new ToolbarHideAnimatorListener(ptc))
        .start();
      }
      ptc.visible = selected;
    }
  }


  /**
   * Returns the {@link CardRule} to use for the supplied {@link CardActionProto}, or null if no
   * rule matches.
   */
  @Override
  @Nullable
  public final CardRule findRule(CardActionProto cardAction) {
    StartPageController regSpec = this.startPageController;
    // Candidates are tried in order: waypoint card, route card, then the start page handler, and
    // the first match wins. New rule objects are built on every call.
    Iterator part = ImmutableList.of(
        new WaypointCard(regSpec.directionsPlaceListenerGetter, regSpec.activity, regSpec.navigator),
        new RouteCard(regSpec.directionsStopListenerGetter,
            (com.google.common.base.Optional) com.google.common.base.Optional.absent(), regSpec.activity),
        new OdelayHandler(regSpec.startPageProvider))
        .iterator();
    while (part.hasNext()) {
      CardRule ax = (CardRule) part.next();
      if (ax.matches(cardAction)) {
        return ax;
      }
    }
    return null;
  }

  /**
   * Sets the received {@link Waypoint} at the landmark target index. Waypoints that are null, come
   * in after the fragment is started while no landmark is awaited, or target an invalid index are
   * only logged.
   */
  @Override
  public final void setPlace(@Nullable Waypoint waypoint) {
    ThreadType.UI_THREAD.assertOn(true);
    boolean isAwaitingLandmark = directionsState.isAwaitingLandmark();
    if (started && (isAwaitingLandmark == false)) {
      Logger.logMessage("Received Waypoint after directions fragment is started.");
      return;
    }
    if (waypoint == null) {
      Logger.logMessage("Received a null Waypoint for directions.");
      return;
    }

    synchronized (directionsState) {
      int pageNumber = directionsState.getLandmarkIndex();
      if ((pageNumber >= 0) && (pageNumber < directionsState.getWaypoints().size())) {
        directionsState.setWaypoint(waypoint, pageNumber);
        directionsState.setPlace((Place) null);
        // Action 7 runs now when the manager exists; otherwise it is stored in pendingRequestType.
        if (pendingRequest == null) {
          pendingRequestType = 7;
          pendingLandmarkRef = null;
          pendingFallbackRequest = null;
          pendingCallback = null;
        } else {
          handleAction(7, null, null, null);
        }
      } else {
        Logger.logMessage("Invalid landmark target waypoint index %d, waypoint list size is %d",
            Integer.valueOf(pageNumber), Integer.valueOf(directionsState.getWaypoints().size()));
      }
    }
  }


  /**
   * Returns whether the requested travel mode qualifies and either a route is selected or a
   * destination is set.
   */
  @Override
  public final boolean isDirectionsAvailable() {
    TravelModeInfo modeInfo = directionsState.getRequest().modeInfo;
    com.google.maps.proto.entity.directions.TravelMode mode =
        com.google.maps.proto.entity.directions.TravelMode.forNumber((modeInfo == null ? TravelModeInfo.defaultInstance : modeInfo).travelModeCode);
    // The mode qualifies when TravelModeUtil.isWheeled accepts it, with an unknown mode read as
    // MIXED. A selected index other than -1 then gives true; with no selection, the result is
    // whether a destination is set.
    boolean walking = TravelModeUtil.isWheeled(mode == null ? com.google.maps.proto.entity.directions.TravelMode.MIXED : mode);
    if (walking) {
      int index = directionsState.getSelectedIndex();
      if (index == -1) {
        return directionsState.hasDestination();
      } else {
        return true;
      }
    }
    return false;
  }

  /**
   * Clears the pending place while a landmark is awaited and updates the view.
   *
   * @return {@code true} if the place has been cleared, {@code false} otherwise
   */
  public final boolean handleWaypointCleared() {
    if (directionsState.isAwaitingLandmark()) {
      directionsState.setPlace((Place) null);
      updateView(DirectionsActions.CLEAR_LANDMARK, null, false, false, false);
      return true;
    } else {
      return false;
    }
  }

  @Override
  public final com.google.common.logging.dk getLoggingEvent() {
    return getLoggingCode();
  }

  /*
   * Handle the transition to each mylocation mode.
   */
  final void handleLocationMode(LocationMode locMode) {
    // Any location mode ends the wait for a fix. NOT_OPTIMIZED_OR_DISABLED sends a STANDARD update
    // even before the fragment has started. After start, OPTIMIZED sends an OPTIMIZED update, and
    // any other mode except NO_LOCATION_DEVICE shows the location-not-yet-available toast.
    waitingForLocationFix = false;
    if (locMode == LocationMode.NOT_OPTIMIZED_OR_DISABLED) {
      this.onLocationStateChanged(new LocationUpdate(LocationUpdateType.STANDARD));
    } else {
      if (started) {
        if (locMode == LocationMode.OPTIMIZED) {
          this.onLocationStateChanged(new LocationUpdate(LocationUpdateType.OPTIMIZED));
        } else if (locMode != LocationMode.NO_LOCATION_DEVICE) {
          ExecutorProvider executor = this.executorProvider;
          android.support.v4.app.s sAct = (this.z_3 != null ? (android.support.v4.app.s) this.z_3.a : null);
          String message = i().getString(com.google.android.apps.maps.R.string.LOCATION_NOT_YET_AVAILABLE);
          executor.getExecutor().execute(new ToastRunnable(sAct, message, 1));
        }
      }
    }
  }

  /*
   * Runs the request right away when a controller is available, otherwise keeps it pending.
   */
  @Override
  public final void setPendingTarget(int targetType, @Nullable UserActionEvent logger) {
    if (pendingRequest != null) {
      handleAction(targetType, logger, null, null);
    } else {
      pendingRequestType = targetType;
      pendingLandmarkRef = logger;
      pendingFallbackRequest = null;
      pendingCallback = null;
    }
  }


  /*
   * Schedules the happiness survey after requests that may trigger it.
   */
  private final void notifyListeners(int directionsRequestEnum, @Nullable UserActionEvent uae) {
    // Only END_OF_TRIP and END_OF_NAVIGATION do anything. The running survey is suspended, and
    // when a survey type applies, a DirectionsHappinessRunnable is scheduled on the UI thread.
    if ((directionsRequestEnum == DirectionsActions.END_OF_TRIP)
        || (directionsRequestEnum == DirectionsActions.END_OF_NAVIGATION)) {
      happinessLogger.get().suspendSurvey();
      SurveyType part = getSurveyType();
      if (part != null) {
        ExecutorProvider exe = this.executorProvider;
        DirectionsHappinessRunnable dhr = new DirectionsHappinessRunnable(this, part, uae);
        ThreadType tType = ThreadType.UI_THREAD;
        long delay;
        // Only some survey types wait for the server-configured delay.
        switch (part.ordinal()) {
          case 14:
            delay = clientParameters.getSurveyParameters().surveyDelayMs;
            break;
          case 28:
            delay = clientParameters.getSurveyParameters().surveyDelayMs;
            break;
          default:
            delay = 0L;
            break;
        }
        // Survey ordinals 14 and 28 wait for surveyDelayMs from the client parameters; every other
        // type is scheduled with a delay of 0.
        exe.schedule(dhr, tType, delay);
      }
    }
  }

  /**
   * History callback that handleAction passes to the commute history record.
   */
  private CommuteHistoryCallback mapOverlayHelper2;

  /**
   * newRoute kept by dispatchAction when the manager returns 7.
   */
  @Nullable private RouteParams cachedRoute3;

  /**
   * Runs one numbered action from start to finish under the state lock. It applies side effects
   * for specific actions, optionally starts an along-route search, dispatches to the manager,
   * updates the view once started, runs the callback, and notifies survey listeners. The result is
   * 1 when a search started or no manager exists, and the manager's result otherwise. The callback
   * runs only for result 7, and the refinement follow-up only for result 8.
   */
  final void handleAction(int actionId, @Nullable RouteParams route,
                          @Nullable RouteParams newRoute, @Nullable Runnable callback) {
    synchronized (state) {
      // A multi-waypoint toggle records whether multi-waypoint mode is now on, for the scroll in
      // updateView.
      if (actionId == DirectionsActions.MULTI_WAYPOINT_TOGGLE) {
        isMultiWaypoint = state.getMultiWaypointMode() != MultiWaypointMode.OFF;
      }
      // For destination refinement, a snackbar is shown once, for the first refined waypoint, when
      // the mode has a message and is not in NON_NAVIGABLE_MODES. Its OK action has an empty
      // handler.
      if (actionId == DirectionsActions.DESTINATION_REFINEMENT) {
        TransitRefinementHelper directionsController = this.directionsController;
        DirectionsState state = this.state;
        Resources resources = getResources();
        DirectionsOptions options = state.getRequest().options;
        TravelMode travelMode = TravelMode.forNumber(
            (options == null ? DirectionsOptions.DEFAULT_INSTANCE : options).travelMode);
        if (travelMode == null) {
          travelMode = TravelMode.MIXED;
        }
        String snackbar;
        Integer stringId;
        switch (travelMode.ordinal()) {
          case 3:  // Transit
            stringId = R.string.DESTINATION_REFINEMENT_NON_NAVIGABLE_TRANSIT_TOAST_TEXT;
            break;
          case 1:  // Bicycling
            stringId = R.string.DESTINATION_REFINEMENT_NON_NAVIGABLE_BICYCLE_TOAST_TEXT;
            break;
          case 7:  // By cab
            stringId = R.string.DESTINATION_REFINEMENT_NON_NAVIGABLE_TAXI_TOAST_TEXT;
            break;
          case 2:  // Walking
            stringId = R.string.DESTINATION_REFINEMENT_NON_NAVIGABLE_WALK_TOAST_TEXT;
            break;
          default:
            stringId = null;
            break;
        }
        if (stringId != null) {
          snackbar = resources.getString(stringId);
        } else {
          snackbar = null;
        }
        if (!DirectionsState.NON_NAVIGABLE_MODES.contains(travelMode) && snackbar != null) {
          for (int i = 0; i < state.getWaypoints().size(); i++) {
            if (state.isWaypointRefined(i)) {
              Snackbar.make(directionsController.activity.findViewById(android.R.id.content),
                  snackbar, 0)
                  .setAction(resources.getString(R.string.OK_BUTTON), view -> { })
                  .show();
              break;
            }
          }
        }
      }
      // Any along-route search that is running is cancelled before the new action.
      AlongRouteSearchController retryRequest = this.pendingCancel;
      if (retryRequest != null) {
        retryRequest.cancel();
      }

      // Trip selection records the waypoints with the arrival time in seconds; every other action
      // clears the commute history. Arrival is the departure rounded to seconds plus the duration,
      // where transit uses the transit duration and other modes the traffic duration when present.
      // For example, a departure at 1,000,499 ms rounds to 1000 s, and adding 600 s gives 1600.
      // With no trip, 0 is recorded.
      if (actionId == DirectionsActions.TRIP_SELECTION) {
        com.google.android.apps.gmm.map.routes.model.Trip trip = state.getSelectedTrip(getActivity());
        CommuteHistory history = routeHistoryStore;
        ImmutableList<Waypoint> waypoints = state.getWaypoints();
        long arrivalTimeSeconds;
        if (trip != null) {
          long departureTimeSeconds = Math.round(trip.departureTimeMillis / 1000.0);
          int durationSeconds;
          if (trip.travelMode == TravelMode.TRANSIT) {
            TransitDetails details = trip.routeDescription.proto.transitDetails;
            Duration duration =
                (details == null ? TransitDetails.DEFAULT_INSTANCE : details).duration;
            durationSeconds = (duration == null ? Duration.DEFAULT_INSTANCE : duration).seconds;
          } else {
            com.google.android.apps.gmm.map.routes.model.TripDuration tripDuration = trip.duration;
            durationSeconds = (int) (tripDuration.trafficDurationSeconds.isPresent()
                ? tripDuration.trafficDurationSeconds.get().doubleValue()
                : tripDuration.durationSeconds);
          }
          arrivalTimeSeconds = durationSeconds + departureTimeSeconds;
        } else {
          arrivalTimeSeconds = 0L;
        }
        history.record(waypoints, arrivalTimeSeconds, mapOverlayHelper2);
      } else {
        routeHistoryStore.clear();
      }

      // Earlier results are kept only for option, restore and time changes.
      if (actionId != DirectionsActions.OPTIONS_CHANGE
          && actionId != DirectionsActions.RESTORE
          && actionId != DirectionsActions.TIME_CHANGE) {
        state.setKeepResults(false);
      }

      int result;
      boolean searchStarted = false;

      // Action 8 searches around the active waypoint's label. Without a search controller or a
      // label, or when the search does not start, the active waypoint is reset and the state may
      // search again.
      if (actionId == 8) {
        Waypoint searchLocation = state.getWaypoints().get(state.getActiveWaypointIndex());
        String query = searchLocation.label;
        // Find search location.
        AlongRouteSearchController searchController = pendingCancel;
        if (searchController != null && query != null) {
          searchStarted = searchController.startSearch(
              state, state.getActiveWaypointIndex(), searchLocation.getLocation(true), query,
              newRoute);
        }
        if (searchStarted) {
          state.setSearchState(SearchState.SEARCHING);
        } else {
          // No search was started, so the active waypoint is reset.
          state.setActiveWaypointIndex(-1);
          state.setSearchState(SearchState.MAY_SEARCH);
        }
      }

      // 1 is returned for a started search and when no manager exists; otherwise dispatchAction
      // decides the result.
      if (searchStarted) {
        result = 1;
      } else if (pendingRequest != null) {
        result = dispatchAction(actionId, route, newRoute);
      } else {
        result = 1;
      }

      // A result of 8 passes preemptive as true to updateView. Unless an alias prompt appears, it
      // also opens the stop list at the first or last REFINABLE waypoint, or with -1 when neither
      // is.
      if (started) {
        configProvider.getDirectionsPageParameters();
        boolean isSearchResult = result == 8;
        updateView(actionId, null, false, false, isSearchResult);
        if (isSearchResult && !showAliasSetting()) {
          RouteData routeData = state.getRouteData();
          android.support.v4.app.ad fragmentManager = this.u_3;
          if (routeData != null && fragmentManager != null) {
            final TransitStationDependencies loader = directionsLoader;
            int endOfRefinementIndex = -1;
            if (DirectionsStatus.forNumber(routeData.proto.status)
                == DirectionsStatus.WAYPOINT_REFINEMENT) {
              for (int i = 0; i < routeData.proto.waypoints.size(); i++) {
                // lastWaypointIndex holds the size, so the last index is size minus one; only
                // index 0 and that index are examined.
                int lastWaypointIndex = routeData.proto.waypoints.size();
                if (i == 0 || i == lastWaypointIndex - 1) {
                  int waypointType = WaypointType.fromNumber(routeData.proto.waypoints.get(i).type);
                  if (waypointType == 0) {
                    waypointType = WaypointType.DEFAULT;
                  }
                  if (waypointType == WaypointType.REFINABLE) {
                    endOfRefinementIndex = i;
                    break;
                  }
                }
              }
            }
            loader.executor.execute(
                new StopListLoader(loader, fragmentManager, routeData, endOfRefinementIndex, this),
                ThreadType.UI_THREAD);
          }
        }
      }

      if (callback != null && result == 7) {
        callback.run();
      }

      // Notify listeners once all actions are handled.
      notifyListeners(actionId, route);
    }
  }

  /**
   * Resets the directions mode when needed, asks the manager to process the action, and reacts to
   * its result. The mode becomes DEFAULT when transit trip details are shown for a non-transit
   * request; otherwise it becomes DEFAULT for every action except OPTIONS_CHANGE, TIME_CHANGE and
   * INITIAL_LOAD. For example, a TIME_CHANGE on transit trip details keeps the details mode.
   */
  private int dispatchAction(
      int actionId, @Nullable RouteParams route, @Nullable RouteParams newRoute) {
    DirectionsManager pendingRequest = this.pendingRequest;
    DirectionsOptions options = state.getRequest().options;
    TravelMode mode = TravelMode.forNumber(
        (options == null ? DirectionsOptions.DEFAULT_INSTANCE : options).travelMode);
    if (mode == null) {
      mode = TravelMode.MIXED;
    }
    boolean isTransitTripDetails =
        state.getMode() == DirectionsMode.TRANSIT_TRIP_DETAILS;

    if (isTransitTripDetails && mode != TravelMode.TRANSIT) {
      state.setMode(DirectionsMode.DEFAULT);
    } else if (actionId != DirectionsActions.OPTIONS_CHANGE
        && actionId != DirectionsActions.TIME_CHANGE
        && actionId != DirectionsActions.INITIAL_LOAD) {
      state.setMode(DirectionsMode.DEFAULT);
    }
    int action = pendingRequest.processAction(
        actionId, hasAtMostOneStop(), route);
    // The listener is told about the request when an online search could follow.
    if (canSearchOnline() && directionsListener != null) {
      directionsListener.onDirectionsRequested();
    }
    // Results start at 1; 0 is not a valid result.
    int actionIndex = action - 1;
    if (action == 0) {
      throw null;
    }
    // The switch uses the result minus one. Result 2 requests location permission when needed, for
    // option, waypoint, travel mode, initial load or refinement actions. Results 3 and 4 show a
    // toast for an invalid start or end. Result 7 keeps newRoute, and result 8 resets the results
    // and re-evaluates the prompt source. Every other result does nothing here.
    switch (actionIndex) {
      case 1:
        if (actionId == DirectionsActions.OPTIONS_CHANGE
            || actionId == DirectionsActions.WAYPOINT_CHANGE
            || actionId == DirectionsActions.TRAVEL_MODE_CHANGE
            || actionId == DirectionsActions.INITIAL_LOAD
            || actionId == DirectionsActions.DESTINATION_REFINEMENT) {
          requestLocationPermissionIfNeeded();
        }
        break;
      case 2:
        Toast.makeText(
            getActivity(),
            getResources().getString(R.string.DIRECTIONS_ERROR_INVALID_START_POINT),
            Toast.LENGTH_SHORT).show();
        break;
      case 3:
        Toast.makeText(
            getActivity(),
            getResources().getString(R.string.DIRECTIONS_ERROR_INVALID_END_POINT),
            Toast.LENGTH_SHORT).show();
        break;
      case 6:
        cachedRoute3 = newRoute;
        break;
      case 7:
        state.resetResults();
        updateNavigationMode();
        break;
      default:
        break;
    }
    return action;
  }
  /**
   * Receives a DirectionsHolder post from updateView while results are showing.
   */
  @Inject public EventBus eventBus2;
  /**
   * Toolbar controller that updateView uses; updateView returns at once while it is null.
   */
  private DirectionsToolbarController notificationUpdater;
  @Nullable private AccessibilityHelper accessibilityHelper2;
  private TransitDirectionsController eventBus3;
  private DirectionsFooterModel cardController2;
  @Nullable private DirectionsPageController pageComposer2;
  @Inject public ServerParameters serverParameters;
  /**
   * Clock for the progress timestamps and the transit usage time.
   */
  @Inject public com.google.android.libraries.clock.Clock clock2;

  /**
   * Recomputes the whole screen from directionsState after a change. mutatedFields names the
   * action; sheetState is a requested sheet state that may be overridden; minimalDistraction asks
   * for an update without a page change; logEvent allows logging a changed visual element; and
   * preemptive becomes the page controller's tracking update flag. It runs only on the UI thread,
   * and only after the fragment has started with a toolbar controller.
   */
  final void updateView(int mutatedFields, @Nullable SheetState sheetState,
                        boolean minimalDistraction, boolean logEvent, boolean preemptive) {
    ThreadType.UI_THREAD.assertOnThread(true);
    if (!this.started || this.notificationUpdater == null) {
      return;
    }

    DirectionsPage oldPage = this.directionsPage;
    Integer transitStepIndex = directionsState.getTransitStepIndex();
    // A pending transit step index is applied first, without animation and moving to the list
    // page, and it marks a search as in progress.
    if (transitStepIndex != null) {
      updateSelectedTransitStep(0, transitStepIndex.intValue(), false, true);
      this.isSearchInProgress = true;
    }
    refreshTransitState(true);
    refreshTransitCard();

    Trip oldTrip;
    DirectionsPage newPage;
    boolean loggingChange;
    synchronized (this.directionsState) {
      // Clearing the flag here lets setMode refresh the view again.
      this.hasPendingAction = false;

      oldTrip = (Trip) directionsState.getTravelOptions().getRouteRequest().getDisplayedTrip().get();
      newPage = DirectionsPage.forState(directionsState);
      this.directionsPage = newPage;
      this.fragmentViewModel.handleNudgeEvent(directionsState);

      refreshViews();
      DirectionsController controller = this.directionsController2;
      if (controller == null) {
        throw new NullPointerException();
      }
      controller.refreshRouteState();

      DirectionsState oldState = directionsState;
      android.support.v4.app.y hostHolder = this.z_3;
      android.support.v4.app.s host =
          hostHolder != null ? (android.support.v4.app.s) hostHolder.a : null;
      this.cardController2.updateFromRequest(oldState, com.google.android.apps.gmm.shared.device.AppFlags.from(host));

      this.directionsSearchViewModel.setRouteParams(this.directionsState);

      this.eventBus3.updateTransitState();
      RouteOptionsProto routeOptions = this.directionsState.getRequest().routeOptions;
      if (routeOptions == null) {
        routeOptions = RouteOptionsProto.defaultInstance;
      }
      com.google.maps.model.geo.travel.TravelMode mode = com.google.maps.model.geo.travel.TravelMode.forNumber(routeOptions.travelMode);
      if (mode == null) {
        mode = com.google.maps.model.geo.travel.TravelMode.MIXED;
      }
      // Transit alerts follow the selected route only on the transit trip details page; in every
      // other case their route is cleared.
      if (mode == com.google.maps.model.geo.travel.TravelMode.TRANSIT
              && this.directionsState.getMode() == DirectionsMode.TRANSIT_TRIP_DETAILS) {
        RouteRequest routeRequest = this.directionsState.getTravelOptions().getRouteRequest();
        android.support.v4.app.y hostHolder2 = this.z_3;
        Context context = hostHolder2 != null ? hostHolder2.b : null;
        Route route = null;
        Trip trip2 = (Trip) routeRequest.getTrip().get();
        if (trip2 != null) {
          route = trip2.getRoute(routeRequest.getSelectedIndex(), context);
        }
        if (route != null) {
          this.transitGoAlertProvider.get().setRoute(route);
        }
      } else {
        this.transitGoAlertProvider.get().clearRoute();
      }

      DirectionsController controller2 = this.directionsController2;
      if (controller2 == null) {
        throw new NullPointerException();
      }
      com.google.android.apps.gmm.shared.device.AppFlags appFlags = com.google.android.apps.gmm.shared.device.AppFlags.from(controller2.fragment);
      // Sheet state rules, first match wins. Landscape tablets are always FULLY_EXPANDED. In
      // waypoint mode the sheet is COLLAPSED while searching or while a request is pending, and
      // HIDDEN otherwise. A requested state is kept when there are cards or the route needs
      // attention. Otherwise the controller computes the state.
      if (appFlags.isLandscape && appFlags.isTablet) {
        sheetState = SheetState.FULLY_EXPANDED;
      } else if (controller2.directionsSession.getWaypointMode() != WaypointMode.OFF) {
        if (controller2.directionsSession.getSearchState() == SearchState.SEARCHING
                || DirectionsUtil.isRequestPending(
                    controller2.directionsSession.getTravelOptions().getRouteRequest())) {
          sheetState = SheetState.COLLAPSED;
        } else {
          sheetState = SheetState.HIDDEN;
        }
      } else if ((Boolean.valueOf(!controller2.routeState.cardViews.isEmpty()) ||
              controller2.needsRouteAttention()) && sheetState != null) {
        // The requested sheet state is kept.
      } else {
        sheetState = controller2.computePanelState();
      }

      // A minimal-distraction update that changes the page is logged as an error and then treated
      // as a full update.
      if (minimalDistraction && newPage != oldPage && oldPage != null) {
        Logger.logException(new IllegalStateException(
                "viewUpdate with minimal-distraction changed ViewState"));
        minimalDistraction = false;
      }

      OptionsBarVeSelector optionsBarVeSelector = this.optionsBarVeSelector;
      android.support.v4.app.y hostHolder3 = this.z_3;
      android.support.v4.app.s context2 =
          hostHolder3 != null ? (android.support.v4.app.s) hostHolder3.a : null;
      // loggingChange tells whether the logging visual element changed; it is logged below only
      // when logEvent is also set.
      loggingChange = optionsBarVeSelector.updateVisualElement(
              this.directionsState, newPage, sheetState, com.google.android.apps.gmm.shared.device.AppFlags.from(context2));

      RouteRequest routeRequest2 = this.directionsState.getTravelOptions().getRouteRequest();
      DirectionsToolbarController populator = this.notificationUpdater;
      routeRequest2.getTrip().get();
      routeRequest2.getSelectedIndex();
      // The toolbar config is rebuilt with no items.
      ToolbarConfigBuilder toolbarBuilder = new ToolbarConfigBuilder(populator.toolbarModel);
      toolbarBuilder.items.clear();
      populator.toolbarModel = new ToolbarConfig(toolbarBuilder);
    }

    CurvularViews.unbind(this.cardController2);

    // A trip reload is handled only when a trip was displayed before the update.
    if ((mutatedFields == DirectionsActions.TRIP_LOADED
            || mutatedFields == DirectionsActions.RESTORED) && oldTrip != null) {
      onTripsReloaded();
    }

    DirectionsController controller3 = this.directionsController2;
    if (controller3 == null) {
      throw new NullPointerException();
    }
    if (controller3.isShowingResults()) {
      this.eventBus2.post(new DirectionsHolder());
    }
    ThreadType.UI_THREAD.assertOnThread(true);
    DirectionsRequestFactory directionsApiProvider =
        this.directionsApiProvider.get().getRequestFactory();
    if (directionsApiProvider != null) {
      synchronized (this.directionsState) {
        DirectionsState state = this.directionsState;
        // Turn-by-turn is enabled only when a TAXI option exists and that option has no error.
        // hd.b gives the option's index, and a negative index disables turn-by-turn.
        int taxiIndex = hd.b(state.getOptions().iterator(),
            new TravelModePredicate(com.google.maps.model.geo.travel.TravelMode.TAXI));
        directionsApiProvider.setTurnByTurn(taxiIndex >= 0
            ? !((TravelOptions) this.directionsState.getOptions().get(taxiIndex)).hasError()
            : false);
      }
    }

    if (logEvent && loggingChange) {
      EventLogger eventLogger = this.analyticsLogger;
      OptionsBarVeSelector selector = this.optionsBarVeSelector;
      DirectionsOptionsController directionsOptionsController =
          selector.viewModel.optionsBarViewModel;
      if (directionsOptionsController == null) {
        throw new NullPointerException(String.valueOf(
            "optionsBarViewModel accessed before the view model was properly initialized"));
      }
      ContextPayload contextPayload = directionsOptionsController.visualElement;
      eventLogger.keyFor(contextPayload == null ? selector.currentVisualElement : contextPayload);
    }

    Tracer.endSection();
    refreshToolbarState();

    // The start page state follows mode, trip and waypoint changes.
    if (mutatedFields == DirectionsActions.MODE_CHANGED ||
            mutatedFields == DirectionsActions.TRIP_LOADED ||
            mutatedFields == DirectionsActions.WAYPOINTS_CHANGED) {
      DirectionsController controller4 = this.directionsController2;
      if (controller4 == null) {
        throw new NullPointerException();
      }
      controller4.updateStartPageState();
    }

    Tracer.endSection();

    // RESTORED binds the main view to the query form model; every other action unbinds that model
    // and the transit options model.
    if (mutatedFields == DirectionsActions.RESTORED) {
      ViewModelHolder<DirectionsCardModel2> holder = this.mainView;
      if (holder == null) {
        throw new NullPointerException();
      }
      holder.setViewModel(this.optionsViewModel);
    } else {
      CurvularViews.unbind(this.optionsViewModel);
      DirectionsOptionsController optionsModel =
              this.optionsViewModel.transitOptionsBarViewModel;
      if (optionsModel != null) {
        CurvularViews.unbind(optionsModel);
      }
    }

    Tracer.endSection();

    DirectionsController controller5 = this.directionsController2;
    if (controller5 == null) {
      throw new NullPointerException();
    }
    controller5.updateCards();

    DirectionsSheetPresenter presenter = controller5.routeState;
    DirectionsTabsPageModel requestModel = null;
    RouteOverviewModel visibleCardModel = null;
    // The slot model comes from the selected card's action, or else from its footer summary. The
    // first slot model starts a settings fetch, shows the callout and refreshes the data; a
    // different model replaces the old one without a new fetch; no model cancels the request.
    if (!presenter.cardModels.isEmpty()) {
      visibleCardModel = presenter.cardModels.get(presenter.selectedIndex).model;
    }

    if (visibleCardModel != null) {
      com.google.android.apps.gmm.directions.model.DirectionsViewModel action = visibleCardModel.getAction();
      if (action != null) {
        requestModel = action.getSlotModel();
      } else {
        DirectionsModel footer = visibleCardModel.getFooter();
        if (footer != null) {
          requestModel = footer.getSummary().getSlotModel();
        }
      }
    }

    if (requestModel != null) {
      TaxiCalloutManager callout = controller5.cardsPresenter;
      if (callout.routeRequest != null) {
        if (!com.google.common.a.ba.a(callout.routeRequest, requestModel)) {
          callout.routeRequest = requestModel;
        }
      } else {
        callout.routeRequest = requestModel;

        LazyFlag settings = callout.settings;
        ThreadType.UI_THREAD.assertOnThread(true);
        com.google.common.util.a.cc future = settings.fetch();
        NoOpCallback callback = new NoOpCallback();
        Executor executor = settings.executor;
        future.a(new com.google.common.util.a.bl<>(future, callback), executor);

        callout.showCallout(callout.origin, callout.placeName, callout.route);
        callout.dataStoreProvider.refresh();
      }
    } else {
      controller5.cardsPresenter.cancelRequest();
    }

    // Rotation actions animate the query form in the matching direction.
    if (mutatedFields == DirectionsActions.ROTATE_FORWARD ||
            mutatedFields == DirectionsActions.ROTATE_BACKWARD) {
      ViewModelHolder<DirectionsCardModel2> holder = this.mainView;
      if (holder == null) {
        throw new NullPointerException();
      }
      OneDirectionQueryFormLayout.animateRotation(holder.properties.view,
          mutatedFields == DirectionsActions.ROTATE_FORWARD,
          new DirectionsAnimationEndListener(this));
    }

    // After a multi-waypoint change, the form scrolls to the last waypoint once.
    if (this.isMultiWaypoint) {
      if (this.directionsState.getWaypointMode() != WaypointMode.OFF) {
        ViewModelHolder<DirectionsCardModel2> holder = this.mainView;
        if (holder == null) {
          throw new NullPointerException();
        }
        OneDirectionQueryFormLayout.scrollToPosition(holder.properties.view,
            this.directionsState.getWaypoints().size() - 1);
      }
      this.isMultiWaypoint = false;
    }

    // Skipped when the sheet is to be kept. A shown panel refreshes the details store. A
    // minimal-distraction update redraws the route with the held expanding state. Otherwise the
    // card selection listener is told the new sheet state and whether the card view already has
    // it, and the selected card is cleared when it does not.
    if (mutatedFields != DirectionsActions.KEEP_SHEET) {
      DirectionsController panelController = this.directionsController2;
      if (panelController == null) {
        throw new NullPointerException();
      }
      if (panelController.shouldShowPanel()) {
        Tracer.endSection();
        this.bottomSheetController2.refresh();
      } else {
        Tracer.endSection();
        if (minimalDistraction) {
          TravelOptions travelOptions = directionsState.getTravelOptions();
          ExpandingStateHolder eventSource = this.fragmentHost;
          if (eventSource == null) {
            throw new NullPointerException();
          }
          showRouteOnMap(travelOptions, eventSource.expandingState, false);
        } else {
          TripCardSelector selector = this.pageState;
          boolean routeHidden = selector.cardView.getLayout().getExpandingState() == sheetState;
          TripCardSelectionListener dispatcher = selector.selectionListener;
          if (dispatcher != null) {
            dispatcher.onCardSelectionChanged(sheetState, routeHidden);
          }
          if (!routeHidden) {
            selector.selectedCard = null;
          }
        }
      }
    }

    // RESTORED stores the sheet state and forces a full page setup with a tracking update. Other
    // actions set the tracking update from preemptive, and only update the mode when minimal
    // distraction is asked and the page was set up before.
    if (mutatedFields == DirectionsActions.RESTORED) {
      ExpandingStateHolder fragmentHost2 = this.fragmentHost;
      if (fragmentHost2 == null) {
        throw new NullPointerException();
      }
      fragmentHost2.expandingState = sheetState;
      DirectionsPageController pageController = this.pageComposer2;
      if (pageController == null) {
        throw new NullPointerException();
      }
      DirectionsToolbarController toolbarPopulator = this.notificationUpdater;
      pageController.needsInitialSetup = true;
      pageController.needsTrackingUpdate = true;
      pageController.configurePage(toolbarPopulator, sheetState, newPage);
    } else {
      DirectionsPageController pageController = this.pageComposer2;
      if (pageController == null) {
        throw new NullPointerException();
      }
      DirectionsToolbarController toolbarPopulator = this.notificationUpdater;
      pageController.needsTrackingUpdate = preemptive;
      if (minimalDistraction && !pageController.needsInitialSetup) {
        pageController.updateMode();
      } else {
        pageController.configurePage(toolbarPopulator, sheetState, newPage);
      }
    }

    // The accessibility helper gets the travel options, the mode, and whether touch exploration is
    // on.
    AccessibilityHelper accessibilityHelper2 = this.accessibilityHelper2;
    if (accessibilityHelper2 != null) {
      TravelOptions travelOptions = this.directionsState.getTravelOptions();
      DirectionsMode mode = this.directionsState.getMode();
      android.support.v4.app.y hostHolder2 = this.z_3;
      accessibilityHelper2.update(travelOptions, mode, ((AccessibilityManager)
              (hostHolder2 != null ? hostHolder2.b : null).getSystemService("accessibility"))
              .isTouchExplorationEnabled());
    }

    RouteOptionsProto routeOptions2 = this.directionsState.getRequest().routeOptions;
    if (routeOptions2 == null) {
      routeOptions2 = RouteOptionsProto.defaultInstance;
    }
    com.google.maps.model.geo.travel.TravelMode mode2 = com.google.maps.model.geo.travel.TravelMode.forNumber(routeOptions2.travelMode);
    if (mode2 == null) {
      mode2 = com.google.maps.model.geo.travel.TravelMode.MIXED;
    }
    // For transit requests, the time of the last transit directions view is stored when its
    // setting key is enabled.
    if (mode2 == com.google.maps.model.geo.travel.TravelMode.TRANSIT) {
      PreferenceStore preferenceStore = this.sharedPreferences;
      SettingKey key = SettingKey.directionsTransitMs;
      long time = this.clock2.currentTimeMillis();
      if (key.isEnabled()) {
        preferenceStore.prefs.edit().putLong(key.toString(), time).apply();
      }
    }
    updateTransitPages();
  }

  @f.a.a_2
  private UserActionEvent cachedRoute4;
  /** Position of the my-location waypoint, if there is one. */
  @f.a.a_2
  private LatLng2 locationOverlay3;
  /**
   * When disabled, routes in the ALTERNATE view mode skip the along-route search.
   */
  @f.b.a_2
  public AlongRouteSearchSettings alongRouteSearchSettings;
  /**
   * Handles a routing progress callback. It stamps the times, remembers the my-location coordinate
   * and two-wheeler usage, and invalidates the state. Unless the current mode already shows its
   * directions, it then reacts by the argument's RouteResultType. TAXI refreshes nudges, views,
   * cards and slots in place and offers the update snackbar. WALK and BICYCLE redraw with map
   * bounds, and TRANSIT does both. Any other value may start an along-route search or offer
   * refinement, and otherwise redraws.
   */
  @Override
  public final void onProgress(int remainingConcurrentRouteRequests) {
    this.lastSearchTime = this.clock2.b();

    // When several waypoints are my location, the last one in the list wins.
    for (Waypoint waypoint : this.directionsState.getWaypoints()) {
      if (waypoint.entityType == EntityType.ENTITY_TYPE_MY_LOCATION) {
        this.locationOverlay3 = waypoint.latLng;
      }
    }
    this.isNavigating = false;
    this.lastRouteUpdateTime = this.clock2.b();
    com.google.maps.proto.routing.RouteInfo routeInfo = this.directionsState.getRouteState().routeInfo;
    com.google.maps.proto.entity.travel.TravelMode mode = com.google.maps.proto.entity.travel.TravelMode.forNumber((routeInfo == null ? com.google.maps.proto.routing.RouteInfo.DEFAULT_INSTANCE : routeInfo).travelMode);
    if (mode == null) {
      mode = com.google.maps.proto.entity.travel.TravelMode.MIXED;
    }
    if (mode == com.google.maps.proto.entity.travel.TravelMode.TWO_WHEELER) {
      SettingKey routeObtainedKey = SettingKey.twoWheelerRouteObtained;
      if (routeObtainedKey.isSyncable()) {
        String keyName = routeObtainedKey.toString();
        this.sharedPreferences.preferences.edit().putBoolean(keyName, true).apply();
      }
      SettingKey awareKey = SettingKey.userAwareOfTwoWheeler;
      if (awareKey.isSyncable()) {
        String keyName = awareKey.toString();
        this.sharedPreferences.preferences.edit().putBoolean(keyName, true).apply();
      }
    }

    this.directionsState.invalidate();
    if (!this.showDirectionsForCurrentMode()) {
      boolean didAlongRouteSearch = false;
      boolean showMap;
      boolean updateMapBounds;

      if (this.directionsState.getSearchState() == SearchState.SEARCHING) {
        didAlongRouteSearch = true;
      }

      // The TAXI branch updates everything in place and never redraws the map. It clears the
      // refresh flag on the route options first.
      if (remainingConcurrentRouteRequests == RouteResultType.TAXI) {
        DirectionsState directionsState = this.directionsState;
        directionsState.setRouteOptions(directionsState.getRouteOptions().withRefresh(false));
        this.contentViewModel.handleNudgeEvent(this.directionsState);
        this.refreshViews();

        DirectionsController directionsController = this.directionsController2;
        if (directionsController != null) {
          directionsController.refreshRouteState();
        }
        DirectionsNudgePresenter fragmentViewModel = this.fragmentViewModel;
        DirectionsState directionsState1 = this.directionsState;
        android.support.v4.app.y host = this.z_3;
        com.google.android.apps.gmm.shared.flags.AppFlags appFlags = com.google.android.apps.gmm.shared.flags.AppFlags.forActivity(host != null ? (android.support.v4.app.s) host.a : null);
        fragmentViewModel.updateFromRequest(directionsState1, appFlags);
        this.cardController.update();

        com.google.android.apps.gmm.directions.viewmodel.DirectionsPageModel optionsViewModel = this.optionsViewModel;
        com.google.android.libraries.curvular.ed.a(optionsViewModel);
        DirectionsOptionsController directionsOptionsController = optionsViewModel.transitOptionsBarViewModel;
        if (directionsOptionsController != null) {
          com.google.android.libraries.curvular.ed.a(directionsOptionsController);
        }
        DirectionsController directionsController1 = this.directionsController2;
        if (directionsController1 != null)
        {
          directionsController1.updateCards();
          DirectionsSheetPresenter directionsSheetPresenter = directionsController1.routeState;
          RouteOverviewModel overviewModel = (!directionsSheetPresenter.cardModels.isEmpty()) ? directionsSheetPresenter.cardModels.get(directionsSheetPresenter.selectedIndex).overview : null;
          com.google.android.apps.gmm.directions.model.DirectionsViewModel action = (overviewModel != null) ? overviewModel.getAction() : null;
          DirectionsTabsPageModel directionsTabsPageModel = null;
          if (action != null) {
            directionsTabsPageModel = action.getSlotModel();
          } else {
            DirectionsModel footerModel;
            if ((overviewModel != null) && ((footerModel = overviewModel.getFooter()) != null))
              directionsTabsPageModel = footerModel.getSummary().getSlotModel();
          }
          // Same slot rules as in updateView: the first model fetches and renders, a different one
          // replaces the old, and none clears the slot.
          if (directionsTabsPageModel != null) {
            CardsPresenter cardsPresenter = directionsController1.cardsPresenter;
            DirectionsTabsPageModel currentSlotModel = cardsPresenter.slotModel;
            if (currentSlotModel != null) {
              if (!com.google.common.a.ba.a(currentSlotModel, directionsTabsPageModel)) {
                cardsPresenter.slotModel = directionsTabsPageModel;
              }
            } else {
              cardsPresenter.slotModel = directionsTabsPageModel;
              SlotPrefetcher slotPrefetcher = cardsPresenter.slotPrefetcher;
              ThreadType.UI_THREAD.verifyCurrentThread(true);
              com.google.common.util.a.cc future = slotPrefetcher.fetch();
              SlotPrefetchCallback callback = new SlotPrefetchCallback();
              Executor executor = slotPrefetcher.executor;
              future.a(new com.google.common.util.a.bl<>(future, callback), executor);
              cardsPresenter.updateSlot(cardsPresenter.slotContext, cardsPresenter.slotLayout, cardsPresenter.slotContainer);
              cardsPresenter.slotRenderer.refresh();
            }
          } else {
            directionsController1.cardsPresenter.clearSlot();
          }
        }

        this.showRouteUpdateSnackbar();

        updateMapBounds = false;
        showMap = false;
      } else if (remainingConcurrentRouteRequests == RouteResultType.WALK) {
        updateMapBounds = true;
        showMap = true;
      } else if (remainingConcurrentRouteRequests == RouteResultType.TRANSIT) {
        this.showRouteUpdateSnackbar();

        updateMapBounds = true;
        showMap = true;
      } else if (remainingConcurrentRouteRequests == RouteResultType.BICYCLE) {
        updateMapBounds = true;
        showMap = true;
      } else {
        // An along-route search needs a search controller and MAY_SEARCH. The ALTERNATE view mode
        // blocks it while along-route search is disabled in settings.
        if (this.pendingCancel != null) {
          if (this.directionsState.getSearchState() == SearchState.MAY_SEARCH) {
            RouteData routeData = this.directionsState.getRouteData();

            if (routeData != null) {
              int viewMode = ViewMode2.forNumber(routeData.viewOptions.viewMode);
              if ((viewMode == 0 ? ViewMode2.STANDARD : viewMode) == ViewMode2.ALTERNATE
                  && !this.alongRouteSearchSettings.enabled) {
                didAlongRouteSearch = false;
              } else {
                // Search along the route only when exactly one waypoint still needs a search.
                com.google.maps.proto.routing.RouteRequest alongRouteRequest = null;
                int newLocIndex = -1;
                boolean hasSecondSearchWaypoint = false;
                // Exactly one request of type SEARCH_QUERY or SEARCH_REFINEMENT is allowed, and a
                // second one stops the scan. For example, the types [default, SEARCH_QUERY,
                // default] give index 1.
                for (int i = 0; i < routeData.routeInfo.requests.size(); i++) {
                  com.google.maps.proto.routing.RouteRequest request = routeData.routeInfo.requests.get(i);
                  int requestType = WaypointRequestType.forNumber(request.requestType);
                  if (requestType == 0) {
                    requestType = WaypointRequestType.DEFAULT_TYPE;
                  }
                  if (requestType == WaypointRequestType.SEARCH_QUERY
                      || requestType == WaypointRequestType.SEARCH_REFINEMENT) {
                    if (alongRouteRequest != null) {
                      hasSecondSearchWaypoint = true;
                      break;
                    }
                    newLocIndex = i;
                    alongRouteRequest = request;
                  }
                }

                // The search waypoint is inserted when its index is 0 or less, has no segment, or
                // has a segment whose flag bit 1 is clear. The cached user action event is handed
                // over and cleared when the insert succeeds.
                if (!hasSecondSearchWaypoint && alongRouteRequest != null
                    && (newLocIndex <= 0
                        || routeData.routeInfo.segments.size() <= newLocIndex
                        || (routeData.routeInfo.segments.get(newLocIndex).flags & 1) == 0)) {
                  String label = alongRouteRequest.label;
                  didAlongRouteSearch = this.pendingCancel.insertSearchWaypoint(this.directionsState, newLocIndex,
                          label, label, this.cachedRoute4);
                } else {
                  didAlongRouteSearch = false;
                }
              }
            } else {
                didAlongRouteSearch = false;
            }
          } else {
            didAlongRouteSearch = false;
          }
        }

        if (didAlongRouteSearch) {
          this.cachedRoute4 = null;
          this.directionsState.setSearchState(SearchState.SEARCHING);
          showMap = false;
        } else {
          if (this.directionsState.getWaypointMode() == WaypointMode.MULTI_WAYPOINT) {
            this.isMultiWaypoint = this.directionsState.isMultiWaypoint();
          }
          // Without a search, the map is shown unless refinement is offered for the state.
          showMap = !this.directionsController.maybeOfferRefinement(this.directionsState, this);
        }
        this.directionsConfig.updateEntry(this.directionsState.getState());
        this.updateNavigationMode();
        updateMapBounds = false;
      }

      // When no along-route search continues, the search is finished: the cached route is updated,
      // the snapshot is dropped, the search state is reset and the selection is cleared to -1.
      if (!didAlongRouteSearch) {
        AlongRouteSearchController alongRouteSearchController = this.pendingCancel;
        if (alongRouteSearchController != null) {
          alongRouteSearchController.updateCachedRoute(this.directionsState);
        }
        this.currentSearchState = null;

        this.directionsState.setSearchState(SearchState.NO_SEARCH);
        this.directionsState.setSelectedIndex(-1);
      }

      if (showMap) {
        RouteData routeData = this.directionsState.getRouteData();
        if(routeData != null) {
          DirectionsUe3Logger.logRouteVisibility(this.analyticsLogger, routeData);
        }

        // updateMapBounds is passed as minimalDistraction, and preemptive is true.
        this.updateView(12, this.fragmentHost.expandingState, updateMapBounds, false, true);
        // Only branches that did not ask for map bounds open the stop list, at the first or last
        // SEARCH_REFINEMENT request.
        if (!updateMapBounds && !this.showAliasSetting()) {
          RouteData routeData_real = this.directionsState.getRouteData();
          android.support.v4.app.ad fragmentManager = this.u_3;
          if (routeData_real != null && fragmentManager != null) {
            TransitStationDependencies directionsLoader = this.directionsLoader;
            com.google.maps.proto.routing.RouteStatus routeStatus = com.google.maps.proto.routing.RouteStatus.forNumber(routeData_real.routeInfo.status);
            if (routeStatus == null) {
              routeStatus = com.google.maps.proto.routing.RouteStatus.SUCCESS;
            }
            // Index of the first or last waypoint that still needs refinement, or -1.
            int refinementSegmentIndex = -1;
            if (routeStatus == com.google.maps.proto.routing.RouteStatus.WAYPOINT_REFINEMENT) {
              for (int index = 0; index < routeData_real.routeInfo.requests.size(); index++) {
                int numRoutes = routeData_real.routeInfo.requests.size();
                if (index == 0 || index == numRoutes - 1) {
                  int requestType = WaypointRequestType.forNumber(routeData_real.routeInfo.requests.get(index).requestType);
                  if (requestType == 0) {
                    requestType = WaypointRequestType.DEFAULT_TYPE;
                  }
                  if (requestType == WaypointRequestType.SEARCH_REFINEMENT) {
                    refinementSegmentIndex = index;
                    break;
                  }
                }
              }
            }
            StopListLoader stopListLoader =
                new StopListLoader(
                    directionsLoader, fragmentManager, routeData_real, refinementSegmentIndex, this);
            directionsLoader.executor.execute(
                stopListLoader, ThreadType.UI_THREAD);
          }
        }
      }
      this.isSearchInProgress = true;
      // The summary is announced once, and only when a view has focus.
      if (this.announceNextText) {
        android.support.v4.app.y host = this.z_3;
        View currentFocus = (host != null ? (android.support.v4.app.s) host.a : null).getCurrentFocus();
        String routeSummaryText  = this.directionsState.getRouteOptions().getSummaryText();
        if (currentFocus != null) {
          currentFocus.announceForAccessibility(routeSummaryText);
        }
        this.announceNextText = false;
      }
    }
  }
}
