package com.google.android.apps.gmm.base.app;
import com.google.android.apps.gmm.addaplace.AddAPlaceController;
import com.google.android.apps.gmm.addaplace.model.PlaceSubmitter;
import com.google.android.apps.gmm.backup.api.BackupHook;
import com.google.android.apps.gmm.base.components2.PageComponent;
import com.google.android.apps.gmm.base.layout.api.ProgressiveLayout;
import com.google.android.apps.gmm.base.layout.api.LayoutHook;
import com.google.android.apps.gmm.base.overlay.MapOverlayListener;
import com.google.android.apps.gmm.base.overlay2.OverlayController;
import com.google.android.apps.gmm.base.overlay.api.OverlayHook;
import com.google.android.apps.gmm.base.veneer.VeneerManager;
import com.google.android.apps.gmm.cardui.CardFragmentFactory;
import com.google.android.apps.gmm.cardui.api.CardUiHook;
import com.google.android.apps.gmm.cloudmessage.api.CloudMessageHook;
import com.google.android.apps.gmm.directions.DirectionsController;
import com.google.android.apps.gmm.directions.DirectionsHost;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.api.DirectionsHostApi;
import com.google.android.apps.gmm.directions.api.DirectionsManager;
import com.google.android.apps.gmm.directions.commute.setup.api.SetupScreenController;
import com.google.android.apps.gmm.directions.commute.setup.api.CommuteSetupHook;
import com.google.android.apps.gmm.directions.station.schedule.StationScheduleController;
import com.google.android.apps.gmm.directions.transitsystem.api.TransitCallback;
import com.google.android.apps.gmm.droppedpin.DroppedPinEventHandler;
import com.google.android.apps.gmm.droppedpin.api.DroppedPinStateObserver;
import com.google.android.apps.gmm.experiences.ExperiencesController;
import com.google.android.apps.gmm.experiences.options.ExperienceSheetView;
import com.google.android.apps.gmm.experiences.sheet.ExperienceOverlay;
import com.google.android.apps.gmm.experiences.overlay.ExperienceOverlayListener;
import com.google.android.apps.gmm.experiments.api.ExperimentsHook;
import com.google.android.apps.gmm.explore.ExploreController;
import com.google.android.apps.gmm.explore.api.ExploreListener;
import com.google.android.apps.gmm.feedback.FeedbackController;
import com.google.android.apps.gmm.feedback.report.FeedbackManager;
import com.google.android.apps.gmm.happiness.HappinessController;
import com.google.android.apps.gmm.happiness.api.HappinessHook;
import com.google.android.apps.gmm.highlights.HighlightsController;
import com.google.android.apps.gmm.discovery.highlights.HighlightsHost;
import com.google.android.apps.gmm.home.cards.places.PlacesCardController;
import com.google.android.apps.gmm.home.cards.yourdirections.api.YourDirectionsCardHook;
import com.google.android.apps.gmm.iamhere.api.HereManager;
import com.google.android.apps.gmm.iamhere.api.IAmHereHook;
import com.google.android.apps.gmm.labs.LabsController;
import com.google.android.apps.gmm.labs.api.LabsHook;
import com.google.android.apps.gmm.layers.state.LayerPanel;
import com.google.android.apps.gmm.layers.LayersPageHost;
import com.google.android.apps.gmm.layers.api.LayerPanelHook;
import com.google.android.apps.gmm.layers.state.LayersController;
import com.google.android.apps.gmm.localstream.api.LocalStreamModel;
import com.google.android.apps.gmm.location.storage.LocationTrackingController;
import com.google.android.apps.gmm.location.tracking.api.LocationTrackingHook;
import com.google.android.apps.gmm.locationsharing.api.LocationSharingHook;
import com.google.android.apps.gmm.login.LoginController;
import com.google.android.apps.gmm.login.api.LoginObserver;
import com.google.android.apps.gmm.majorevents.events.MajorEventActions;
import com.google.android.apps.gmm.majorevents.api.MajorEventsHook;
import com.google.android.apps.gmm.mapsactivity.MapsActivityController;
import com.google.android.apps.gmm.mapsactivity.api.TimelineActionListener;
import com.google.android.apps.gmm.marker.MarkerController;
import com.google.android.apps.gmm.ae.events.Marker;
import com.google.android.apps.gmm.messaging.api.ConversationStateListener;
import com.google.android.apps.gmm.mylocation.api.MyLocationHost;
import com.google.android.apps.gmm.mylocation.api.MyLocationStateController;
import com.google.android.apps.gmm.mylocation.api.MyLocationHostHook;
import com.google.android.apps.gmm.mylocation.api.MyLocationStateHook;
import com.google.android.apps.gmm.mymaps.MyMapsController;
import com.google.android.apps.gmm.mymaps.api.MapLoadController;
import com.google.android.apps.gmm.navigation.ui.api.NavigationUiHook;
import com.google.android.apps.gmm.navigation.ui.controller.NavigationUiController;
import com.google.android.apps.gmm.nfc.provider.NfcProviderRegistry;
import com.google.android.apps.gmm.notification.NotificationController;
import com.google.android.apps.gmm.ugc.clientnotification.api.NotificationHandler;
import com.google.android.apps.gmm.offline.OfflineController;
import com.google.android.apps.gmm.offline.api.OfflineProvider;
import com.google.android.apps.gmm.offline.header.OfflineHeaderController;
import com.google.android.apps.gmm.offline.header.api.OfflineHeaderHook;
import com.google.android.apps.gmm.parkinglocation.ParkingLocationStore;
import com.google.android.apps.gmm.parkinglocation.api.ParkingLocationSource;
import com.google.android.apps.gmm.passiveassist.PassiveAssistController;
import com.google.android.apps.gmm.passiveassist.api.TriggerListener;
import com.google.android.apps.gmm.personalplaces.PersonalPlacesManager;
import com.google.android.apps.gmm.personalplaces.PersonalPlacesNotifier;
import com.google.android.apps.gmm.personalplaces.api.ListSharingRequest;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesListener;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore;
import com.google.android.apps.gmm.personalplaces.constellations.sharing.ListSharingController;
import com.google.android.apps.gmm.personalplaces.planning.api.PlanningItemsView;
import com.google.android.apps.gmm.personalplaces.planning.api.PlanningView;
import com.google.android.apps.gmm.photo.PhotoController;
import com.google.android.apps.gmm.photo.media.PhotoCache;
import com.google.android.apps.gmm.photo.placephotopicker.PlacePhotoPickerController;
import com.google.android.apps.gmm.photo.placephotopicker.api.PhotoPickerProvider;
import com.google.android.apps.gmm.place.PlacePageVeneer;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.place.hotel.web.api.HotelWebView;
import com.google.android.apps.gmm.place.reservation.api.ReservationComponent;
import com.google.android.apps.gmm.place.riddler.a.RiddlerController;
import com.google.android.apps.gmm.preferences.PreferencesController;
import com.google.android.apps.gmm.preferences.listener.PreferenceChangeListener;
import com.google.android.apps.gmm.presence.PresenceIntentHandler;
import com.google.android.apps.gmm.screenon.handlers.IntentHandler;
import com.google.android.apps.gmm.promotion.api.PromotionMarker;
import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueNavigator;
import com.google.android.apps.gmm.reportmissingroad.api.RoadReportCallback;
import com.google.android.apps.gmm.review.api.ReviewSubmitter;
import com.google.android.apps.gmm.search.api.SearchService;
import com.google.android.apps.gmm.settings.api.SettingsHook;
import com.google.android.apps.gmm.shared.startup.StartupController;
import com.google.android.apps.gmm.shared.startup.api.StartupCallback;
import com.google.android.apps.gmm.sharedstate.api.SharedStateCache;
import com.google.android.apps.gmm.shortcuts.ShortcutsController;
import com.google.android.apps.gmm.shortcuts.api.ShortcutsHook;
import com.google.android.apps.gmm.startpage.StartPageController;
import com.google.android.apps.gmm.startpage.api.StartPageHook;
import com.google.android.apps.gmm.survey.SurveyController;
import com.google.android.apps.gmm.happiness.trigger.SurveyTrigger;
import com.google.android.apps.gmm.traffic.api.TrafficHook;
import com.google.android.apps.gmm.transit.go.api.hook.TransitGoHook;
import com.google.android.apps.gmm.tutorial.TutorialController;
import com.google.android.apps.gmm.tutorial.contract.TutorialHook;
import com.google.android.apps.gmm.ugc.clientnotification.api.ClientNotificationHook;
import com.google.android.apps.gmm.ugc.contributions.ContributionsPresenter;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionController;
import com.google.android.apps.gmm.ugc.offerings.UgcOfferingsController;
import com.google.android.apps.gmm.ugc.offerings.api.OfferingsHook;
import com.google.android.apps.gmm.ugc.photo.api.PhotoModel;
import com.google.android.apps.gmm.ugc.posttrip.api.PostTripHook;
import com.google.android.apps.gmm.ugc.tasks.api2.TaskRequestSink;
import com.google.android.apps.gmm.wearable.WearableSyncController;
import com.google.android.apps.gmm.fragmentstack.api.FragmentStackCallbacks;
import com.google.android.apps.gmm.zerostate.api.VisibilityListener;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableMap.Builder;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import java.util.Collections;
import java.util.HashSet;
import java.util.concurrent.Executor;

/**
 * Dagger component implementing PageComponent. Each Provider field starts null and is filled with
 * a SwitchingProvider the first time a method needs it. After that the same provider object is
 * reused. The fields are volatile so that a provider stored by one thread is seen by another
 * thread reading the field later without a lock.
 */
final class ActivityComponentImpl implements PageComponent {
  public volatile Provider<LayerPanelHook> layerPanelHookProvider;

  public volatile Provider<StationScheduleController> stationScheduleProvider;

  private volatile Provider<TutorialController> tutorialProvider;

  private volatile Provider<CardFragmentFactory> cardUiProvider;

  private volatile Provider<AddAPlaceController> addAPlaceProvider;

  private volatile Provider<ExperienceOverlay> experienceOverlayProvider;

  private volatile Provider<SurveyController> surveyProvider;

  public volatile Provider<PlacesCardController> placesCardProvider;

  private volatile Provider<PreferencesController> preferencesProvider;

  private volatile Provider cloudMessageProvider;

  private volatile Provider<SetupScreenController> commuteSetupProvider;

  private volatile Provider<ContributionsPresenter> contributionsProvider;

  private volatile Provider<ExperiencesController> experiencesProvider;

  private volatile Provider<ExploreController> exploreProvider;

  private volatile Provider<ShortcutsController> shortcutsProvider;

  private volatile Provider<FeedbackController> feedbackProvider;

  private volatile Provider<DirectionsController> directionsProvider;

  private volatile Provider<DroppedPinEventHandler> droppedPinProvider;

  private volatile Provider hotelProvider;

  private volatile Provider<HereManager> iAmHereProvider;

  private volatile Provider<MyLocationStateController> myLocationStateProvider;

  private volatile Provider<PresenceIntentHandler> presenceProvider;

  private volatile Provider<MarkerController> markerProvider;

  private volatile Provider<HappinessController> happinessProvider;

  private volatile Provider<LocationTrackingController> locationTrackingProvider;

  public volatile Provider rawProvider;

  private volatile Provider localStreamProvider;

  private volatile Provider locationSharingProvider;

  private volatile Provider<LoginController> loginProvider;

  private volatile Provider<MajorEventActions> majorEventsProvider;

  private volatile Provider<LabsController> labsProvider;

  private volatile Provider<LayerPanel> layerPanelProvider;

  private volatile Provider<ListSharingController> listSharingProvider;

  private volatile Provider<MyMapsController> myMapsProvider;

  private volatile Provider<DirectionsHost> directionsHostProvider;

  private volatile Provider<NavigationUiController> navigationUiProvider;

  private volatile Provider nfcProvider;

  private volatile Provider<HighlightsController> highlightsProvider;

  private volatile Provider<ProgressiveLayout> layoutProvider;

  private volatile Provider<OverlayController> overlayProvider;

  private volatile Provider<MapsActivityController> mapsActivityProvider;

  private volatile Provider<MyLocationHost> myLocationHostProvider;

  private volatile Provider<OfflineHeaderController> offlineHeaderProvider;

  private volatile Provider<OfflineController> offlineProvider;

  private volatile Provider<WearableSyncController> wearableProvider;

  private volatile Provider<UgcOfferingsController> offeringsProvider;

  private volatile Provider<PersonalPlacesNotifier> personalPlacesNotifierProvider;

  private volatile Provider<PersonalPlacesManager> personalPlacesManagerProvider;

  private volatile Provider<StartupController> startupProvider;

  private volatile Provider<PhotoController> photoProvider;

  private volatile Provider<NotificationController> notificationProvider;

  private volatile Provider<ParkingLocationStore> parkingLocationProvider;

  private volatile Provider<PassiveAssistController> passiveAssistProvider;

  private volatile Provider<PlacePageVeneer> placePageVeneerProvider;

  private volatile Provider<PlacePhotoPickerController> placePhotoPickerProvider;

  private volatile Provider backupProvider;

  private volatile Provider reportMissingRoadProvider;

  /**
   * Returns the single VeneerManager for this component, building it on the first call. Building
   * gathers 78 bindings into a map keyed by interface class with a Provider as each value, plus a
   * set of six classes. Nothing here calls get() on any provider, so building the map creates none
   * of the 78 bound objects.
   */
  final VeneerManager getServiceMap() {
    // Built once and cached using Dagger's double-checked memoization.
    Object local = veneerManager;
    // Fast path without a lock. Once the field holds the built manager instead of the sentinel, it
    // is returned directly and the building block is skipped on every later call.
    if (local instanceof MemoizedSentinel) {
      // Locks on the sentinel object itself, so every thread that saw the unbuilt state waits on
      // the same monitor. Java monitors are reentrant, so a call back into this method from the
      // same thread while building passes straight through this lock. The reentrantCheck at the
      // end is what catches that case.
      synchronized (local) {
        // Re-read under the lock. Another thread may have finished building and stored the manager
        // while this one waited. Building again here would hand out two different managers.
        local = veneerManager;
        if (local instanceof MemoizedSentinel) {
          // Fetched before any provider field is read or filled, so a failure here leaves all of
          // them as they were.
          Executor veneerExecutor = appComponent.exploreComponent
              .personalScoreMeter();
          // Throws NullPointerException with this message when the executor is null. No provider
          // field has been touched yet, and veneerManager still holds the sentinel, so the next
          // call attempts the whole build again.
          Preconditions.checkNotNull(veneerExecutor, "Cannot return null from a non-@Nullable component method");
          // The size hint equals the number of put calls below: 78, from startupProvider through
          // yourDirectionsProvider. Keep it in step when a binding is added or removed. A wrong
          // hint only changes how the builder sizes its storage, not the resulting map.
          Builder builder1 = ImmutableMap.builderWithExpectedSize(78);
          // Every block below follows one pattern: read the field into a local, create a
          // SwitchingProvider only if the field is still null, store it back, then put it in the
          // map. This runs under the sentinel lock, so two callers of this method never create two
          // providers for the same field.
          Provider provider1 = startupProvider;
          if (provider1 == null) {
                // The integer is the id this SwitchingProvider is built with. The ids in this
                // method are all distinct and rise block by block, from 6 here to 280 in the last
                // block. Ids missing from that run are not put in this map.
                provider1
               = new SwitchingProvider<>(
                this, 6);
            // Stored back so a later read of this field returns this same provider rather than a
            // new one.
            startupProvider
               = (Provider) provider1;
          }
          // ImmutableMap.Builder.put returns the same builder, so builder2 through builder78 all
          // refer to the builder from builder1; the numbered names only track position. The key is
          // the interface StartupCallback while the field is typed to StartupController. Map
          // lookups match the key class only.
          Builder builder2 = builder1.put(
          StartupCallback.class, provider1);
          Provider provider2 = mapOverlayVeneerProvider;
          if (provider2 == null) {
                provider2
               = new SwitchingProvider<>(
                this, 7);
            mapOverlayVeneerProvider
               = (Provider) provider2;
          }
          Builder builder3 = builder2.put(
          MapOverlayListener.class, provider2);
          Provider provider3 = messagingVeneerProvider;
          if (provider3 == null) {
                provider3
               = new SwitchingProvider<>(
                this, 9);
            messagingVeneerProvider
               = (Provider) provider3;
          }
          Builder builder4 = builder3.put(
          ConversationStateListener.class, provider3);
          Provider provider4 = reviewVeneerProvider;
          if (provider4 == null) {
                provider4
               = new SwitchingProvider<>(
                this, 12);
            reviewVeneerProvider
               = (Provider) provider4;
          }
          Builder builder5 = builder4.put(
          ReviewSubmitter.class, provider4);
          Provider provider5 = transitSystemVeneerProvider;
          if (provider5 == null) {
                provider5
               = new SwitchingProvider<>(
                this, 18);
            transitSystemVeneerProvider
               = (Provider) provider5;
          }
          Builder builder6 = builder5.put(
          TransitCallback.class, provider5);
          // The field is typed to AddAPlaceController, but the entry is keyed by PlaceSubmitter. A
          // lookup by AddAPlaceController.class finds no entry in this map.
          Provider provider6 = addAPlaceProvider;
          if (provider6 == null) {
                provider6
               = new SwitchingProvider<>(
                this, 20);
            addAPlaceProvider
               = (Provider) provider6;
          }
          Builder builder7 = builder6.put(
          PlaceSubmitter.class, provider6);
          Provider provider7 = backupProvider;
          if (provider7 == null) {
                provider7
               = new SwitchingProvider<>(
                this, 37);
            backupProvider
               = (Provider) provider7;
          }
          Builder builder8 = builder7.put(
          BackupHook.class, provider7);
          // Keyed by OverlayHook. OverlayController, this field's type, is also listed in the
          // class set passed to the VeneerManager below.
          Provider provider8 = overlayProvider;
          if (provider8 == null) {
                provider8
               = new SwitchingProvider<>(
                this, 38);
            overlayProvider
               = (Provider) provider8;
          }
          Builder builder9 = builder8.put(
          OverlayHook.class, provider8);
          Provider provider9 = cardUiProvider;
          if (provider9 == null) {
                provider9
               = new SwitchingProvider<>(
                this, 40);
            cardUiProvider
               = (Provider) provider9;
          }
          Builder builder10 = builder9.put(
          CardUiHook.class, provider9);
          Provider provider10 = cloudMessageProvider;
          if (provider10 == null) {
                provider10
               = new SwitchingProvider<>(
                this, 59);
            cloudMessageProvider
               = (Provider) provider10;
          }
          Builder builder11 = builder10.put(
          CloudMessageHook.class, provider10);
          // Typed to ContributionsPresenter but keyed by ContributionController.
          Provider provider11 = contributionsProvider;
          if (provider11 == null) {
                provider11
               = new SwitchingProvider<>(
                this, 60);
            contributionsProvider
               = (Provider) provider11;
          }
          Builder builder12 = builder11.put(
          ContributionController.class, provider11);
          Provider provider12 = directionsProvider;
          if (provider12 == null) {
                provider12
               = new SwitchingProvider<>(
                this, 61);
            directionsProvider
               = (Provider) provider12;
          }
          Builder builder13 = builder12.put(
          DirectionsApi.class, provider12);
          // DirectionsManager comes from savedRouteProvider, not directionsProvider. That field
          // backs only the DirectionsApi entry, and directionsHostProvider backs
          // DirectionsHostApi.
          Provider provider13 = savedRouteProvider;
          if (provider13 == null) {
                provider13
               = new SwitchingProvider<>(
                this, 69);
            savedRouteProvider
               = (Provider) provider13;
          }
          Builder builder14 = builder13.put(
          DirectionsManager.class, provider13);
          Provider provider14 = droppedPinProvider;
          if (provider14 == null) {
                provider14
               = new SwitchingProvider<>(
                this, 70);
            droppedPinProvider
               = (Provider) provider14;
          }
          Builder builder15 = builder14.put(
          DroppedPinStateObserver.class, provider14);
          Provider provider15 = experiencesProvider;
          if (provider15 == null) {
                provider15
               = new SwitchingProvider<>(
                this, 71);
            experiencesProvider
               = (Provider) provider15;
          }
          Builder builder16 = builder15.put(
          ExperienceSheetView.class, provider15);
          Provider provider16 = experienceOverlayProvider;
          if (provider16 == null) {
                provider16
               = new SwitchingProvider<>(
                this, 73);
            experienceOverlayProvider
               = (Provider) provider16;
          }
          Builder builder17 = builder16.put(
          ExperienceOverlayListener.class, provider16);
          Provider provider17 = exploreProvider;
          if (provider17 == null) {
                provider17
               = new SwitchingProvider<>(
                this, 76);
            exploreProvider
               = (Provider) provider17;
          }
          Builder builder18 = builder17.put(
          ExploreListener.class, provider17);
          Provider provider18 = feedbackProvider;
          if (provider18 == null) {
                provider18
               = new SwitchingProvider<>(
                this, 77);
            feedbackProvider
               = (Provider) provider18;
          }
          Builder builder19 = builder18.put(
          FeedbackManager.class, provider18);
          Provider provider19 = locationTrackingProvider;
          if (provider19 == null) {
                provider19
               = new SwitchingProvider<>(
                this, 81);
            locationTrackingProvider
               = (Provider) provider19;
          }
          Builder builder20 = builder19.put(
          LocationTrackingHook.class, provider19);
          // Keyed by IntentHandler. PresenceIntentHandler, this field's type, is also listed in
          // the class set below.
          Provider provider20 = presenceProvider;
          if (provider20 == null) {
                provider20
               = new SwitchingProvider<>(
                this, 82);
            presenceProvider
               = (Provider) provider20;
          }
          Builder builder21 = builder20.put(
          IntentHandler.class, provider20);
          // Keyed by LayersController. The class set below lists LayersPageHost, a different
          // class.
          Provider provider21 = layersPageProvider;
          if (provider21 == null) {
                provider21
               = new SwitchingProvider<>(
                this, 85);
            layersPageProvider
               = (Provider) provider21;
          }
          Builder builder22 = builder21.put(
          LayersController.class, provider21);
          // The LayerPanelHook entry takes its provider from layerPanelProvider. This method never
          // reads or writes the public layerPanelHookProvider field.
          Provider provider22 = layerPanelProvider;
          if (provider22 == null) {
                provider22
               = new SwitchingProvider<>(
                this, 106);
            layerPanelProvider
               = (Provider) provider22;
          }
          Builder builder23 = builder22.put(
          LayerPanelHook.class, provider22);
          Provider provider23 = localStreamProvider;
          if (provider23 == null) {
                provider23
               = new SwitchingProvider<>(
                this, 107);
            localStreamProvider
               = (Provider) provider23;
          }
          Builder builder24 = builder23.put(
          LocalStreamModel.class, provider23);
          Provider provider24 = locationSharingProvider;
          if (provider24 == null) {
                provider24
               = new SwitchingProvider<>(
                this, 109);
            locationSharingProvider
               = (Provider) provider24;
          }
          Builder builder25 = builder24.put(
          LocationSharingHook.class, provider24);
          Provider provider25 = layoutProvider;
          if (provider25 == null) {
                provider25
               = new SwitchingProvider<>(
                this, 114);
            layoutProvider
               = (Provider) provider25;
          }
          Builder builder26 = builder25.put(
          LayoutHook.class, provider25);
          Provider provider26 = majorEventsProvider;
          if (provider26 == null) {
                provider26
               = new SwitchingProvider<>(
                this, 116);
            majorEventsProvider
               = (Provider) provider26;
          }
          Builder builder27 = builder26.put(
          MajorEventsHook.class, provider26);
          Provider provider27 = highlightsProvider;
          if (provider27 == null) {
                provider27
               = new SwitchingProvider<>(
                this, 118);
            highlightsProvider
               = (Provider) provider27;
          }
          Builder builder28 = builder27.put(
          HighlightsHost.class, provider27);
          Provider provider28 = mapsActivityProvider;
          if (provider28 == null) {
                provider28
               = new SwitchingProvider<>(
                this, 119);
            mapsActivityProvider
               = (Provider) provider28;
          }
          Builder builder29 = builder28.put(
          TimelineActionListener.class, provider28);
          Provider provider29 = myLocationStateProvider;
          if (provider29 == null) {
                provider29
               = new SwitchingProvider<>(
                this, 132);
            myLocationStateProvider
               = (Provider) provider29;
          }
          Builder builder30 = builder29.put(
          MyLocationStateHook.class, provider29);
          // Keyed by MyLocationHostHook. MyLocationHost, this field's type, is also listed in the
          // class set below.
          Provider provider30 = myLocationHostProvider;
          if (provider30 == null) {
                provider30
               = new SwitchingProvider<>(
                this, 133);
            myLocationHostProvider
               = (Provider) provider30;
          }
          Builder builder31 = builder30.put(
          MyLocationHostHook.class, provider30);
          Provider provider31 = navigationUiProvider;
          if (provider31 == null) {
                provider31
               = new SwitchingProvider<>(
                this, 136);
            navigationUiProvider
               = (Provider) provider31;
          }
          Builder builder32 = builder31.put(
          NavigationUiHook.class, provider31);
          Provider provider32 = nfcProvider;
          if (provider32 == null) {
                provider32
               = new SwitchingProvider<>(
                this, 137);
            nfcProvider
               = (Provider) provider32;
          }
          Builder builder33 = builder32.put(
          NfcProviderRegistry.class, provider32);
          Provider provider33 = offlineProvider;
          if (provider33 == null) {
                provider33
               = new SwitchingProvider<>(
                this, 138);
            offlineProvider
               = (Provider) provider33;
          }
          Builder builder34 = builder33.put(
          OfflineProvider.class, provider33);
          Provider provider34 = passiveAssistProvider;
          if (provider34 == null) {
                provider34
               = new SwitchingProvider<>(
                this, 139);
            passiveAssistProvider
               = (Provider) provider34;
          }
          Builder builder35 = builder34.put(
          TriggerListener.class, provider34);
          Provider provider35 = parkingLocationProvider;
          if (provider35 == null) {
                provider35
               = new SwitchingProvider<>(
                this, 147);
            parkingLocationProvider
               = (Provider) provider35;
          }
          Builder builder36 = builder35.put(
          ParkingLocationSource.class, provider35);
          Provider provider36 = personalPlacesManagerProvider;
          if (provider36 == null) {
                provider36
               = new SwitchingProvider<>(
                this, 148);
            personalPlacesManagerProvider
               = (Provider) provider36;
          }
          Builder builder37 = builder36.put(
          PersonalPlacesStore.class, provider36);
          Provider provider37 = personalPlacesNotifierProvider;
          if (provider37 == null) {
                provider37
               = new SwitchingProvider<>(
                this, 152);
            personalPlacesNotifierProvider
               = (Provider) provider37;
          }
          Builder builder38 = builder37.put(
          PersonalPlacesListener.class, provider37);
          Provider provider38 = listSharingProvider;
          if (provider38 == null) {
                provider38
               = new SwitchingProvider<>(
                this, 153);
            listSharingProvider
               = (Provider) provider38;
          }
          Builder builder39 = builder38.put(
          ListSharingRequest.class, provider38);
          // photoProvider is typed to PhotoController but keyed by PhotoCache.
          Provider provider39 = photoProvider;
          if (provider39 == null) {
                provider39
               = new SwitchingProvider<>(
                this, 155);
            photoProvider
               = (Provider) provider39;
          }
          Builder builder40 = builder39.put(
          PhotoCache.class, provider39);
          Provider provider40 = placePageVeneerProvider;
          if (provider40 == null) {
                provider40
               = new SwitchingProvider<>(
                this, 156);
            placePageVeneerProvider
               = (Provider) provider40;
          }
          Builder builder41 = builder40.put(
          PlacePresenter.class, provider40);
          Provider provider41 = reservationProvider;
          if (provider41 == null) {
                provider41
               = new SwitchingProvider<>(
                this, 159);
            reservationProvider
               = (Provider) provider41;
          }
          Builder builder42 = builder41.put(
          ReservationComponent.class, provider41);
          Provider provider42 = hotelProvider;
          if (provider42 == null) {
                provider42
               = new SwitchingProvider<>(
                this, 160);
            hotelProvider
               = (Provider) provider42;
          }
          Builder builder43 = builder42.put(
          HotelWebView.class, provider42);
          Provider provider43 = placePhotoPickerProvider;
          if (provider43 == null) {
                provider43
               = new SwitchingProvider<>(
                this, 161);
            placePhotoPickerProvider
               = (Provider) provider43;
          }
          Builder builder44 = builder43.put(
          PhotoPickerProvider.class, provider43);
          Provider provider44 = planningItemsProvider;
          if (provider44 == null) {
                provider44
               = new SwitchingProvider<>(
                this, 162);
            planningItemsProvider
               = (Provider) provider44;
          }
          Builder builder45 = builder44.put(
          PlanningItemsView.class, provider44);
          Provider provider45 = planningProvider;
          if (provider45 == null) {
                provider45
               = new SwitchingProvider<>(
                this, 164);
            planningProvider
               = (Provider) provider45;
          }
          Builder builder46 = builder45.put(
          PlanningView.class, provider45);
          Provider provider46 = zeroStateProvider;
          if (provider46 == null) {
                provider46
               = new SwitchingProvider<>(
                this, 165);
            zeroStateProvider
               = (Provider) provider46;
          }
          Builder builder47 = builder46.put(
          VisibilityListener.class, provider46);
          Provider provider47 = reportMapIssueProvider;
          if (provider47 == null) {
                provider47
               = new SwitchingProvider<>(
                this, 167);
            reportMapIssueProvider
               = (Provider) provider47;
          }
          Builder builder48 = builder47.put(
          ReportMapIssueNavigator.class, provider47);
          Provider provider48 = reportMissingRoadProvider;
          if (provider48 == null) {
                provider48
               = new SwitchingProvider<>(
                this, 180);
            reportMissingRoadProvider
               = (Provider) provider48;
          }
          Builder builder49 = builder48.put(
          RoadReportCallback.class, provider48);
          Provider provider49 = searchProvider;
          if (provider49 == null) {
                provider49
               = new SwitchingProvider<>(
                this, 181);
            searchProvider
               = (Provider) provider49;
          }
          Builder builder50 = builder49.put(
          SearchService.class, provider49);
          Provider provider50 = settingsProvider;
          if (provider50 == null) {
                provider50
               = new SwitchingProvider<>(
                this, 190);
            settingsProvider
               = (Provider) provider50;
          }
          Builder builder51 = builder50.put(
          SettingsHook.class, provider50);
          // Keyed by StartPageHook. StartPageController appears in the class set below, not as a
          // map key.
          Provider provider51 = startPageProvider;
          if (provider51 == null) {
                provider51
               = new SwitchingProvider<>(
                this, 191);
            startPageProvider
               = (Provider) provider51;
          }
          Builder builder52 = builder51.put(
          StartPageHook.class, provider51);
          Provider provider52 = markerProvider;
          if (provider52 == null) {
                provider52
               = new SwitchingProvider<>(
                this, 195);
            markerProvider
               = (Provider) provider52;
          }
          Builder builder53 = builder52.put(
          Marker.class, provider52);
          Provider provider53 = trafficProvider;
          if (provider53 == null) {
                provider53
               = new SwitchingProvider<>(
                this, 196);
            trafficProvider
               = (Provider) provider53;
          }
          Builder builder54 = builder53.put(
          TrafficHook.class, provider53);
          Provider provider54 = tutorialProvider;
          if (provider54 == null) {
                provider54
               = new SwitchingProvider<>(
                this, 198);
            tutorialProvider
               = (Provider) provider54;
          }
          Builder builder55 = builder54.put(
          TutorialHook.class, provider54);
          Provider provider55 = offeringsProvider;
          if (provider55 == null) {
                provider55
               = new SwitchingProvider<>(
                this, 199);
            offeringsProvider
               = (Provider) provider55;
          }
          Builder builder56 = builder55.put(
          OfferingsHook.class, provider55);
          Provider provider56 = postTripProvider;
          if (provider56 == null) {
                provider56
               = new SwitchingProvider<>(
                this, 200);
            postTripProvider
               = (Provider) provider56;
          }
          Builder builder57 = builder56.put(
          PostTripHook.class, provider56);
          Provider provider57 = ugcTasksProvider;
          if (provider57 == null) {
                provider57
               = new SwitchingProvider<>(
                this, 202);
            ugcTasksProvider
               = (Provider) provider57;
          }
          Builder builder58 = builder57.put(
          TaskRequestSink.class, provider57);
          Provider provider58 = ugcPhotoProvider;
          if (provider58 == null) {
                provider58
               = new SwitchingProvider<>(
                this, 203);
            ugcPhotoProvider
               = (Provider) provider58;
          }
          Builder builder59 = builder58.put(
          PhotoModel.class, provider58);
          Provider provider59 = labsProvider;
          if (provider59 == null) {
                provider59
               = new SwitchingProvider<>(
                this, 205);
            labsProvider
               = (Provider) provider59;
          }
          Builder builder60 = builder59.put(
          LabsHook.class, provider59);
          Provider provider60 = experimentsProvider;
          if (provider60 == null) {
                provider60
               = new SwitchingProvider<>(
                this, 206);
            experimentsProvider
               = (Provider) provider60;
          }
          Builder builder61 = builder60.put(
          ExperimentsHook.class, provider60);
          Provider provider61 = preferencesProvider;
          if (provider61 == null) {
                provider61
               = new SwitchingProvider<>(
                this, 207);
            preferencesProvider
               = (Provider) provider61;
          }
          Builder builder62 = builder61.put(
          PreferenceChangeListener.class, provider61);
          Provider provider62 = myMapsProvider;
          if (provider62 == null) {
                provider62
               = new SwitchingProvider<>(
                this, 208);
            myMapsProvider
               = (Provider) provider62;
          }
          Builder builder63 = builder62.put(
          MapLoadController.class, provider62);
          // wearableProvider is typed to WearableSyncController but keyed by
          // FragmentStackCallbacks.
          Provider provider63 = wearableProvider;
          if (provider63 == null) {
                provider63
               = new SwitchingProvider<>(
                this, 209);
            wearableProvider
               = (Provider) provider63;
          }
          Builder builder64 = builder63.put(
          FragmentStackCallbacks.class, provider63);
          Provider provider64 = notificationProvider;
          if (provider64 == null) {
                provider64
               = new SwitchingProvider<>(
                this, 218);
            notificationProvider
               = (Provider) provider64;
          }
          Builder builder65 = builder64.put(
          NotificationHandler.class, provider64);
          Provider provider65 = directionsHostProvider;
          if (provider65 == null) {
                provider65
               = new SwitchingProvider<>(
                this, 220);
            directionsHostProvider
               = (Provider) provider65;
          }
          Builder builder66 = builder65.put(
          DirectionsHostApi.class, provider65);
          Provider provider66 = ugcClientNotificationProvider;
          if (provider66 == null) {
                provider66
               = new SwitchingProvider<>(
                this, 221);
            ugcClientNotificationProvider
               = (Provider) provider66;
          }
          Builder builder67 = builder66.put(
          ClientNotificationHook.class, provider66);
          Provider provider67 = offlineHeaderProvider;
          if (provider67 == null) {
                provider67
               = new SwitchingProvider<>(
                this, 222);
            offlineHeaderProvider
               = (Provider) provider67;
          }
          Builder builder68 = builder67.put(
          OfflineHeaderHook.class, provider67);
          Provider provider68 = transitGoProvider;
          if (provider68 == null) {
                provider68
               = new SwitchingProvider<>(
                this, 224);
            transitGoProvider
               = (Provider) provider68;
          }
          Builder builder69 = builder68.put(
          TransitGoHook.class, provider68);
          Provider provider69 = surveyProvider;
          if (provider69 == null) {
                provider69
               = new SwitchingProvider<>(
                this, 225);
            surveyProvider
               = (Provider) provider69;
          }
          Builder builder70 = builder69.put(
          SurveyTrigger.class, provider69);
          Provider provider70 = commuteSetupProvider;
          if (provider70 == null) {
                provider70
               = new SwitchingProvider<>(
                this, 226);
            commuteSetupProvider
               = (Provider) provider70;
          }
          Builder builder71 = builder70.put(
          CommuteSetupHook.class, provider70);
          Provider provider71 = sharedStateProvider;
          if (provider71 == null) {
                provider71
               = new SwitchingProvider<>(
                this, 227);
            sharedStateProvider
               = (Provider) provider71;
          }
          Builder builder72 = builder71.put(
          SharedStateCache.class, provider71);
          Provider provider72 = happinessProvider;
          if (provider72 == null) {
                provider72
               = new SwitchingProvider<>(
                this, 228);
            happinessProvider
               = (Provider) provider72;
          }
          Builder builder73 = builder72.put(
          HappinessHook.class, provider72);
          // Keyed by IAmHereHook. HereManager, this field's type, is also listed in the class set
          // below.
          Provider provider73 = iAmHereProvider;
          if (provider73 == null) {
                provider73
               = new SwitchingProvider<>(
                this, 229);
            iAmHereProvider
               = (Provider) provider73;
          }
          Builder builder74 = builder73.put(
          IAmHereHook.class, provider73);
          Provider provider74 = shortcutsProvider;
          if (provider74 == null) {
                provider74
               = new SwitchingProvider<>(
                this, 232);
            shortcutsProvider
               = (Provider) provider74;
          }
          Builder builder75 = builder74.put(
          ShortcutsHook.class, provider74);
          Provider provider75 = loginProvider;
          if (provider75 == null) {
                provider75
               = new SwitchingProvider<>(
                this, 277);
            loginProvider
               = (Provider) provider75;
          }
          Builder builder76 = builder75.put(
          LoginObserver.class, provider75);
          Provider provider76 = promotionProvider;
          if (provider76 == null) {
                provider76
               = new SwitchingProvider<>(
                this, 278);
            promotionProvider
               = (Provider) provider76;
          }
          Builder builder77 = builder76.put(
          PromotionMarker.class, provider76);
          Provider provider77 = riddlerProvider;
          if (provider77 == null) {
                provider77
               = new SwitchingProvider<>(
                this, 279);
            riddlerProvider
               = (Provider) provider77;
          }
          Builder builder78 = builder77.put(
          RiddlerController.class, provider77);
          // Last binding. Its put is chained straight into build(), so a new binding must be added
          // before that call.
          Provider provider78 = yourDirectionsProvider;
          if (provider78 == null) {
                provider78
               = new SwitchingProvider<>(
                this, 280);
            yourDirectionsProvider
               = (Provider) provider78;
          }
          // build() throws IllegalArgumentException if the same key class was put twice, so each
          // interface may appear only once. Such a failure, like any exception thrown above,
          // leaves the sentinel in place. The provider fields already filled stay filled and are
          // reused on the next attempt. The map iterates in put order, which here is ascending id
          // order.
          ImmutableMap map = builder78.put(
                          YourDirectionsCardHook.class, provider78)
                      .build();
          // Classes passed to the VeneerManager as a set alongside the provider map.
          Class[] classesArray = new Class[]{
              PresenceIntentHandler.class,
              OverlayController.class,
              MyLocationHost.class,
              LayersPageHost.class,
              StartPageController.class, HereManager.class};
          // Sized for the six classes in the array. A class listed twice would collapse to a
          // single entry.
          HashSet classesSet = Sets.newHashSetWithExpectedSize(classesArray.length);
          Collections.addAll(classesSet, classesArray);
          // copyOf keeps the HashSet's iteration order, which need not match the array order.
          // Nothing should rely on the array order surviving into this set.
          ImmutableSet reservedMarkers = ImmutableSet.copyOf(classesSet);
          // Takes the executor, the finished provider map and the class set. The manager is not
          // stored until reentrantCheck below accepts it.
          VeneerManager myManager = new VeneerManager(veneerExecutor, map, reservedMarkers);
          // reentrantCheck returns myManager while the field still holds the sentinel. Building
          // the VeneerManager is the one step here that runs code outside this component. If that
          // code called back into this method on the same thread, the reentrant monitor let it
          // through, and it may already have stored a different manager. In that case
          // reentrantCheck throws IllegalStateException instead of replacing it, so only one
          // manager is ever stored.
          veneerManager
               = DoubleCheck.reentrantCheck(
          veneerManager,
          myManager);
          // The instance just stored: reentrantCheck either returned it or threw.
          local = myManager;
        }
      }
    }
    // Either the manager read on the fast path or the one built above. Both paths reach here only
    // with a non-sentinel value, so the cast never meets the sentinel.
    return (VeneerManager) local;
  }
}
