/*
 * Shows the departure schedule of a transit station and keeps it current. b() turns the
 * StartTransitStationParams read from bundle k into a TransitStationModel, starts the first route
 * load and inflates the station layout into rootView, which a() returns wrapped. e() publishes the
 * page, refreshes stale data, starts the refresh loop, logs the page and handles notification
 * intents, and f() stops the refreshing. scheduleRefresh posts a ScheduleRefreshTask that calls
 * scheduleRefresh again, so the loop runs until f() drops refreshTask or the fragment is no longer
 * resumed. stationModel, which is shared with ScheduleRefreshTask, must exist before e(), f() or
 * execute() run.
 */
package com.google.android.apps.gmm.directions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.HeaderFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.transition.popup.AccountManager2;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.base.views.header.ToolbarRenderer;
import com.google.android.apps.gmm.directions.api.StartTransitStationParams;
import com.google.android.apps.gmm.directions.request.RouteRequesterImpl;
import com.google.android.apps.gmm.directions.station.departures.TransitStationModel;
import com.google.android.apps.gmm.directions.station.departures.TransitStationModelFactory;
import com.google.android.apps.gmm.directions.station.layout.StationPageLayout;
import com.google.android.apps.gmm.directions.station.layout.StationPageLayout2;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.v2.rpc.TransitRpc;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.CancellableRunnable;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.traffic.notification.api.TrafficNotificationHandler;
import com.google.android.apps.gmm.traffic.notification.api.TransitNotificationHandler;
import com.google.android.apps.gmm.traffic.notification.api.TransitNotificationType;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.PropertyListener;
import com.google.android.libraries.curvular.ViewLayout;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.time.Clock;
import com.google.common.a.ba;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.common.logging.VeVisibility;
import com.google.maps.proto.TileDetails;
import com.google.maps.proto.TransitDepartureTimeStrategy;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TransitScheduleFragment extends HeaderFragment implements PropertyListener {
    /**
     * Logged in e() for v3 connection schedules and keyed on the TRANSIT_SCHEDULE_PAGE event code.
     */
    private static final Ue3LoggingParams loadLogParams;

    /**
     * Logged in e() when useV3Connection is false.
     */
    private static final Ue3LoggingParams repressedLogParams;

    static {
        EventCode eventCode = EventCode.TRANSIT_SCHEDULE_PAGE;
        ParamsBuilder2 loadBuilder = Ue3LoggingParams.builder();
        loadBuilder.clientLeafVe = eventCode;
        Ue3LoggingParams ue3LoggingParams = loadBuilder.build();
        // Logs a message without throwing when both bf.a checks pass and clientLeafVe is null; the
        // params are kept either way.
        if (bf.a(ue3LoggingParams.serverEi)
                && bf.a(ue3LoggingParams.serverVed)
                && ue3LoggingParams.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        loadLogParams = ue3LoggingParams;
        // Starts from a builder of loadLogParams and adds one visibility entry,
        // VISIBILITY_REPRESSED_COUNTERFACTUAL.
        ParamsBuilder2 repressedBuilder = Ue3LoggingParams.toBuilder(loadLogParams);
        repressedBuilder.visualElementParams.add(VeVisibility.VISIBILITY_REPRESSED_COUNTERFACTUAL);
        ue3LoggingParams = repressedBuilder.build();
        if (bf.a(ue3LoggingParams.serverEi) && bf.a(ue3LoggingParams.serverVed) && ue3LoggingParams.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        repressedLogParams = ue3LoggingParams;
    }

    /**
     * Set once in b() from the reused or inflated station layout.
     */
    private View rootView;

    /**
     * Read from the v3ConnectionSchedule key and false when that key is absent; newInstance always
     * sets it to true. It selects the layout and decides which logging params e() sends.
     */
    private boolean useV3Connection;

    /**
     * Holds the pending ScheduleRefreshTask wrapper. It is null when no refresh is scheduled and
     * is replaced on every scheduleRefresh call.
     */
    @f.a.a
    private CancellableRunnable refreshTask;

    /**
     * Created in b(); ScheduleRefreshTask uses it, and execute() and getToolbarConfig() read it.
     */
    public TransitStationModel stationModel;

    @f.b.a
    public TransitNotificationHandler transitNotifier;

    @f.a.a
    @f.b.a
    public TransitStationModelFactory stationFactory;

    @f.b.a
    public EventLogger ue3Logger;

    @f.a.a
    @f.b.a
    public PopupLifecycleListener bottomSheet;

    @f.a.a
    @f.b.a
    public Binder2 viewFactory;

    @f.a.a
    @f.b.a
    public TrafficNotificationHandler notificationTracker;

    /** Updates the toolbar title when the station model's title changes. */
    @Override
    public final void execute() {
        ToolbarConfig toolbarConfig = toolbarHolder.getConfig();
        // Compares the titles with ba.a and updates them only when they differ. When the renderer
        // is null, only the config changes and nothing is redrawn.
        if (!ba.a(toolbarConfig.title, stationModel.routeQuery)) {
            toolbarConfig.title = stationModel.routeQuery;
            ToolbarRenderer renderer = toolbarConfig.renderer;
            if (renderer != null) {
                renderer.refresh(toolbarConfig);
            }
        }
    }

    @f.a.a
    @f.b.a
    public ExecutorProvider uiScheduler;

    @f.a.a
    @f.b.a
    public Clock clock;

    @f.a.a
    @f.b.a
    public AccountManager2 navigationState;

    @f.b.a
    public ServerParameters configProvider;

    @f.b.a
    public TransitRpc transitRequestFactory;

    @Override
    protected final ToolbarConfig getToolbarConfig() {
        // The title comes from the model's routeQuery through bf.b, so stationModel must be set
        // before this is called.
        ToolbarConfig toolbarConfig = ToolbarConfig.createLegacy(z != null ? (android.support.v4.app.s) z.a : null,
                bf.b(stationModel.routeQuery));
        toolbarConfig.visible = true;
        return toolbarConfig;
    }

    @Override
    public final void b(@f.a.a Bundle savedInstanceState) {
        String originStationId;
        String destinationStationId;
        Long l;
        TileDetails transitTime2;
        // These are the defaults kept when there are no params: empty ids, no selected line group,
        // no departure filters and the EXPAND_AROUND_FILTERED_DEPARTURES_TOKEN strategy.
        List filters = Collections.emptyList();
        TransitDepartureTimeStrategy transitTime = TransitDepartureTimeStrategy.EXPAND_AROUND_FILTERED_DEPARTURES_TOKEN;

        final Bundle arguments = k;
        RouteRequesterImpl routeRequester = new RouteRequesterImpl(transitRequestFactory);
        StartTransitStationParams params = StartTransitStationParams.fromBundle(arguments);
        if (params != null) {
            transitTime2 = params.getTransitStation();
            // When TileDetails are present, the ids come from its tileKey and attribution, and the
            // details later seed the model's route. Otherwise the loading title and the station
            // feature id are used, and the route is fetched.
            if (transitTime2 != null) {
                originStationId = transitTime2.tileKey;
                destinationStationId = transitTime2.attribution;
            } else {
                originStationId = params.getTitleWhileLoading();
                destinationStationId = params.getStationFeatureId();
            }
            l = params.getSelectedLineGroupKey();
            filters = params.getFilteredDeparturesTokens();
            transitTime = params.getDepartureTimeStrategy();
        } else {
            l = null;
            transitTime2 = null;
            destinationStationId = "";
            originStationId = "";
        }
        useV3Connection = arguments.getBoolean("v3ConnectionSchedule", false);
        TransitStationModelFactory transitStationModelFactory = stationFactory;
        if (transitStationModelFactory == null) {
            throw new NullPointerException();
        }
        NoticesCallback noticesCallback = new NoticesCallback(this);
        // Either id may come back null from params or TileDetails, and that fails here, before the
        // model is built.
        if (originStationId == null) {
            throw new NullPointerException();
        }
        if (destinationStationId == null) {
            throw new NullPointerException();
        }
        boolean v3Connection = useV3Connection;
        // Arguments 1 to 13 go through checkNotNull together with their position; the selected
        // line group l may be null, and the v3 flag is a plain boolean.
        stationModel = new TransitStationModel(
                TransitStationModelFactory.checkNotNull(transitStationModelFactory.activityProvider.a(), 1),
                TransitStationModelFactory.checkNotNull(transitStationModelFactory.baseProvider.a(), 2),
                TransitStationModelFactory.checkNotNull(transitStationModelFactory.clockProvider.a(), 3),
                TransitStationModelFactory.checkNotNull(transitStationModelFactory.directionsProvider.a(), 4),
                TransitStationModelFactory.checkNotNull(transitStationModelFactory.aiProvider.a(), 5),
                TransitStationModelFactory.checkNotNull(transitStationModelFactory.modelProvider.a(), 6),
                TransitStationModelFactory.checkNotNull(transitStationModelFactory.netProvider.a(), 7),
                TransitStationModelFactory.checkNotNull(noticesCallback, 8),
                TransitStationModelFactory.checkNotNull(routeRequester, 9),
                TransitStationModelFactory.checkNotNull(originStationId, 10),
                TransitStationModelFactory.checkNotNull(destinationStationId, 11),
                TransitStationModelFactory.checkNotNull(filters, 12),
                TransitStationModelFactory.checkNotNull(transitTime, 13),
                l,
                v3Connection);
        TransitStationModel stationModel3 = stationModel;
        // Only a model without a route gets an initial load. Supplied TileDetails are set directly
        // on routeFuture; otherwise refreshRoute(true) requests a route.
        if (!stationModel3.hasRoute && stationModel3.route == null) {
            if (transitTime2 == null) {
                stationModel3.refreshRoute(true);
            } else {
                stationModel3.routeFuture.setValue(transitTime2);
            }
        }
        super.b(savedInstanceState);

        // The v3 flag selects StationPageLayout2; otherwise StationPageLayout is used.
        final ViewLayout stationLayout = useV3Connection ? new StationPageLayout2() : new StationPageLayout();
        Binder2 binder2 = viewFactory;
        if (binder2 == null) {
            throw new NullPointerException();
        }
        // Reuses a cached view for the chosen layout when one is available, and reattaches its
        // root view; otherwise it inflates one and links it to a new holder.
        ViewModelHolder what = binder2.viewCache.rebind(stationLayout);
        if (what != null) {
            binder2.viewFactory.attach(null, what.properties.view, true);
        }

        if (what == null) {
            ViewProperties inflate = binder2.inflater.inflate(stationLayout, null, true, true, null);
            what = new ViewModelHolder<>(inflate);
            inflate.onHolderAttached(what);
        }

        rootView = what.properties.view;
        what.setViewModel(stationModel);
        // Passes this fragment, which implements PropertyListener through execute(), to
        // CurvularViews.cleanups together with stationModel.
        CurvularViews.cleanups.register(this.stationModel, this);
    }

    @Override
    public final View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Depends on b() having set rootView first.
        return contentWrapper.wrap(rootView);
    }

    @Override
    public final void f() {
        TransitStationModel stationModel = this.stationModel;
        boolean wasRefreshing = stationModel.isRefreshing;
        stationModel.isRefreshing = false;
        stationModel.refresher.cancel();
        if (wasRefreshing) {
            CurvularViews.unbind(stationModel);
        }
        if (refreshTask != null) {
            refreshTask.delegate = null;
            refreshTask = null;
        }
        super.f();
    }

    @Override
    public final void e() {
        super.e();
        PopupLifecycleListener lifecycleListener = this.bottomSheet;
        if (lifecycleListener == null) {
            throw new NullPointerException();
        }
        // The page uses q() as its main view and explicitly no sheet view.
        PageBuilder pageBuilder = new PageBuilder(this);
        View view = q();
        BottomSheetState mainConfig = pageBuilder.config;
        mainConfig.mainView = view;
        mainConfig.mainViewSet = true;
        if (view != null) {
            mainConfig.hasMainView = true;
        }
        BottomSheetState sheetConfig = pageBuilder.config;
        sheetConfig.sheetView = null;
        sheetConfig.sheetViewSet = true;
        lifecycleListener.removePopup(pageBuilder.build());
        TransitStationModel stationModel2 = this.stationModel;

        // Reloads when the next departure already lies in the past, compared in seconds:
        // nextDepartureSeconds 1000 against a clock of 1,005,000 ms gives 1005 seconds, so the
        // route reloads. Otherwise the model's needsRefresh decides, so at most one refreshRoute
        // call is made.
        if (stationModel2.hasRoute
                && stationModel2.nextDepartureSeconds < TimeUnit.MILLISECONDS.toSeconds(stationModel2.clock.currentTimeMillis())) {
            this.stationModel.refreshRoute(false);
        } else if (this.stationModel.needsRefresh()) {
            this.stationModel.refreshRoute(false);
        }
        // Starts the refresh loop even when no reload happened above.
        this.scheduleRefresh();
        EventLogger ue3Logger = this.ue3Logger;
        // v3 schedules log loadLogParams, and all others log the repressed variant.
        if (useV3Connection) {
            ue3Logger.logParams(loadLogParams);
        } else {
            ue3Logger.logParams(repressedLogParams);
        }
        // hostActivity is required here; both notification handlers receive its current intent
        // with the TRANSIT_TO_PLACE type.
        BaseFragmentActivity activity = this.hostActivity;
        if (activity == null) {
            throw new NullPointerException();
        }
        transitNotifier.handleIntent(activity.getIntent(), activity, TransitNotificationType.TRANSIT_TO_PLACE);
        TrafficNotificationHandler trafficNotificationHandler = this.notificationTracker;
        if (trafficNotificationHandler == null) {
            throw new NullPointerException();
        }
        trafficNotificationHandler.handleIntent(activity.getIntent(), activity, TransitNotificationType.TRANSIT_TO_PLACE);
    }

    /**
     * Posts the next ScheduleRefreshTask on the UI thread, aligned to the refresh period on the
     * clock. It does nothing when navigationState is not ready, which also ends the loop that
     * ScheduleRefreshTask keeps going. clock and configProvider are read without null checks.
     */
    final void scheduleRefresh() {
        AccountManager2 accountManager2 = this.navigationState;
        if (accountManager2 == null) {
            throw new NullPointerException();
        }
        if (accountManager2.isReady()) {
            // For example, a 30 s period gives 30000 ms. At now = 100012345 ms, now % 30000 =
            // 22345, so the task runs after 7655 ms, on the next multiple of 30000. A period of
            // zero makes the modulo throw ArithmeticException.
            long millis = TimeUnit.SECONDS.toMillis(this.configProvider.getTransitPagesParameters().refreshPeriodSeconds);
            long now = this.clock.currentTimeMillis();
            // Any previous task is detached from its delegate and dropped, so each call leaves
            // exactly one fresh CancellableRunnable in refreshTask.
            if (this.refreshTask != null) {
                this.refreshTask.delegate = null;
                this.refreshTask = null;
            }
            ExecutorProvider executorProvider = this.uiScheduler;
            if (executorProvider == null) {
                throw new NullPointerException();
            }
            if (this.refreshTask == null) {
                ScheduleRefreshTask scheduleRefreshTask = new ScheduleRefreshTask(this);
                this.refreshTask = new CancellableRunnable(scheduleRefreshTask);
            }
            CancellableRunnable cancellableRunnable = this.refreshTask;
            if (cancellableRunnable == null) {
                throw new NullPointerException();
            }
            // Delays the next refresh until the start of the next refresh period.
            executorProvider.executeDelayed((Runnable) cancellableRunnable, ThreadType.UI_THREAD, millis - (now % millis));
        }
    }

    /**
     * Requires at least one filtered departure token and throws IllegalArgumentException
     * otherwise. It always marks the schedule as a v3 connection, so b() picks StationPageLayout2
     * and e() logs loadLogParams.
     */
    public static TransitScheduleFragment newInstance(StartTransitStationParams params) {
        if (params.getFilteredDeparturesTokens().isEmpty()) {
            throw new IllegalArgumentException();
        }
        final TransitScheduleFragment fragment = new TransitScheduleFragment();
        final Bundle arguments = params.toBundle();
        arguments.putBoolean("v3ConnectionSchedule", true);
        fragment.f(arguments);
        return fragment;
    }
}
