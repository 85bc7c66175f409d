/*
 * Shows the disruption sheet for one major event and keeps the map camera tied to it. b restores
 * the event and builds the toolbar view, the list view and their view models. e depends on b
 * having succeeded. It creates and enables a camera lock from a location parsed from the event,
 * shows the configured page and registers a debounced map post-update task. f undoes that
 * registration and releases the lock, and t detaches the view models. Helper classes in this
 * package read the public fields (majorEvent, mapProvider, mapCameraLock, sheetView2,
 * layoutConfig, uiEventLogger) directly, so those fields are shared state.
 */
package com.google.android.apps.gmm.majorevents.disruptions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.layout.api.LayoutBounds;
import com.google.android.apps.gmm.base.layouts.appbar.ToolbarLayout;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.base.animation.AnimationStates;
import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.animation.MapViewOptions;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;
import com.google.android.apps.gmm.home.views.HomeBottomSheetView;
import com.google.android.apps.gmm.majorevents.events.MajorEvent;
import com.google.android.apps.gmm.majorevents.layout.MajorEventsListLayout;
import com.google.android.apps.gmm.majorevents.util.ApplicationHolder;
import com.google.android.apps.gmm.majorevents.util.DebouncedTask;
import com.google.android.apps.gmm.majorevents.util.LatLngProtos;
import com.google.android.apps.gmm.majorevents.viewmodel.EventCategory;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.lock.CameraLock;
import com.google.android.apps.gmm.map.lock.CameraLockFactory;
import com.google.android.apps.gmm.map.lock.CameraLockImpl;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.time.Clock;
import com.google.common.base.Supplier;
import com.google.maps.geo.proto.LatLng;
import com.google.maps.fuel.RouteDetail;
import com.google.maps.fuel.RouteRequest;

import dagger.Lazy;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class MajorEventsFragment extends BaseFragment implements SearchRequestInfo {
    private static final com.google.common.h.c_2 logger;
    @Inject
    public ApplicationHolder controller;
    @Inject
    public LayoutBounds layoutConfig;
    @Inject
    public ExecutorProvider uiThreadChecker;
    @Inject
    public PopupLifecycleListener bottomSheetController;
    @Inject
    public Binder2 curvularBinder;
    /**
     * Holder for the list layout; set in b and cleared in t after its view model is detached.
     */
    private ViewModelHolder<EventCategory> sheetView;
    /**
     * Non-null only between e registering it on the renderer and f removing it.
     */
    @Nullable
    private DebouncedTask mapEventListener;
    private ViewModelHolder<ViewHolderItem> appBarView;
    /**
     * Set by a each time a view is created, and cleared by e once it has attached a
     * CameraFocusListener, so that listener is attached at most once per created view.
     */
    private boolean viewCreated;
    private ViewHolderItem appBarProvider;
    private EventCategory uiController;
    @Inject
    public EventLogger uiEventLogger;
    @Inject
    public CameraLockFactory mapRenderer;
    @Inject
    public Clock clock;
    /**
     * Created and enabled in e and nulled in f; CameraUpdateRunnable toggles it in between, and
     * every user null-checks it.
     */
    public CameraLock mapCameraLock;
    /**
     * Read from the saved bundle or from k in b, and written back in e(Bundle); helper classes
     * read it without null checks.
     */
    public MajorEvent majorEvent;
    public HomeBottomSheetView sheetView2;
    @Inject
    public Lazy<MapController> mapProvider;
    /**
     * Hands out a fresh CameraUpdateRunnable per get, for the DebouncedTask built in e.
     */
    private final Supplier<Runnable> mainThreadRunnable;

    static {
        logger = com.google.common.h.c_2.a("com/google/android/apps/gmm/majorevents/b/d");
    }

    public MajorEventsFragment() {
        // The factory only stores this reference, so passing this from the constructor reads no
        // unset field.
        this.mainThreadRunnable = new MainThreadRunnableFactory(this);
    }

    @Override
    public final void b(@Nullable Bundle bundle) {
        super.b(bundle);
        // Saved state wins over k, so an event saved before recreation is restored even if k holds
        // a different one.
        if (bundle != null && bundle.containsKey("dw_disruptions_major_event_parcel_key")) {
            this.majorEvent = (MajorEvent) bundle.getParcelable("dw_disruptions_major_event_parcel_key");
        } else {
            this.majorEvent = (MajorEvent) this.k.getParcelable("dw_disruptions_major_event_parcel_key");
        }
        MajorEvent event = this.majorEvent;
        // A missing event or an empty title is reported as an exception, and the chain of calls on
        // the host runs instead of view setup. uiController, sheetView and appBarView then stay
        // null, so e does nothing.
        if (event == null || event.eventProto.title.isEmpty()) {
            com.google.android.apps.gmm.shared.util.Logger.logException(new RuntimeException());
            android.support.v4.app.y fragmentHost = this.z_3;
            (fragmentHost != null ? (android.support.v4.app.s) fragmentHost.a : null).a.a.c.c();
        } else {
            this.appBarProvider = new SheetTitleProvider(this);
            Binder2 binder = this.curvularBinder;
            ToolbarLayout toolbar = new ToolbarLayout();
            // A recycled holder for the same layout is reattached and reused; only when none
            // exists is a new view inflated and wrapped. The list layout below follows the same
            // steps.
            ViewModelHolder holder = binder.registry.findRecycled(toolbar);
            if (holder != null) {
                binder.viewFactory.attach(null, holder.properties.view, true);
            }
            if (holder == null) {
                ViewProperties properties = binder.inflater.inflate(toolbar, null, true, true, null);
                holder = new ViewModelHolder<>(properties);
                properties.onHolderAttached(holder);
            }
            this.appBarView = holder;
            Binder2 binder1 = this.curvularBinder;
            MajorEventsListLayout layout = new MajorEventsListLayout();
            ViewModelHolder holder1 = binder1.registry.findRecycled(layout);
            if (holder1 != null) {
                binder1.viewFactory.attach(null, holder1.properties.view, true);
            }
            if (holder1 == null) {
                ViewProperties properties1 = binder1.inflater.inflate(layout, null, true, true, null);
                holder1 = new ViewModelHolder<>(properties1);
                properties1.onHolderAttached(holder1);
            }
            this.sheetView = holder1;
            // The list's root view is the bottom sheet; SheetExpansionListener reads its expansion
            // state through sheetView2.
            this.sheetView2 = (HomeBottomSheetView) this.sheetView.properties.view;
            HomeBottomSheetView sheet = this.sheetView2;
            SheetExpansionListener listener = new SheetExpansionListener(this);
            sheet.expansionListeners.add(listener);
            android.support.v4.app.y fragmentHost1;
            // The card gets a method reference to the Lazy map, so the MapController is obtained
            // only when the card invokes it.
            this.uiController = new com.google.android.apps.gmm.majorevents.hero.RoadClosuresCard((fragmentHost1 = this.z_3) != null ? (android.support.v4.app.s) fragmentHost1.a : null, this.mapProvider::get, this.layoutConfig, this.clock, this.majorEvent, this.sheetView2);
        }
    }

    @Override
    @Nullable
    public final View a(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle bundle) {
        this.viewCreated = true;
        return super.a(inflater, container, bundle);
    }

    @Override
    public final void e() {
        super.e();
        // All three are set only when b got past its event check.
        if (this.uiController != null && this.sheetView != null && this.appBarView != null) {
            RouteRequest request = this.majorEvent.eventProto.request;
            RouteDetail routeDetail = (request == null ? RouteRequest.DEFAULT_INSTANCE : request).detail;
            // Missing request or detail protos fall back to their default instances, so parsing
            // never receives a null message. The parsed LatLng seeds the camera lock, which is
            // enabled at once and unbound again in f.
            LatLng latLng = LatLngProtos.parseLatLng((routeDetail == null ? RouteDetail.DEFAULT_INSTANCE : routeDetail).signature);
            MapController mapController = this.mapProvider.get();
            this.mapCameraLock = new CameraLockImpl(latLng, mapController);
            this.mapCameraLock.enable();
            this.appBarView.setViewModel(this.appBarProvider);
            this.sheetView.setViewModel(this.uiController);
            PageBuilder pageBuilder = new PageBuilder(this);
            BottomSheetState sheetState = pageBuilder.state;
            sheetState.statusBarView = null;
            sheetState.isAnimating = true;
            sheetState.homeState = this.sheetView2;
            sheetState.headerView = this.appBarView.properties.view;
            sheetState.peekHeight = AnimationStates.STATE_IDLE;
            // This page's map is not dimmed; PassiveAssistCardProvider skips its ambient request
            // whenever the current sheet state's map options are not dimmed.
            MapViewOptions options = MapViewOptions.createDefault();
            options.showIndoor = false;
            options.showCompass = false;
            options.showScale = false;
            options.flat = true;
            options.dimmed = false;
            options.backgroundEnabled = false;
            options.showBuildings = false;
            pageBuilder.state.mapOptions = options;
            BottomSheetState sheetState2 = pageBuilder.state;
            sheetState2.overlayView = null;
            sheetState2.hasStateChanged = true;
            if (0 != 0) {
                sheetState2.isScrollable = true;
            }
            this.getClass();
            pageBuilder.state.activePointerId = 1;
            PageBuilder pageBuilder1 = pageBuilder.configure(null, true, null);
            BottomSheetState sheetState3 = pageBuilder1.state;
            sheetState3.stateCard = null;
            sheetState3.pendingState = 1;
            sheetState3.hasShadow = false;
            sheetState3.isVisible = false;
            if (this.viewCreated) {
                CameraFocusListener listener = new CameraFocusListener(this);
                pageBuilder1.state.stateListener = listener;
                this.viewCreated = false;
            }
            this.bottomSheetController.show(pageBuilder1.build());
            // The DebouncedTask pairs uiThreadChecker with the runnable supplier and is added to
            // the renderer's postUpdateTasks only after show is called; f removes this same
            // instance.
            this.mapEventListener = new DebouncedTask(this.uiThreadChecker, this.mainThreadRunnable);
            this.mapProvider.get().rendererProvider.get().postUpdateTasks.add(this.mapEventListener);
        }
    }

    @Override
    public final void f() {
        // Removal must use the instance added in e, so it happens before the field is nulled.
        this.mapProvider.get().rendererProvider.get().postUpdateTasks.remove(this.mapEventListener);
        this.mapEventListener = null;
        CameraLock cameraLock = this.mapCameraLock;
        // The lock is disabled before it is released, and the field is nulled afterwards so a
        // second f skips this block.
        if (cameraLock != null) {
            cameraLock.disable();
            this.mapCameraLock.release();
            this.mapCameraLock = null;
        }
        super.f();
    }

    @Override
    public final void t() {
        ViewModelHolder<ViewHolderItem> appBar = this.appBarView;
        if (appBar != null) {
            // Each holder is null-checked because b may have returned early without creating them.
            appBar.setViewModel((ViewHolderItem) null);
        }
        ViewModelHolder<EventCategory> sheet = this.sheetView;
        if (sheet != null) {
            sheet.setViewModel((EventCategory) null);
        }
        this.sheetView = null;
        this.appBarView = null;
        super.t();
    }

    @Override
    public final void e(Bundle bundle) {
        MajorEvent event = this.majorEvent;
        // Nothing is saved for a null event, so a later b falls back to k.
        if (event != null) {
            bundle.putParcelable("dw_disruptions_major_event_parcel_key", event);
        }
        super.e(bundle);
    }

    @Override
    public final String getQuery() {
        // Relies on majorEvent being set; b only builds the views when its title is non-empty.
        return this.majorEvent.eventProto.title;
    }

    @Override
    public final int getKind() {
        return EventTypes.TYPE_OTHER;
    }
}
