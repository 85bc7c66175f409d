/*
 * Shows one place list, or the starred-places list, as a sliding bottom-sheet page with a toolbar,
 * a details body and a row of buttons. Setup in b restores the list holder from a bundle and
 * builds the presenters. For a user list it also watches the holder for changes and, when needed,
 * starts a server sync. It registers event handlers, posts an OPEN operation and logs an
 * impression and a user action. a builds and binds the three layouts, and e turns the current
 * expansionState into page state for the sheet. onSheetChanged pushes that same expansionState
 * into the camera, the hero image and the toolbar. t, g and onStop undo the listeners, clear the
 * bindings and post CLOSE, so a depends on fields set in b and e depends on holders and the slider
 * set in a.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.s;
import android.support.v4.app.y;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.dp;
import com.google.ag.ds;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.UE3Event;
import com.google.android.apps.gmm.ai.logging.UE3EventBase;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.UserActionEvent;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.ExpandingStateHolder;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.page.state.HeaderTypes;
import com.google.android.apps.gmm.base.animation.MapViewOptions;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.base.animation.SheetChangeListener;
import com.google.android.apps.gmm.base.views.expandingscrollview.ExpandingScrollView;
import com.google.android.apps.gmm.base.views.sheet.SheetController;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.base.views.sheet.SheetStatePolicy;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.Listener;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.mapsactivity.api.MapsActivityManager;
import com.google.android.apps.gmm.mylocation.state.MyLocationMode;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore2;
import com.google.android.apps.gmm.personalplaces.constellations.details.actions.ConstellationDetailsFactory;
import com.google.android.apps.gmm.personalplaces.constellations.details.actions.DetailsCoordinator;
import com.google.android.apps.gmm.personalplaces.constellations.details.actions.DetailsPagePresenter;
import com.google.android.apps.gmm.personalplaces.constellations.details.actions.DetailsPagePresenterFactory;
import com.google.android.apps.gmm.personalplaces.constellations.details.actions.HeroImageSectionFactory;
import com.google.android.apps.gmm.personalplaces.constellations.details.actions.ListProgressHeaderFactory;
import com.google.android.apps.gmm.personalplaces.constellations.details.actions.ListSharingViewModelFactory;
import com.google.android.apps.gmm.personalplaces.constellations.details.actions.ListTabModel;
import com.google.android.apps.gmm.personalplaces.constellations.details.actions.PlaceItemViewModelFactory;
import com.google.android.apps.gmm.personalplaces.constellations.details.actions.PlaceListDetailsViewModel;
import com.google.android.apps.gmm.personalplaces.constellations.details.layout.ButtonsLayout;
import com.google.android.apps.gmm.personalplaces.constellations.details.layout.ConstellationDetailsLayout2;
import com.google.android.apps.gmm.personalplaces.constellations.details.layout.ToolbarLayout;
import com.google.android.apps.gmm.personalplaces.constellations.details.listdetails.AnimateHeaderRunnable;
import com.google.android.apps.gmm.personalplaces.constellations.details.listdetails.HeroImageSheetCallback;
import com.google.android.apps.gmm.personalplaces.constellations.details.listdetails.HeroImageSheetCallbackFactory;
import com.google.android.apps.gmm.personalplaces.constellations.details.listdetails.ListActionHandler;
import com.google.android.apps.gmm.personalplaces.constellations.details.listdetails.ListItemBinder;
import com.google.android.apps.gmm.personalplaces.constellations.details.listdetails.PlaceClusterCamera;
import com.google.android.apps.gmm.personalplaces.constellations.details.listdetails.PlaceListResponseHandler;
import com.google.android.apps.gmm.personalplaces.constellations.details.listdetails.PlaceListSheetController;
import com.google.android.apps.gmm.personalplaces.constellations.details.listdetails.PlaceListSyncManager;
import com.google.android.apps.gmm.personalplaces.constellations.details.listdetails.SheetControllerFactory;
import com.google.android.apps.gmm.personalplaces.constellations.details.viewmodels.ConstellationDetailsPage;
import com.google.android.apps.gmm.personalplaces.constellations.details.viewmodels.ConstellationSettingsModel;
import com.google.android.apps.gmm.personalplaces.constellations.details.viewmodels.ConstellationSharingModel;
import com.google.android.apps.gmm.personalplaces.constellations.listactions.PlaceListHelper;
import com.google.android.apps.gmm.personalplaces.constellations.promo.EditPlaceNotePromo;
import com.google.android.apps.gmm.personalplaces.corpus.ClientKey;
import com.google.android.apps.gmm.personalplaces.corpus.MyMapsFeature;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;
import com.google.android.apps.gmm.personalplaces.events.PlaceOperation;
import com.google.android.apps.gmm.personalplaces.events.PlaceOperationRequest;
import com.google.android.apps.gmm.personalplaces.events.PlaceOperationType;
import com.google.android.apps.gmm.personalplaces.events.StarringResult;
import com.google.android.apps.gmm.personalplaces.events.SyncEventBase;
import com.google.android.apps.gmm.place.heroimage.model.HeroImageModel;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.CurvularEnvironment;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.common.a.bf;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.common.logging.EventCode;
import com.google.common.logging.LogEventType;
import com.google.common.logging.LogLevel;
import com.google.common.logging.UiElementValue;
import com.google.common.logging.client.DirectionsEventType;
import com.google.common.logging.directions.LoggedPlaceEvent;
import com.google.common.logging.directions.LoggedPlaceEventBuilder;
import com.google.common.logging.directions.TransitRouteOptions;
import com.google.common.logging.directions.TransitRouteOptionsBuilder;
import com.google.common.util.a.ax;
import com.google.common.util.a.bz;
import com.google.common.util.a.cc;
import com.google.common.util.a.cx;
import com.google.maps.fuel.GmmFlags;
import com.google.maps.fuel.GmmFlagsBuilder;
import com.google.maps.fuel.GmmMode;
import com.google.maps.fuel.GmmOptions2;
import com.google.maps.fuel.GmmOptionsBuilder2;
import com.google.maps.fuel.GmmRequest;
import com.google.maps.fuel.GmmRequestBuilder;
import com.google.maps.proto.EditRecord;
import com.google.maps.proto.EditRecordBuilder;
import com.google.maps.proto.ExternalRef;
import com.google.maps.proto.ListRecord;
import com.google.maps.proto.ListSettings;
import com.google.maps.proto.ListType;
import com.google.maps.proto.PlaceRecord;
import com.google.maps.proto.PlaceRecordBuilder;
import com.google.maps.proto.TileUpdate;
import com.google.maps.sharing.RoleFlags;
import com.google.maps.sharing.SharingState;
import f.meta.Nullable;
import f.provide.Inject;
import f.provide.Provider;

/**
 * Implements SheetChangeListener and passes itself as both stateListener and sheetDelegate in the
 * page state built by e. Sheet changes therefore come back through onSheetChanged.
 */
public class PlaceListDetailsFragment extends BaseFragment implements SheetChangeListener {
    /**
     * Holder of the displayed user list. It is restored in b and saved by e(Bundle) under
     * "arg_my_maps_map". In starred mode it stays null, so every path that dereferences it is
     * guarded by starredPlacesList or throws NullPointerException.
     */
    @Nullable public ResultCallback<PlaceList2> mapEntityHolder;
    /**
     * Created in a from the host context. e later hands it to the page state as the sheet drag
     * listener.
     */
    @Nullable private PlaceListDetailsFragment$ListDetailsSlider listSlider;
    /**
     * Sync manager for a user list, set only on the non-starred path of b. t cancels its requests
     * if it exists.
     */
    @Nullable public PlaceListSyncManager listLoader;
    /**
     * Built in b in both modes, with a null list holder for starred places. a binds it into the
     * toolbar, onBackPressed toggles its expansion, and e unbinds it.
     */
    @Nullable public DetailsPagePresenter backPressHandler;
    /**
     * Camera helper, fetched for both modes before b branches, because onSheetChanged reads it
     * whenever aF holds. For a user list, b seeds it with the list and recomputes bounds from an
     * empty place set.
     */
    public PlaceClusterCamera listState;
    /**
     * Chooses between the starred-places path and the user-list path in b, onStop, the logging
     * code and e(Bundle). It is taken from the bundle flag that newInstance sets to false and
     * e(Bundle) writes back.
     */
    public boolean starredPlacesList;

    @Inject public Provider<ListTabModel> headerViewModelProvider;
    @Inject public Provider<ListItemBinder> bottomBarModelProvider;
    @Inject public Provider<PlaceListSyncManager> listLoaderProvider;
    @Inject public SheetController scrollingController;
    @Inject public Provider<DetailsCoordinator> sectionModelProvider;
    @Inject public HeroImageSheetCallbackFactory headerModule;
    @Inject public SheetControllerFactory viewBinderFactory;
    @Inject public DetailsPagePresenterFactory placeListDetailsFactory;
    @Inject public Provider<PlaceClusterCamera> listStateProvider;
    @Inject public EditPlaceNotePromo promoManager;
    @Inject public ConstellationDetailsFactory detailsComponentFactory;
    @Inject public EventBus eventBus;
    /**
     * Saves and restores the list holder in the state bundle. Its executorProvider also supplies
     * the executor on which the list-change listener is called.
     */
    @Inject public ClockProvider taskRunner;
    @Inject public Binder2 viewFactory;
    @Inject public MapsActivityManager mapsActivityController;
    @Inject public PersonalPlacesStore2 personalPlacesRepository;
    /**
     * Runs LoadPlacesRunnable on the background thread pool for the starred-places list.
     */
    @Inject public ExecutorProvider backgroundExecutor;
    @Inject public EventLogger uiEventDispatcher;
    /**
     * Receives the page state that e builds for the bottom sheet.
     */
    @Inject public PopupLifecycleListener bottomSheetManager;

    /**
     * Subscriber under which b registers four PlaceListEventSubscriber handlers. t unregisters it
     * from the same bus.
     */
    private FragmentHolder eventSubscriber;
    /**
     * Created with the fragment. b adds it to mapsActivityController and t removes it again.
     */
    private final ShareStateListener shareStateListener = new ShareStateListener(this);
    /**
     * Created in b and used as the page's touch router in e.
     */
    private PlaceListSheetCallback bottomSheetListener;
    /**
     * Details presenter: from sectionModelProvider for starred places, otherwise a
     * PlaceListDetailsViewModel built over the list holder. a binds it into the details layout and
     * takes the hero image model from it, and e calls refresh on it each time.
     */
    @Nullable public ConstellationDetailsPage placeListPresenter;
    /**
     * Built in a around the toolbar holder. onSheetChanged feeds it the sheet state, and
     * onConfigurationChanged cancels and restarts its animators.
     */
    @Nullable public PlaceListSheetController detailsController;
    /**
     * Built at the end of a from the presenter's hero image model and the details view.
     * onSheetChanged calls its onSlide with the current state.
     */
    @Nullable public HeroImageSheetCallback headerDecorator;
    /**
     * Holder for the details layout. Its view becomes the slider content and is what a returns.
     */
    @Nullable private ViewModelHolder<ConstellationDetailsPage> detailsViewHolder;
    /**
     * Holder for the toolbar layout, bound to backPressHandler. e uses its view as the page header
     * view.
     */
    @Nullable private ViewModelHolder<ConstellationSharingModel> listViewHolder;
    @Nullable private Listener<PlaceList2> listChangeListener;
    /**
     * Settings model bound into the buttons layout. updateHeaderVisibility toggles it from
     * expansionState.
     */
    @Nullable private ConstellationSettingsModel headerViewModel;
    /**
     * Holder for the buttons layout. e passes its view to setHeaderView.
     */
    @Nullable private ViewModelHolder<ConstellationSettingsModel> headerViewHolder;
    /**
     * Created at the end of b. e takes its expandingState once and then clears it.
     */
    @Nullable private ExpandingStateHolder expansionController;
    /**
     * Sheet state last chosen by e. onSheetChanged and updateHeaderVisibility read it;
     * onSheetChanged throws if it is still null.
     */
    @Nullable public SheetState expansionState;

    /**
     * Packs the list holder and a false starred flag into a new bundle. A fragment made here
     * therefore always takes the user-list path in b.
     */
    public static PlaceListDetailsFragment newInstance(ClockProvider taskRunner, ResultCallback<PlaceList2> mapEntity) {
        PlaceListDetailsFragment f = new PlaceListDetailsFragment();
        Bundle state = new Bundle();
        taskRunner.save(state, "arg_my_maps_map", mapEntity);
        state.putBoolean("is_starred_places_list", false);
        f.f(state);
        return f;
    }

    @Override
    public final void b(@Nullable Bundle state) {
        super.b(state);
        // A null bundle is replaced with k. Whichever bundle is used must carry the starred flag
        // and, for a user list, the saved holder.
        if (state == null) {
            state = k;
        }
        listState = listStateProvider.get();
        // Starred path: mapEntityHolder stays null and the list content is loaded in the
        // background by loadStarredPlaces. The flag has to be set before that call, because
        // loadStarredPlaces throws IllegalStateException when it is false.
        if (state.getBoolean("is_starred_places_list")) {
            starredPlacesList = true;
            placeListPresenter = sectionModelProvider.get();
            backPressHandler = placeListDetailsFactory.create(null, null);
            headerViewModel = headerViewModelProvider.get();
            loadStarredPlaces();
        } else {
            starredPlacesList = false;
            // A missing saved holder throws NullPointerException here, and a holder with no list
            // throws at the check just after it.
            ResultCallback restoredHolder = taskRunner.restore(PlaceList2.class, state, "arg_my_maps_map");
            if (restoredHolder == null) {
                throw new NullPointerException();
            }
            mapEntityHolder = restoredHolder;
            PlaceList2 p = mapEntityHolder.get();
            if (p == null) {
                throw new NullPointerException();
            }
            ConstellationDetailsFactory factory = detailsComponentFactory;
            ResultCallback listHolder = mapEntityHolder;
            // A second holder built with null contents. It is passed to the view model alongside
            // the real list holder.
            ResultCallback emptyHolder = new ResultCallback<>(null, null, true, true);
            // Each dependency is fetched from its provider and null-checked with an argument index
            // from 1 to 15. The store, settings and client values are fetched only to be checked
            // and are then dropped. The item-binder provider is passed through unchecked, which is
            // why index 13 is never used.
            BaseFragmentActivity fragmentActivity = ConstellationDetailsFactory.checkNotNull(factory.activityProvider.get(), 1);
            ConstellationDetailsFactory.checkNotNull(factory.storeProvider.get(), 2);
            ListActionHandler actionHandler = ConstellationDetailsFactory.checkNotNull(factory.actionHandlerProvider.get(), 3);
            ListProgressHeaderFactory headerFactory = ConstellationDetailsFactory.checkNotNull(factory.headerFactoryProvider.get(), 4);
            ConstellationDetailsFactory.checkNotNull(factory.settingsProvider.get(), 5);
            PlaceListHelper placeListHelper = ConstellationDetailsFactory.checkNotNull(factory.placeListHelperProvider.get(), 6);
            CurvularEnvironment curvularEnvironment = ConstellationDetailsFactory.checkNotNull(factory.curvularProvider.get(), 7);
            HeroImageSectionFactory heroImageFactory = ConstellationDetailsFactory.checkNotNull(factory.heroImageFactoryProvider.get(), 8);
            SheetController sheetController = ConstellationDetailsFactory.checkNotNull(factory.sheetControllerProvider.get(), 9);
            PlaceItemViewModelFactory itemFactory = ConstellationDetailsFactory.checkNotNull(factory.itemFactoryProvider.get(), 10);
            ListSharingViewModelFactory sharingFactory = ConstellationDetailsFactory.checkNotNull(factory.sharingFactoryProvider.get(), 11);
            ConstellationDetailsFactory.checkNotNull(factory.clientProvider.get(), 12);
            Provider<ListItemBinder> itemBinderProvider = factory.itemBinderProvider;
            ResultCallback checkedListHolder = ConstellationDetailsFactory.checkNotNull(listHolder, 14);
            ResultCallback checkedEmptyHolder = ConstellationDetailsFactory.checkNotNull(emptyHolder, 15);
            placeListPresenter = new PlaceListDetailsViewModel(fragmentActivity, actionHandler, headerFactory, placeListHelper,
                    curvularEnvironment, heroImageFactory, sheetController, itemFactory, sharingFactory, itemBinderProvider,
                    checkedListHolder, checkedEmptyHolder);
            // Unlike the starred path, the back-press presenter gets the real list holder here.
            backPressHandler = placeListDetailsFactory.create(mapEntityHolder, null);
            headerViewModel = headerViewModelProvider.get();
            // Resets the camera for this list: it sets the list, clears the places and drops the
            // old bounds, so updateCameraBounds recomputes from scratch instead of merging with
            // stale data.
            PlaceClusterCamera listView = listState;
            listView.placeList = p;
            listView.places.clear();
            listView.bounds = null;
            listView.updateCameraBounds();
            // The listener is kept in a field so t can remove it from the same holder. It is
            // called on the executor supplied through taskRunner.
            listChangeListener = new PlaceListUpdateListener(this);
            ClockProvider storage = taskRunner;
            ResultCallback<PlaceList2> observedHolder = mapEntityHolder;
            if (observedHolder == null) {
                throw new NullPointerException();
            }
            Listener<PlaceList2> listener = listChangeListener;
            if (listener == null) {
                throw new NullPointerException();
            }
            observedHolder.addListener(listener, storage.executorProvider.get(), false);
            listLoader = listLoaderProvider.get();
            PlaceListSyncManager syncManager = listLoader;
            if (syncManager == null) {
                throw new NullPointerException();
            }
            ResultCallback<PlaceList2> currentHolder = mapEntityHolder;
            if (currentHolder == null) {
                throw new NullPointerException();
            }
            PlaceList2 list = currentHolder.get();
            if (list == null) {
                throw new NullPointerException();
            }
            // Cancels whatever the sync manager had in flight before a new request or pending
            // value is stored on it.
            syncManager.cancelRequests();
            boolean isSharedList;
            // Labelled block that computes isSharedList. A list that is neither public nor has
            // visible settings leaves early as not shared. Otherwise the sharing state from the
            // list's external reference decides. For example, isPublic false with isVisible false
            // gives false without reading the sharing state, while isPublic true with a source
            // number that maps to SHARED gives true.
            sharing:
            {
                // The list metadata is parsed again from mapHolder each time it is needed. A
                // missing metadata, settings or externalId message is replaced by its default
                // instance, so the field reads never see null.
                ListRecord publicRecord = list.mapHolder.parseValue((dp) TileUpdate.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
                        TileUpdate.DEFAULT_INSTANCE).metadata;
                if (!(publicRecord == null ? ListRecord.DEFAULT_INSTANCE : publicRecord).isPublic) {
                    ListRecord settingsRecord = list.mapHolder.parseValue((dp) TileUpdate.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
                            TileUpdate.DEFAULT_INSTANCE).metadata;
                    ListSettings settings = (settingsRecord == null ? ListRecord.DEFAULT_INSTANCE : settingsRecord).settings;
                    if (!(settings == null ? ListSettings.DEFAULT_INSTANCE : settings).isVisible) {
                        isSharedList = false;
                        break sharing;
                    }
                }
                ListRecord sharingRecord = list.mapHolder.parseValue((dp) TileUpdate.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
                        TileUpdate.DEFAULT_INSTANCE).metadata;
                ExternalRef externalId = (sharingRecord == null ? ListRecord.DEFAULT_INSTANCE : sharingRecord).externalId;
                // forNumber yields null for an unrecognised number. Both null and
                // UNKNOWN_SHARING_STATE are folded into PRIVATE, which counts as not shared.
                SharingState sharingState = SharingState.forNumber(
                        (externalId == null ? ExternalRef.DEFAULT_INSTANCE : externalId).source);
                if (sharingState == null) {
                    sharingState = SharingState.UNKNOWN_SHARING_STATE;
                }
                if (sharingState == SharingState.UNKNOWN_SHARING_STATE) {
                    sharingState = SharingState.PRIVATE;
                }
                isSharedList = sharingState == SharingState.SHARED || sharingState == SharingState.PUBLISHED;
            }
            ListRecord record = list.mapHolder.parseValue((dp) TileUpdate.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
                    TileUpdate.DEFAULT_INSTANCE).metadata;
            boolean isPublicList = (record == null ? ListRecord.DEFAULT_INSTANCE : record).isPublic;
            // A server request is sent if any one of three things holds: the list is shared, the
            // list is public, or the sync manager reports it needs a refresh.
            boolean needsRefresh = syncManager.needsRefresh(list);
            cc pendingRequest;
            // Without any of the three conditions, no request is sent and pendingRequest is built
            // directly from the current list.
            if (isSharedList || isPublicList || needsRefresh) {
                // The list's server id names the request. A missing client key or server id throws
                // before anything is sent.
                ClientKey listKey = list.clientKey;
                if (listKey == null) {
                    throw new NullPointerException();
                }
                String listKey2 = listKey.serverId;
                if (listKey2 == null) {
                    throw new NullPointerException();
                }
                // result is handed to PlaceListResponseHandler and also becomes the sync manager's
                // pendingRequest. Callers therefore wait on whatever the handler delivers.
                cx result = new cx<>();
                GmmOptionsBuilder2 options = (GmmOptionsBuilder2) (bl) GmmOptions2.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
                // For a shared list, the cached summary is dropped and the options get enabled set
                // to true, with bit 1 ORed into level.
                if (isSharedList) {
                    list.cachedSummary = null;
                    options.G();
                    GmmOptions2 gmmOptions2 = (GmmOptions2) options.b_3;
                    gmmOptions2.level |= 1;
                    gmmOptions2.enabled = true;
                }
                // For a public list, each entry whose target place has bit 0x100 set is rebuilt.
                // The target's metadata is cleared and bit 0x100 is removed, bit 2 is ORed into
                // the edit record's flags, and featureProto is replaced with the new record.
                // Entries without that bit are left untouched.
                if (isPublicList) {
                    for (MyMapsFeature feature : list.getEntries()) {
                        EditRecord editRecord = feature.featureProto.parseValue((dp) EditRecord.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
                                EditRecord.DEFAULT_INSTANCE);
                        PlaceRecord target = editRecord.target;
                        if (target == null) {
                            target = PlaceRecord.DEFAULT_INSTANCE;
                        }
                        if ((target.flags & 0x100) == 256) {
                            bl editBuilder = (bl) EditRecord.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
                            editBuilder.G();
                            bk editInstance = editBuilder.b_3;
                            ds.a.a(editInstance.getClass()).b(editInstance, editRecord);
                            EditRecordBuilder recordBuilder = (EditRecordBuilder) editBuilder;
                            bk placeRecord = editRecord.target;
                            if (placeRecord == null) {
                                placeRecord = PlaceRecord.DEFAULT_INSTANCE;
                            }
                            bl placeBuilder = (bl) placeRecord.a(com.google.ag.br.e, null);
                            placeBuilder.G();
                            bk placeInstance = placeBuilder.b_3;
                            ds.a.a(placeInstance.getClass()).b(placeInstance, placeRecord);
                            PlaceRecordBuilder targetBuilder = (PlaceRecordBuilder) placeBuilder;
                            targetBuilder.G();
                            PlaceRecord targetMessage = (PlaceRecord) targetBuilder.b_3;
                            targetMessage.metadata = null;
                            // Clears only bit 0x100. For example, target flags of 0x105 become
                            // 0x005.
                            targetMessage.flags &= ~0x100;
                            recordBuilder.G();
                            EditRecord editMessage = (EditRecord) recordBuilder.b_3;
                            editMessage.target = (PlaceRecord) (bk) targetBuilder.L();
                            editMessage.flags |= 2;
                            EditRecord updatedRecord = (EditRecord) (bk) recordBuilder.L();
                            feature.featureProto = new SerializableProto<>(updatedRecord);
                        }
                    }
                    // Public lists also send flags with hidden true and active false, marked by
                    // priority bits 1 and 2. These flags are attached to the options with level
                    // bit 2.
                    GmmFlagsBuilder flags = (GmmFlagsBuilder) (bl) GmmFlags.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
                    flags.G();
                    GmmFlags hiddenFlags = (GmmFlags) flags.b_3;
                    hiddenFlags.priority |= 1;
                    hiddenFlags.hidden = true;
                    flags.G();
                    GmmFlags activeFlags = (GmmFlags) flags.b_3;
                    activeFlags.priority |= 2;
                    activeFlags.active = false;
                    options.G();
                    GmmOptions2 flagOptions = (GmmOptions2) options.b_3;
                    flagOptions.flags = (GmmFlags) (bk) flags.L();
                    flagOptions.level |= 2;
                }
                // Every request sets visible to needsRefresh and ORs bit 4 into level. On top of
                // the builder's defaults, a shared but non-public list therefore adds bits 1 and
                // 4, and a public, not shared list adds bits 2 and 4.
                options.G();
                GmmOptions2 visibleOptions = (GmmOptions2) options.b_3;
                visibleOptions.level |= 4;
                visibleOptions.visible = needsRefresh;
                // The request carries three things, each with its own type bit: the server id as
                // name (bit 1), the mode-derived count (bit 2) and the options (bit 0x10).
                GmmRequestBuilder request = (GmmRequestBuilder) (bl) GmmRequest.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
                request.G();
                GmmRequest namedRequest = (GmmRequest) request.b_3;
                if (listKey2 == null) {
                    throw new NullPointerException();
                }
                namedRequest.type |= 1;
                namedRequest.name = listKey2;
                int mode = GmmMode.MODE_FOURTH;
                request.G();
                GmmRequest modeRequest = (GmmRequest) request.b_3;
                // A zero mode is rejected with NullPointerException. Otherwise count stores the
                // mode minus one, so a mode value of 4 would be stored as 3.
                if (mode == 0) {
                    throw new NullPointerException();
                }
                modeRequest.type |= 2;
                modeRequest.count = mode - 1;
                request.G();
                GmmRequest optionsRequest = (GmmRequest) request.b_3;
                optionsRequest.options = (GmmOptions2) (bk) options.L();
                optionsRequest.type |= 0x10;
                GmmRequest req = (GmmRequest) (bk) request.L();
                // The request is sent with its reply handled on the UI thread. The returned handle
                // is kept as the sync manager's activeRequest.
                syncManager.activeRequest = syncManager.requestor.send(req,
                        new PlaceListResponseHandler(syncManager, list, result),
                        ThreadType.UI_THREAD);
                pendingRequest = result;
            } else {
                pendingRequest = list == null ? bz.a : new bz<>(list);
            }
            // pendingRequest is stored on the sync manager and then read back. ListResultCallback
            // is attached to it with ax.INSTANCE as the executor, so this fragment gets the loaded
            // list through that callback.
            syncManager.pendingRequest = pendingRequest;
            cc loadRequest = syncManager.pendingRequest;
            ListResultCallback resultCallback = new ListResultCallback(this);
            ax directExecutor = ax.INSTANCE;
            loadRequest.a(new com.google.common.util.a.bl<>(loadRequest, resultCallback), directExecutor);
        }
        // From here on, both modes run the same code: share listener, sheet touch callback, event
        // handlers, OPEN post, expansion holder and logging.
        mapsActivityController.addListener(shareStateListener);
        bottomSheetListener = new PlaceListSheetCallback(this);
        eventSubscriber = new FragmentHolder(this);
        EventBus eventBus = this.eventBus;
        FragmentHolder subscriber = eventSubscriber;
        // Maps each event class to a PlaceListEventSubscriber with ids 0 to 3, all delivered on
        // the UI thread. The whole map is registered under eventSubscriber, which t unregisters.
        fn builder = new gf<>();
        builder.a(PlaceOperation.class, new PlaceListEventSubscriber(0, PlaceOperation.class, subscriber, ThreadType.UI_THREAD));
        builder.a(PlaceOperationRequest.class, new PlaceListEventSubscriber(1, PlaceOperationRequest.class, subscriber, ThreadType.UI_THREAD));
        builder.a(SyncEventBase.class, new PlaceListEventSubscriber(2, SyncEventBase.class, subscriber, ThreadType.UI_THREAD));
        builder.a(StarringResult.class, new PlaceListEventSubscriber(3, StarringResult.class, subscriber, ThreadType.UI_THREAD));
        eventBus.registerHandlers(subscriber, (ge) builder.a());
        EventBus openBus = this.eventBus;
        // Posts an OPEN operation that carries the list, or null in starred mode. onStop posts the
        // matching CLOSE, built the same way.
        PlaceOperation place;
        if (starredPlacesList) {
            PlaceOperationType op = PlaceOperationType.OPEN;
            place = new PlaceOperation(op, null, null);
        } else {
            PlaceOperationType op = PlaceOperationType.OPEN;
            ResultCallback<PlaceList2> holder = mapEntityHolder;
            if (holder == null) {
                throw new NullPointerException();
            }
            PlaceList2 p = holder.get();
            if (p == null) {
                throw new NullPointerException();
            }
            place = new PlaceOperation(op, p, null);
        }
        openBus.post(place);
        // hostActivity is null when z_3 is null. It is passed to ExpandingStateHolder together
        // with this fragment and the shared sheet controller.
        y parent = this.z_3;
        s hostActivity = parent != null ? (s) parent.a : null;
        SheetController sheetController = scrollingController;
        expansionController = new ExpandingStateHolder(hostActivity, this, sheetController);

        // Builds the impression: a UE3 event whose params have PLACE_LIST as the client leaf and a
        // LoggedPlaceEvent as details. That event's anchor is a TransitRouteOptions filled from
        // the list.
        UE3EventBase impression = new UE3Event(LogLevel.DEFAULT_LEVEL, "");
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clientLeafVe = LogEventType.PLACE_LIST;
        LoggedPlaceEventBuilder eventBuilder = (LoggedPlaceEventBuilder) (bl) LoggedPlaceEvent.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
        TransitRouteOptionsBuilder routeOptions = (TransitRouteOptionsBuilder) (bl) TransitRouteOptions.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
        // For a user list, the value is picked by the ordinal of the list type. Ordinals 1, 2 and
        // 3 map to the commenter, editor and owner role constants. Any other ordinal, including
        // UNKNOWN_TYPE after the null fold, throws IllegalArgumentException. Starred places always
        // use the reader role.
        int maxDirectionsToShow;
        if (!starredPlacesList) {
            ResultCallback<PlaceList2> holder = mapEntityHolder;
            if (holder == null) {
                throw new NullPointerException();
            }
            PlaceList2 p = holder.get();
            if (p == null) {
                throw new NullPointerException();
            }
            ListRecord record5 = p.mapHolder.parseValue((dp) TileUpdate.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
                    TileUpdate.DEFAULT_INSTANCE).metadata;
            ListType type = ListType.forNumber((record5 == null ? ListRecord.DEFAULT_INSTANCE : record5).count);
            // The switch depends on the declaration order of ListType, not on its wire numbers, so
            // reordering the enum changes which role is chosen.
            switch ((type == null ? ListType.UNKNOWN_TYPE : type).ordinal()) {
                case 1:
                    maxDirectionsToShow = RoleFlags.ROLE_COMMENTER;
                    break;
                case 2:
                    maxDirectionsToShow = RoleFlags.ROLE_EDITOR;
                    break;
                case 3:
                    maxDirectionsToShow = RoleFlags.ROLE_OWNER;
                    break;
                default:
                    throw new IllegalArgumentException("Unknown list type");
            }
        } else {
            maxDirectionsToShow = RoleFlags.ROLE_READER;
        }
        routeOptions.G();
        TransitRouteOptions typeOptions = (TransitRouteOptions) routeOptions.b_3;
        // A zero role value is rejected. maxResults stores the value minus one, so a role value of
        // 3 would give 2.
        if (maxDirectionsToShow == 0) {
            throw new NullPointerException();
        }
        typeOptions.bitField0 |= 2;
        typeOptions.maxResults = maxDirectionsToShow - 1;
        // Starred places log fixed values: the PRIVATE sharing number, avoidTolls false,
        // avoidHighways true, and no locale.
        if (starredPlacesList) {
            SharingState sharingStateVal = SharingState.PRIVATE;
            routeOptions.G();
            TransitRouteOptions sharingOptions = (TransitRouteOptions) routeOptions.b_3;
            if (sharingStateVal == null) {
                throw new NullPointerException();
            }
            sharingOptions.bitField0 |= 4;
            sharingOptions.timeoutSeconds = sharingStateVal.number;
            routeOptions.G();
            TransitRouteOptions tollOptions = (TransitRouteOptions) routeOptions.b_3;
            tollOptions.bitField0 |= 0x10;
            tollOptions.avoidTolls = false;
            routeOptions.G();
            TransitRouteOptions highwayOptions = (TransitRouteOptions) routeOptions.b_3;
            highwayOptions.bitField0 |= 8;
            highwayOptions.avoidHighways = true;
        } else {
            ResultCallback<PlaceList2> holder = mapEntityHolder;
            if (holder == null) {
                throw new NullPointerException();
            }
            PlaceList2 mapEntity = holder.get();
            if (mapEntity == null) {
                throw new NullPointerException();
            }
            // The list's server id is copied into the locale field, with bit 1, only when a client
            // key exists and bf.a(serverId) is false. Otherwise locale stays unset.
            ClientKey key = mapEntity.clientKey;
            if (key != null) {
                if (!bf.a(key.serverId)) {
                    ClientKey currentKey = mapEntity.clientKey;
                    if (currentKey == null) {
                        throw new NullPointerException();
                    }
                    String locale = currentKey.serverId;
                    if (locale == null) {
                        throw new NullPointerException();
                    }
                    routeOptions.G();
                    TransitRouteOptions localeOptions = (TransitRouteOptions) routeOptions.b_3;
                    localeOptions.bitField0 |= 1;
                    localeOptions.locale = locale;
                }
            }
            ListRecord sharingRecord = mapEntity.mapHolder.parseValue((dp) TileUpdate.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
                    TileUpdate.DEFAULT_INSTANCE).metadata;
            ExternalRef externalId = (sharingRecord == null ? ListRecord.DEFAULT_INSTANCE : sharingRecord).externalId;
            // Uses the same null-then-UNKNOWN-to-PRIVATE fold as the sharing check in the sync
            // code, then stores the state's number.
            SharingState sharingStateVal = SharingState.forNumber(
                    (externalId == null ? ExternalRef.DEFAULT_INSTANCE : externalId).source);
            if (sharingStateVal == null) {
                sharingStateVal = SharingState.UNKNOWN_SHARING_STATE;
            }
            if (sharingStateVal == SharingState.UNKNOWN_SHARING_STATE) {
                sharingStateVal = SharingState.PRIVATE;
            }
            routeOptions.G();
            TransitRouteOptions sharingOptions = (TransitRouteOptions) routeOptions.b_3;
            if (sharingStateVal == null) {
                throw new NullPointerException();
            }
            sharingOptions.bitField0 |= 4;
            sharingOptions.timeoutSeconds = sharingStateVal.number;
            ListRecord publicRecord = mapEntity.mapHolder.parseValue((dp) TileUpdate.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
                    TileUpdate.DEFAULT_INSTANCE).metadata;
            // avoidTolls receives the list's isPublic flag, and avoidHighways receives its
            // settings' isVisible flag, each with its own presence bit.
            boolean isSharedList = (publicRecord == null ? ListRecord.DEFAULT_INSTANCE : publicRecord).isPublic;
            routeOptions.G();
            TransitRouteOptions tollOptions = (TransitRouteOptions) routeOptions.b_3;
            tollOptions.bitField0 |= 0x10;
            tollOptions.avoidTolls = isSharedList;
            ListRecord settingsRecord = mapEntity.mapHolder.parseValue((dp) TileUpdate.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
                    TileUpdate.DEFAULT_INSTANCE).metadata;
            ListSettings settings = (settingsRecord == null ? ListRecord.DEFAULT_INSTANCE : settingsRecord).settings;
            boolean isPublicList = (settings == null ? ListSettings.DEFAULT_INSTANCE : settings).isVisible;
            routeOptions.G();
            TransitRouteOptions highwayOptions = (TransitRouteOptions) routeOptions.b_3;
            highwayOptions.bitField0 |= 8;
            highwayOptions.avoidHighways = isPublicList;
        }
        // The finished options become the event's anchor, with bit 0x8000000 ORed into eventType,
        // and the event is wrapped as the params' details.
        TransitRouteOptions options = (TransitRouteOptions) (bk) routeOptions.L();
        eventBuilder.G();
        LoggedPlaceEvent eventMessage = (LoggedPlaceEvent) eventBuilder.b_3;
        if (options == null) {
            throw new NullPointerException();
        }
        eventMessage.anchor = options;
        eventMessage.eventType |= 0x8000000;
        LoggedPlaceEvent loggedPlaceEvent = (LoggedPlaceEvent) (bk) eventBuilder.L();
        paramsBuilder.details.set(loggedPlaceEvent != null ? new SerializableProto<>(loggedPlaceEvent) : null);
        Ue3LoggingParams impressionParams = paramsBuilder.build();
        // Params with empty server ids and no leaf are only reported through Logger.e. The build
        // is not stopped, and the params are still added and logged.
        if (bf.a(impressionParams.serverEi) && bf.a(impressionParams.serverVed) && impressionParams.clientLeafVe == null) {
            Logger.e("Attempted to build invalid UE3 params.");
        }
        impression.params.add(impressionParams);
        impression.params.size();
        // After the impression is logged, its first params supply the server ei and ved for the
        // follow-up user-action params.
        uiEventDispatcher.logImpression(impression);
        Ue3LoggingParams parentParams = impression.getParams(0);
        // Picks the event code: PUBLIC_LIST for a public list, HIDDEN_LIST for a non-public list
        // whose settings are not visible, and DEFAULT_LIST otherwise. DEFAULT_LIST is also used
        // for starred places or a null holder.
        EventCode uiEventCode;
        if (!starredPlacesList) {
            ResultCallback<PlaceList2> holder = mapEntityHolder;
            if (holder != null) {
                PlaceList2 p2 = holder.get();
                if (p2 == null) {
                    throw new NullPointerException();
                }
                ListRecord publicRecord = p2.mapHolder.parseValue((dp) TileUpdate.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
                        TileUpdate.DEFAULT_INSTANCE).metadata;
                if ((publicRecord == null ? ListRecord.DEFAULT_INSTANCE : publicRecord).isPublic) {
                    uiEventCode = EventCode.PUBLIC_LIST;
                } else {
                    ListRecord settingsRecord = p2.mapHolder.parseValue((dp) TileUpdate.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
                            TileUpdate.DEFAULT_INSTANCE).metadata;
                    ListSettings settings = (settingsRecord == null ? ListRecord.DEFAULT_INSTANCE : settingsRecord).settings;
                    if (!(settings == null ? ListSettings.DEFAULT_INSTANCE : settings).isVisible) {
                        uiEventCode = EventCode.HIDDEN_LIST;
                    } else {
                        uiEventCode = EventCode.DEFAULT_LIST;
                    }
                }
            } else {
                uiEventCode = EventCode.DEFAULT_LIST;
            }
        } else {
            uiEventCode = EventCode.DEFAULT_LIST;
        }
        Ue3LoggingParams b4;
        // Without parent params, the new params carry only the leaf code. Otherwise they also
        // inherit the impression's server ei and ved, so the action is tied to the impression.
        if (parentParams == null) {
            ParamsBuilder2 a4 = Ue3LoggingParams.builder();
            a4.clientLeafVe = uiEventCode;
            b4 = a4.build();
            if (bf.a(b4.serverEi) && bf.a(b4.serverVed) && b4.clientLeafVe == null) {
                Logger.e("Attempted to build invalid UE3 params.");
            }
        } else {
            ParamsBuilder2 a5 = Ue3LoggingParams.builder();
            a5.clientLeafVe = uiEventCode;
            a5.serverEi = parentParams.serverEi;
            a5.serverVed = parentParams.serverVed;
            b4 = a5.build();
            if (bf.a(b4.serverEi) && bf.a(b4.serverVed) && b4.clientLeafVe == null) {
                Logger.e("Attempted to build invalid UE3 params.");
            }
        }
        // The same params are set as the dispatcher's current params and attached to a NAVIGATE
        // user action.
        this.uiEventDispatcher.setParams(b4);
        this.uiEventDispatcher.logUserAction(new UserActionEvent(DirectionsEventType.NAVIGATE), b4);
    }

    /**
     * Only valid in starred mode, and throws IllegalStateException otherwise. It queues
     * LoadPlacesRunnable on the background thread pool and returns at once.
     */
    final void loadStarredPlaces() {
        if (!starredPlacesList) {
            throw new IllegalStateException();
        }
        backgroundExecutor.execute(new LoadPlacesRunnable(this), ThreadType.BACKGROUND_THREADPOOL);
    }

    /**
     * Builds three layouts in the same way: the toolbar bound to backPressHandler, the details
     * body bound to placeListPresenter, and the buttons bound to headerViewModel. The details view
     * becomes the slider content and is also the returned view. This relies on b having set the
     * presenters, since a null presenter throws at the hero-image step.
     */
    @Override
    @Nullable
    public final View a(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        Binder2 viewFactory = this.viewFactory;
        ToolbarLayout toolbarLayout = new ToolbarLayout();
        // A holder found in the registry has its existing view prepared again. Only on a miss is
        // the layout inflated and a new holder attached, so exactly one of the two branches runs.
        ViewModelHolder toolbarHolder = viewFactory.registry.get(toolbarLayout);
        if (toolbarHolder != null) {
            viewFactory.viewFactory.prepare(null, toolbarHolder.properties.view, true);
        }
        if (toolbarHolder == null) {
            ViewProperties properties = viewFactory.inflater.inflate(toolbarLayout, null, true, true, null);
            toolbarHolder = new ViewModelHolder<>(properties);
            properties.onHolderAttached(toolbarHolder);
        }
        this.listViewHolder = toolbarHolder;
        ViewModelHolder<ConstellationSharingModel> listHolder = this.listViewHolder;
        if (listHolder == null) {
            throw new NullPointerException();
        }
        listHolder.setViewModel(backPressHandler);
        SheetControllerFactory layoutController = viewBinderFactory;
        ViewModelHolder viewHolder = this.listViewHolder;
        if (viewHolder == null) {
            throw new NullPointerException();
        }
        // The sheet controller wraps the toolbar holder, after the fragment activity and curvular
        // environment are fetched and null-checked with indices 1 to 3.
        BaseFragmentActivity fragment = SheetControllerFactory.checkNotNull(layoutController.fragmentProvider.get(), 1);
        SheetControllerFactory.checkNotNull(layoutController.curvularProvider.get(), 2);
        ViewModelHolder checkedHolder = SheetControllerFactory.checkNotNull(viewHolder, 3);
        detailsController = new PlaceListSheetController(fragment, checkedHolder);

        Binder2 detailsFactory = this.viewFactory;
        ConstellationDetailsLayout2 detailsLayout = new ConstellationDetailsLayout2();
        ViewModelHolder detailsHolder = detailsFactory.registry.get(detailsLayout);
        if (detailsHolder != null) {
            detailsFactory.viewFactory.prepare(null, detailsHolder.properties.view, true);
        }
        if (detailsHolder == null) {
            ViewProperties properties = detailsFactory.inflater.inflate(detailsLayout, null, true, true, null);
            detailsHolder = new ViewModelHolder<>(properties);
            properties.onHolderAttached(detailsHolder);
        }
        this.detailsViewHolder = detailsHolder;
        ViewModelHolder<ConstellationDetailsPage> pageHolder = this.detailsViewHolder;
        if (pageHolder == null) {
            throw new NullPointerException();
        }
        pageHolder.setViewModel(this.placeListPresenter);

        Binder2 buttonsFactory = this.viewFactory;
        ButtonsLayout buttonsLayout = new ButtonsLayout();
        ViewModelHolder buttonsHolder = buttonsFactory.registry.get(buttonsLayout);
        if (buttonsHolder != null) {
            buttonsFactory.viewFactory.prepare(null, buttonsHolder.properties.view, true);
        }
        if (buttonsHolder == null) {
            ViewProperties properties = buttonsFactory.inflater.inflate(buttonsLayout, null, true, true, null);
            buttonsHolder = new ViewModelHolder<>(properties);
            properties.onHolderAttached(buttonsHolder);
        }
        this.headerViewHolder = buttonsHolder;
        ViewModelHolder<ConstellationSettingsModel> settingsHolder = this.headerViewHolder;
        if (settingsHolder == null) {
            throw new NullPointerException();
        }
        settingsHolder.setViewModel(headerViewModel);

        ViewModelHolder<ConstellationDetailsPage> contentHolder = this.detailsViewHolder;
        if (contentHolder == null) {
            throw new NullPointerException();
        }
        View filterNotNull = contentHolder.properties.view;
        y host = this.z_3;
        Context context = host != null ? host.b : null;
        // The slider is built from the host context, which is null when z_3 is null. It gets the
        // expanding-scroll-view shadow drawable and the details view as content.
        this.listSlider = new PlaceListDetailsFragment$ListDetailsSlider(context);
        ExpandingScrollView slider = this.listSlider;
        slider.shadowDrawable = slider.getResources().getDrawable(com.google.android.apps.maps.R.drawable.expanding_scroll_view_shadow);
        this.listSlider.setContent(filterNotNull, null);
        HeroImageSheetCallbackFactory binder = headerModule;
        ConstellationDetailsPage controller = this.placeListPresenter;
        if (controller == null) {
            throw new NullPointerException();
        }
        // The presenter must supply a hero image model, or NullPointerException is thrown. The
        // resulting callback ties the activity, sheet controller, model and details view together.
        HeroImageModel heroImageModel = controller.getHeroImageModel();
        if (heroImageModel == null) {
            throw new NullPointerException();
        }
        Activity activity = HeroImageSheetCallbackFactory.checkNotNull(binder.activityProvider.get(), 1);
        SheetController sheetController = HeroImageSheetCallbackFactory.checkNotNull(binder.sheetControllerProvider.get(), 2);
        HeroImageModel checkedModel = HeroImageSheetCallbackFactory.checkNotNull(heroImageModel, 3);
        View view = HeroImageSheetCallbackFactory.checkNotNull(filterNotNull, 4);
        headerDecorator = new HeroImageSheetCallback(activity, sheetController, checkedModel, view);
        return filterNotNull;
    }

    /**
     * Refreshes the presenter, picks the sheet state, updates the header and hands a complete page
     * description to bottomSheetManager. It then unbinds backPressHandler. It needs the holders
     * and slider from a and the expansion holder from b.
     */
    @Override
    public final void e() {
        super.e();
        ConstellationDetailsPage controller = placeListPresenter;
        if (controller == null) {
            throw new NullPointerException();
        }
        controller.refresh();
        ExpandingStateHolder holder = expansionController;
        if (holder == null) {
            throw new NullPointerException();
        }
        SheetState defaultState = SheetState.EXPANDED;
        SheetState savedState = holder.expandingState;
        holder.expandingState = null;
        // The saved state is used once, because the holder's copy is cleared. For example, a saved
        // COLLAPSED opens collapsed, and a later call with nothing saved opens EXPANDED.
        expansionState = savedState == null ? defaultState : savedState;
        updateHeaderVisibility();
        PageBuilder bottomSheetBuilder = new PageBuilder();
        // Fixed page-state flags: pending state 1, no background or overlay view, no built-in
        // header, and the state marked as changed.
        bottomSheetBuilder.state.pendingState = 1;
        bottomSheetBuilder.state.backgroundView = null;
        bottomSheetBuilder.state.hasHeader = false;
        bottomSheetBuilder.state.overlayView = null;
        bottomSheetBuilder.state.hasStateChanged = true;
        if (0 != 0) {
            bottomSheetBuilder.state.isScrollable = true;
        }
        // The toolbar view becomes the page header with the STANDARD header type. The slider is
        // the drag listener, and the chosen expansionState is recorded as previousState.
        ViewModelHolder<ConstellationSharingModel> headerHolder = this.listViewHolder;
        View headerView = headerHolder != null ? headerHolder.properties.view : null;
        int headerType = HeaderTypes.STANDARD;
        bottomSheetBuilder.state.headerView = headerView;
        bottomSheetBuilder.state.headerType = headerType;
        bottomSheetBuilder.state.sheetDragListener = this.listSlider;
        SheetState sheetState = this.expansionState;
        if (sheetState == null) {
            throw new NullPointerException();
        }
        bottomSheetBuilder.state.previousState = sheetState;
        // Vertical and horizontal modes both use EXPANDED_FULL_POLICY.
        SheetStatePolicy policy = SheetStatePolicy.EXPANDED_FULL_POLICY;
        SheetStatePolicy policyS = SheetStatePolicy.EXPANDED_FULL_POLICY;
        bottomSheetBuilder.state.verticalMode = policy;
        bottomSheetBuilder.state.horizontalMode = policyS;
        // The map starts from no-location options, with indoor and compass off, location mode MAP,
        // and pinned, animating and interactive all on.
        MapViewOptions mapBuilder = MapViewOptions.createNoLocation();
        mapBuilder.showIndoor = false;
        mapBuilder.showCompass = false;
        mapBuilder.locationMode = MyLocationMode.MAP;
        mapBuilder.pinned = true;
        mapBuilder.animating = true;
        mapBuilder.interactive = true;
        bottomSheetBuilder.state.mapOptions = mapBuilder;
        bottomSheetBuilder.state.contentHeight = 0;
        // Touches go to the sheet callback from b, and both the state listener and the delegate
        // are this fragment. That is how onSheetChanged receives updates.
        bottomSheetBuilder.state.touchRouter = this.bottomSheetListener;
        bottomSheetBuilder.state.stateListener = this;
        bottomSheetBuilder.state.sheetDelegate = this;
        bottomSheetBuilder.state.isHidden = true;
        // The buttons view is passed to setHeaderView with false. If that view is missing, a null
        // view is passed with true.
        ViewModelHolder<ConstellationSettingsModel> headerHolderController = this.headerViewHolder;
        View headerControllerView;
        if (headerHolderController != null) {
            headerControllerView = headerHolderController.properties.view;
        } else {
            headerControllerView = null;
        }
        if (headerControllerView == null) {
            bottomSheetBuilder.setHeaderView(null, true, null);
        } else {
            bottomSheetBuilder.setHeaderView(headerControllerView, false, null);
        }
        this.bottomSheetManager.removePopup(bottomSheetBuilder.build());
        DetailsPagePresenter wb = this.backPressHandler;
        if (wb != null) {
            CurvularViews.unbind(wb);
        }
    }

    /**
     * The state argument is ignored. Everything is driven by expansionState, and nothing runs
     * unless aF holds.
     */
    @Override
    public final void onSheetChanged(BottomSheetState state) {
        if (aF) {
            y parentController = this.z_3;
            ViewGroup headerContainer = (ViewGroup) (parentController != null ? (s) parentController.a : null)
                    .findViewById(com.google.android.apps.maps.R.id.header_container);
            if (headerContainer != null) {
                // Resets the header container's accessibility importance to 0, the platform's
                // automatic setting.
                headerContainer.setImportantForAccessibility(0);
            }
            PlaceClusterCamera listState = this.listState;
            SheetState newState = expansionState;
            if (newState == null) {
                throw new NullPointerException();
            }
            // The camera is changed only when the sheet is HIDDEN or COLLAPSED and differs from
            // what the camera last stored. EXPANDED and other states leave its bounds alone.
            if (newState != null && (newState == SheetState.HIDDEN
                    || newState == SheetState.COLLAPSED) && listState.sheetState != newState) {
                listState.sheetState = newState;
                listState.updateCameraBounds();
            }
            HeroImageSheetCallback instance = headerDecorator;
            if (instance != null) {
                SheetState currentState = expansionState;
                if (currentState == null) {
                    throw new NullPointerException();
                }
                // The hero image callback is told of the state with a slide offset of 0.
                instance.onSlide(instance.sheetPresenter.getSheet(), currentState, 0.0F);
            }
            PlaceListSheetController instance1 = detailsController;
            if (instance1 != null) {
                SheetState currentState = expansionState;
                if (currentState == null) {
                    throw new NullPointerException();
                }
                instance1.setSheetState(currentState);
            }
        }
    }

    /**
     * Cancels the toolbar controller's title and icon animators, then posts AnimateHeaderRunnable
     * on the root's next animation frame, so the header is animated again under the new
     * configuration.
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        PlaceListSheetController controller = detailsController;
        if (controller != null) {
            ViewPropertyAnimator animator = controller.titleAnimator;
            if (animator != null) {
                animator.cancel();
            }

            ViewPropertyAnimator iconAnimator = controller.iconAnimator;
            if (iconAnimator != null) {
                iconAnimator.cancel();
            }

            controller.root.postOnAnimation(new AnimateHeaderRunnable(controller));
        }
    }

    /**
     * Writes back the starred flag and the list holder under the same keys newInstance used. In
     * starred mode the holder written is null, and b never reads it because the flag comes first.
     */
    @Override
    public final void e(Bundle state) {
        super.e(state);
        state.putBoolean("is_starred_places_list", starredPlacesList);
        taskRunner.save(state, "arg_my_maps_map", mapEntityHolder);
    }

    /**
     * Unregisters the event handlers, cancels any sync, and detaches the list and share listeners
     * before calling super.
     */
    @Override
    public final void t() {
        eventBus.unregister(eventSubscriber);
        PlaceListSyncManager loader = listLoader;
        if (loader != null) {
            loader.cancelRequests();
        }
        if (mapEntityHolder != null && listChangeListener != null) {
            mapEntityHolder.removeListener(listChangeListener);
        }
        if (mapsActivityController != null && shareStateListener != null) {
            mapsActivityController.removeListener(shareStateListener);
        }
        super.t();
    }

    /**
     * Clears the view models from all three holders. It requires a to have created them, since a
     * null holder throws NullPointerException.
     */
    @Override
    public final void g() {
        super.g();
        ViewModelHolder<ConstellationDetailsPage> detailsHolder = detailsViewHolder;
        if (detailsHolder == null) {
            throw new NullPointerException();
        }
        detailsHolder.setViewModel((ConstellationDetailsPage) null);
        ViewModelHolder<ConstellationSharingModel> listHolder = listViewHolder;
        if (listHolder == null) {
            throw new NullPointerException();
        }
        listHolder.setViewModel((ConstellationSharingModel) null);
        ViewModelHolder<ConstellationSettingsModel> settingsHolder = headerViewHolder;
        if (settingsHolder == null) {
            throw new NullPointerException();
        }
        settingsHolder.setViewModel((ConstellationSettingsModel) null);
    }

    /**
     * Posts the CLOSE counterpart of the OPEN sent during setup, with the list or, in starred
     * mode, null.
     */
    @Override
    public final void onStop() {
        super.onStop();
        EventBus eventBus = this.eventBus;
        PlaceOperation place;
        if (starredPlacesList) {
            PlaceOperationType op = PlaceOperationType.CLOSE;
            place = new PlaceOperation(op, null, null);
        } else {
            PlaceOperationType op = PlaceOperationType.CLOSE;
            ResultCallback<PlaceList2> holder = mapEntityHolder;
            if (holder == null) {
                throw new NullPointerException();
            }
            PlaceList2 p = holder.get();
            if (p == null) {
                throw new NullPointerException();
            }
            place = new PlaceOperation(op, p, null);
        }
        eventBus.post(place);
    }

    /**
     * Back is consumed whenever backPressHandler exists, and b sets it in both modes.
     * super.onBackPressed is reached only while it is null.
     */
    @Override
    public final boolean onBackPressed() {
        boolean flag;
        DetailsPagePresenter controller = backPressHandler;
        if (controller != null) {
            controller.toggleExpansion();
            flag = true;
        } else {
            flag = super.onBackPressed();
        }
        return flag;
    }

    /**
     * Throws NullPointerException in starred mode, where there is no list holder, and also when
     * the holder is empty.
     */
    public final PlaceList2 getPlaceList() {
        ResultCallback<PlaceList2> mapEntityHolder = this.mapEntityHolder;
        if (mapEntityHolder == null) {
            throw new NullPointerException();
        }
        PlaceList2 p = mapEntityHolder.get();
        if (p == null) {
            throw new NullPointerException();
        }
        return p;
    }

    /**
     * Runs only when aF holds. The settings model is selected unless the sheet is HIDDEN and is
     * then unbound. e calls this right after choosing expansionState.
     */
    final void updateHeaderVisibility() {
        if (aF) {
            ConstellationSettingsModel model = headerViewModel;
            if (model == null) {
                throw new NullPointerException();
            }
            model.setSelected(Boolean.valueOf(expansionState != SheetState.HIDDEN));
            ConstellationSettingsModel updatedModel = headerViewModel;
            if (updatedModel == null) {
                throw new NullPointerException();
            }
            CurvularViews.unbind(updatedModel);
        }
    }

    @Override
    public final EventCode getVisualElement() {
        return EventCode.LIST_DETAILS;
    }

    /**
     * Returns the same LIST_DETAILS code as getVisualElement.
     */
    @Override
    public final UiElementValue getVisualElementType() {
        return getVisualElement();
    }
}
