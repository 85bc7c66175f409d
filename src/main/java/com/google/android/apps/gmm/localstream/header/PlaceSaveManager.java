/*
 * Collects the place actions used by the header code: checking whether a place can be saved,
 * writing it, checking in to the timeline, opening its place page, finding its stored personal
 * place, gathering followed-area debug info and reading power-save state. Every collaborator comes
 * through the constructor, most as dagger Lazy, so each is obtained only when a method calls
 * get(). Other classes in the package read its public fields directly, among them the two
 * executors, the FeatureId subscriber registry used for change notices, the feedback manager and
 * the sign-in and personal-places APIs. Asynchronous results come back through small callback
 * classes such as RefreshCallback and FollowedAreasListener.
 */
package com.google.android.apps.gmm.localstream.header;

import android.os.Build;
import android.os.PowerManager;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ItemReference;
import com.google.android.apps.gmm.feedback.report.DebugInfo;
import com.google.android.apps.gmm.feedback.report.DebugInfoBuilderBase;
import com.google.android.apps.gmm.feedback.report.FeedbackManager;
import com.google.android.apps.gmm.localstream.library.area.PlaceListService;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.login.api.LoginView;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.mapsactivity.timeline.ConsentCallback;
import com.google.android.apps.gmm.mapsactivity.timeline.TimelineDependencies;
import com.google.android.apps.gmm.mapsactivity.timeline.UdcConsentResultHandler;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlaceCollection;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesManager;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore4;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace2;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceIdentifier;
import com.google.android.apps.gmm.place.api.PlaceLaunchParamsBuilder;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.place.api.PlaceTab;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.gmm.shared.util.threading.ResultCallbackAdapter;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.view.toast.ToastManager;
import com.google.au.proto.RouteDetails;
import com.google.common.util.a.bl;
import com.google.common.util.a.cc;
import com.google.common.util.a.cg;
import com.google.common.util.a.cx;
import com.google.maps.proto.UserActionEvent;

import dagger.Lazy;

public final class PlaceSaveManager {
    public final Lazy<EventLogger> assistantManager;
    public final Lazy<ToastManager> toaster;
    public final cg backgroundExecutor;
    private final Lazy<ClockProvider> clock;
    public final WeakSubscriberRegistry<FeatureId> featureIdObservable;
    public final Lazy<FeedbackManager> feedbackManager;
    public final BaseFragmentActivity fragment;
    private final Lazy<PlaceListService> localStreamService;
    public final Lazy<AccountManager2> signIn;
    public final LoginView signInObservable;
    private final Lazy<PersonalPlaceCollection> unsyncedStore;
    public final Lazy<PersonalPlacesManager> unsyncedStoreApi;
    public final cg uiExecutor;
    private final Lazy<PersonalPlacesStore4> writer;
    private final Lazy<PlacePresenter> placePageManager;
    private final Lazy<TimelineDependencies> googleTimeline;

    /**
     * executorService2 becomes uiExecutor and executorService22 becomes backgroundExecutor;
     * swapping the two arguments swaps which executor every caller gets.
     */
    @f.b.a_2
    public PlaceSaveManager(DefaultBase defaultBase, BaseFragmentActivity baseFragmentActivity, Lazy<ToastManager> lazy, Lazy<FeedbackManager> lazy2, Lazy<PlaceListService> lazy3, Lazy<ClockProvider> lazy4, Lazy<AccountManager2> lazy5, LoginView loginView, Lazy<PersonalPlaceCollection> lazy6, Lazy<PersonalPlacesStore4> lazy7, Lazy<PersonalPlacesManager> lazy8, Lazy<PlacePresenter> lazy9, Lazy<EventLogger> lazy10, Lazy<TimelineDependencies> lazy11, cg executorService2, cg executorService22, WeakSubscriberRegistry<FeatureId> weakSubscriberRegistry) {
        this.fragment = baseFragmentActivity;
        this.toaster = lazy;
        this.feedbackManager = lazy2;
        this.localStreamService = lazy3;
        this.clock = lazy4;
        this.signIn = lazy5;
        this.signInObservable = loginView;
        this.unsyncedStore = lazy6;
        this.writer = lazy7;
        this.unsyncedStoreApi = lazy8;
        this.placePageManager = lazy9;
        this.assistantManager = lazy10;
        this.googleTimeline = lazy11;
        this.uiExecutor = executorService2;
        this.backgroundExecutor = executorService22;
        this.featureIdObservable = weakSubscriberRegistry;
    }

    public final boolean canSavePlace(Place place) {
        // All three conditions must hold: the personal-places API reports hasPlaces, the feature
        // id is valid, and a LatLng is present. SavePlaceTask checks this before it touches any
        // list.
        return this.unsyncedStoreApi.get().hasPlaces() && FeatureId.isValid(place.getFeatureId()) && place.getLatLng() != null;
    }

    public final void savePlace(Place place) {
        ItemReference itemReference = new ItemReference<>(null, place, true, true);
        ClockProvider a2 = this.clock.get();
        // RefreshCallback runs on the clock provider's listener executor when the reference
        // reports a result, and notifies the FeatureId subscribers of this place.
        itemReference.addListener(new RefreshCallback(this, place), a2.listenerExecutor.get(), false);
        this.writer.get().save(itemReference);
    }

    public final void checkInTimeline(Place place, boolean z, UserActionEvent userActionEvent, CheckInCallback checkInCallback) {
        // The place details are parsed as RouteDetails. This proto and the user action event are
        // each wrapped in a SerializableProto before being handed, together with the callback and
        // z, to the RenderEngine consent callback.
        RouteDetails routeDetails = place.details.parse((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE);
        SerializableProto<RouteDetails> serializableProto = new SerializableProto<>(routeDetails);
        SerializableProto<UserActionEvent> serializableProto2 = new SerializableProto<>(userActionEvent);
        TimelineDependencies a2 = this.googleTimeline.get();
        ConsentCallback renderEngine = new RenderEngine(serializableProto, serializableProto2, checkInCallback, z);
        // If consent is already held, the callback runs at once with the timeline's activity.
        // Otherwise a consent request is started under the tag timeline_checkin, and
        // UdcConsentResultHandler hands its outcome to the same callback.
        if (a2.timelineStore.hasConsent()) {
            renderEngine.onConsentGranted(a2.activity);
        } else {
            a2.navigator.requestConsent(new UdcConsentResultHandler(renderEngine)).start("timeline_checkin");
        }
    }

    public final void showPlacePage(Place place, @f.a.a_2 PlaceTab placeTab) {
        PlacePresenter a2 = this.placePageManager.get();
        PlaceLaunchParamsBuilder placeLaunchParamsBuilder = new PlaceLaunchParamsBuilder();
        // Opens the page expanded with the header shown and photos and menu turned off; placeTab
        // may be null.
        placeLaunchParamsBuilder.placeHolder = new ItemReference<>(null, place, true, true);
        placeLaunchParamsBuilder.headerAction = SheetState.EXPANDED;
        placeLaunchParamsBuilder.initialTab = placeTab;
        placeLaunchParamsBuilder.showHeader = true;
        placeLaunchParamsBuilder.hasPhotos = false;
        placeLaunchParamsBuilder.hasMenu = false;
        a2.showPageAnimated(placeLaunchParamsBuilder, false, null);
    }

    @f.a.a_2
    public final PersonalPlace2 findPersonalPlace(Place place) {
        // Returns null whenever the personal-places API has no places, the same gate canSavePlace
        // uses; otherwise the lookup key is the feature id plus the LatLng.
        if (this.unsyncedStoreApi.get().hasPlaces()) {
            PersonalPlaceCollection a2 = this.unsyncedStore.get();
            FeatureId featureId = place.getFeatureId();
            LatLng2 latLng = place.getLatLng();
            return a2.getPersonalPlace(new PlaceIdentifier(featureId, latLng));
        }
        return null;
    }

    public final cc<DebugInfo> loadFollowedAreas(DebugInfoBuilderBase debugInfoBuilderBase) {
        // The cx is returned at once and gets its DebugInfo later from FollowedAreasListener,
        // which is attached to the followed-areas result through ResultCallbackAdapter and run on
        // uiExecutor.
        cx<DebugInfo> cxVar = new cx<>();
        cc followedAreas = this.localStreamService.get().getFollowedAreas();
        FollowedAreasListener followedAreasListener = new FollowedAreasListener(cxVar, debugInfoBuilderBase);
        cg executor = this.uiExecutor;
        ResultCallbackAdapter adapter = new ResultCallbackAdapter(followedAreasListener);
        followedAreas.a(new bl<>(followedAreas, adapter), executor);
        return cxVar;
    }

    public final boolean isPowerSaveMode() {
        PowerManager powerManager = (PowerManager) this.fragment.getSystemService("power");
        // Below API 21 the result is false, and the && short-circuits, so
        // PowerManager.isPowerSaveMode, which API 21 introduced, is not called on older devices.
        return Build.VERSION.SDK_INT >= 21 && powerManager.isPowerSaveMode();
    }
}
