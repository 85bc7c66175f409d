/*
 * Declares the dependencies the car app obtains from one place. It extends eighteen other
 * component and provider interfaces and adds thirty-seven accessors that take no arguments, each
 * returning one object. An implementation must supply all inherited and declared methods, so
 * adding an accessor here obliges each implementation to provide the new object. Whether an
 * accessor hands back a shared or a fresh instance is left to the implementation. Several accessor
 * names differ from their return types, and callers receive exactly the declared type.
 */
package com.google.android.apps.gmm.car.component;

import com.google.android.apps.gmm.action.ActionProvider2;
import com.google.android.apps.gmm.locationreporting2.LocationReportingService;
import com.google.android.apps.gmm.ai.tracing.sink.TimingFactory;
import com.google.android.apps.gmm.shared.inject.api.BaseComponent;
import com.google.android.apps.gmm.base.snapshot.StateSnapshotter;
import com.google.android.apps.gmm.car.api.CarApiHost;
import com.google.android.apps.gmm.car.navigation.guidednav.sharing.ShareSessionCache;
import com.google.android.apps.gmm.directions.module.api.DirectionsComponent;
import com.google.android.apps.gmm.directions.departure.DirectionsHistoryStore;
import com.google.android.apps.gmm.hotels.api.HotelStoreProvider;
import com.google.android.apps.gmm.intervals.IntervalSource;
import com.google.android.apps.gmm.location.updates.HasLocationRequestHandler;
import com.google.android.apps.gmm.location.updates.LocationProviderHost;
import com.google.android.apps.gmm.locationsharing.model.LocationLog;
import com.google.android.apps.gmm.locationsharing.model.SharingManager;
import com.google.android.apps.gmm.map.internal.store.cache.api.MapStore;
import com.google.android.apps.gmm.map.internal.store.resource.api.ResourceCacheService;
import com.google.android.apps.gmm.map.model.builder.MapServices;
import com.google.android.apps.gmm.map.environment.MapEnvironment;
import com.google.android.apps.gmm.mapsactivity.api.ActivityPreferencesHolder;
import com.google.android.apps.gmm.mapsactivity.api.TimelineStateHolder;
import com.google.android.apps.gmm.navigation.route.RouteRequester;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertComponent;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertSource;
import com.google.android.apps.gmm.navigation.service.alerts.SuppressionManager;
import com.google.android.apps.gmm.navigation.service.api.NavigationServiceComponent;
import com.google.android.apps.gmm.navigation.service.api.NavigationServiceProvider;
import com.google.android.apps.gmm.navigation.ui.auto.api.StateProvider;
import com.google.android.apps.gmm.navigation.ui.auto.state.ActiveStateImpl;
import com.google.android.apps.gmm.notification.channels.listeners.ChannelProvider;
import com.google.android.apps.gmm.offline.api.OfflineDownloads;
import com.google.android.apps.gmm.offline.api.OfflineManager;
import com.google.android.apps.gmm.offline.download.OfflineRequestFactory;
import com.google.android.apps.gmm.offline.fetch.api.RequestSender;
import com.google.android.apps.gmm.permission.api.PermissionChecker;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesManager;
import com.google.android.apps.gmm.personalplaces.api.PlaceSaveController;
import com.google.android.apps.gmm.personalplaces.api.PlacesComponent;
import com.google.android.apps.gmm.replay.listener.ReplayHost;
import com.google.android.apps.gmm.search.navigation.GuidedNavSearchController;
import com.google.android.apps.gmm.search.navigation.SearchHelper;
import com.google.android.apps.gmm.shared.inject.api.ApplicationComponent;
import com.google.android.apps.gmm.shared.net.v2.rpc.DirectRpcSpec;
import com.google.android.apps.gmm.shared.net.v2.rpc.RpcComponent;
import com.google.android.apps.gmm.shared.net.v2.rpc.RpcRequestSender;
import com.google.android.apps.gmm.shared.net.v2.rpc.RpcSpec;
import com.google.android.apps.gmm.shared.net.v2.rpc.SecondaryRequestSpec;
import com.google.android.apps.gmm.shared.net.v2.rpc.ServiceRpcRequestFactory;
import com.google.android.apps.gmm.shared.net.v2.rpc.TactilePlaceDetailsRpc;
import com.google.android.apps.gmm.shared.net.v2.incident.TrafficIncidentSpec;
import com.google.android.apps.gmm.shared.net.v2.offline.request.RegionSizeComponent;
import com.google.android.apps.gmm.shared.picture.PictureCache;
import com.google.android.apps.gmm.shared.util.partnerapps.PartnerAppsHelper;
import com.google.android.apps.gmm.suggest.api.SuggestManager;
import com.google.android.apps.gmm.voice.recognition.api.VoiceRecognizer;

/** Provides the dependencies used by the car app. */
public interface CarAppComponent extends BaseComponent, CarApiHost, DirectionsComponent, ActionProvider2,
        HotelStoreProvider, LocationProviderHost, HasLocationRequestHandler, ResourceCacheService,
        ActivityPreferencesHolder, TimelineStateHolder, NavigationServiceProvider, AlertSource, AlertComponent,
        PlacesComponent, ReplayHost, ApplicationComponent, RegionSizeComponent, RpcComponent {

  /**
   * Despite the name, callers receive a ShareSessionCache; changing this return type affects every
   * caller of the accessor.
   */
  ShareSessionCache guidedNavController();

  IntervalSource intervalSource();

  RouteRequester routeRequester();

  PlaceSaveController placeSaveController();

  /**
   * rpcSpec, networkRequests, serverRequests, serviceRpcRequestFactory, trafficIncidentSpec,
   * tactilePlaceDetailsRpc and placesRequests each return a different request-related type, so
   * choose the accessor by the type needed rather than by its name.
   */
  RpcSpec rpcSpec();

  SuggestManager suggestManager();

  /**
   * Returns a TimingFactory, although it is named recorder.
   */
  TimingFactory recorder();

  LocationReportingService locationReportingService();

  StateSnapshotter stateSnapshotter();

  /**
   * Typed StateProvider, despite the name autoNavUi.
   */
  StateProvider autoNavUi();

  /**
   * Returns a VoiceRecognizer, although the name says controller.
   */
  VoiceRecognizer voiceController();

  DirectionsHistoryStore directionsHistoryStore();

  /**
   * Returns DirectRpcSpec, while serverRequests below returns SecondaryRequestSpec, so the two are
   * not interchangeable.
   */
  DirectRpcSpec networkRequests();

  SecondaryRequestSpec serverRequests();

  ServiceRpcRequestFactory serviceRpcRequestFactory();

  TrafficIncidentSpec trafficIncidentSpec();

  LocationLog locationLog();

  TactilePlaceDetailsRpc tactilePlaceDetailsRpc();

  SharingManager sharingManager();

  MapEnvironment mapEnvironment();

  MapStore mapStore();

  /**
   * Exposes the concrete ActiveStateImpl class as its return type, so callers depend on that class
   * directly.
   */
  ActiveStateImpl activeStateImpl();

  /**
   * Returns a NavigationServiceComponent in addition to the NavigationServiceProvider methods this
   * interface inherits.
   */
  NavigationServiceComponent navigationServiceComponent();

  ChannelProvider channelProvider();

  /**
   * offlineDownloads, offlineRequestSender, offlineRequestFactory and offlineManager return four
   * distinct offline types. The RequestSender from offlineRequestSender comes from the offline
   * fetch package, unlike the RpcRequestSender returned by placesRequests.
   */
  OfflineDownloads offlineDownloads();

  RequestSender offlineRequestSender();

  OfflineRequestFactory offlineRequestFactory();

  OfflineManager offlineManager();

  PartnerAppsHelper partnerAppsHelper();

  PermissionChecker permissionChecker();

  PersonalPlacesManager personalPlacesManager();

  SuppressionManager suppressionManager();

  GuidedNavSearchController guidedNavSearchController();

  /**
   * Named for places, but typed RpcRequestSender, the sender type from the shared rpc package.
   */
  RpcRequestSender placesRequests();

  MapServices mapServices();

  SearchHelper searchHelper();

  PictureCache pictureCache();
}
