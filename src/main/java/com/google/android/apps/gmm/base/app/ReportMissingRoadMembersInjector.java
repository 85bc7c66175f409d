/*
 * Fills the injectable fields of a MissingRoadFragment in one pass of a(Object), drawing on an
 * ActivityComponentImpl and its appComponent. The logger, executor, map controller, map camera and
 * task runner are fetched eagerly and null-checked; most other dependencies go in as providers or
 * factories that resolve them later. Providers cached on the component are created on first use
 * and shared with every injector that uses that component, while only the CrosshairPicker provider
 * is cached in this injector. createDistanceTool builds a new CrosshairPicker on every call, both
 * for the fragment's crosshairView and for each a() call on that provider.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.distancetool.crosshair.CrosshairPicker;
import com.google.android.apps.gmm.layers.state.LayersController;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.model.MapTaskRunner;
import com.google.android.apps.gmm.map.polyline.MapMarkerFactory;
import com.google.android.apps.gmm.reportaproblem.common.rpc.ReportFactory;
import com.google.android.apps.gmm.reportaproblem.common.rpc.RpcDispatcher;
import com.google.android.apps.gmm.reportmissingroad.ui.MissingRoadFactory;
import com.google.android.apps.gmm.reportmissingroad.ui.MissingRoadFragment;
import com.google.android.apps.gmm.reportmissingroad.ui.MissingRoadFragmentFactory;
import com.google.android.apps.gmm.reportmissingroad.ui.MissingRoadOverlayFactory;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.time.Clock;

import java.util.concurrent.Executor;

/**
 * Instances are created by ReportMissingRoadModuleBuilder.a(), which passes only the activity
 * component.
 */
final class ReportMissingRoadMembersInjector implements dagger.a.b_2 {
    /**
     * Created on the first injection as a DistanceToolProvider2 over this injector and reused
     * afterwards.
     */
    private volatile f.b.b_2<CrosshairPicker> distanceToolProvider;
    private final ActivityComponentImpl component;

    /**
     * Every field write casts the argument to MissingRoadFragment, so a wrong type fails with
     * ClassCastException right after the logger lookup, before any field is set. A null from any
     * eager lookup stops injection at that point and leaves the fields assigned before it in
     * place.
     */
    @Override
    public void a(final Object fragment) {
        // The logger comes straight from the parent component. The controller factory and the
        // report dialogs below instead receive the appComponent's assistantProvider, which is
        // created on first use.
        final EventLogger eventLogger = this.component.appComponent.parentComponent.getEventLogger();
        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        ((MissingRoadFragment)fragment).eventLogger = eventLogger;
        // Wrapped in a present Optional after the null check. mapProvider3 is also passed to the
        // camera state preserver, mapControllerProvider, the poller factory and the overlay
        // factory, and all of them share the one cached provider.
        final MapController mapController = this.component.mapServices().getMapController();
        if (mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        ((MissingRoadFragment)fragment).mapControllerOptional = com.google.common.base.Optional.of(mapController);
        // Next comes the controller factory, which is given the activity provider, this injector's
        // CrosshairPicker provider, the view factory, the app executors, the missing-road
        // dependency and toast providers, the logger provider and the layer controller provider.
        final Executor executor = this.component.appComponent.parentComponent.getExecutor();
        if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        ((MissingRoadFragment)fragment).executor = executor;

        ((MissingRoadFragment)fragment).missingRoadControllerFactory = new MissingRoadFragmentFactory(
                this.component.activityProvider,
                (f.b.b_2<CrosshairPicker>)((this.distanceToolProvider != null) ?
                        this.distanceToolProvider :
                        (this.distanceToolProvider = new DistanceToolProvider2<CrosshairPicker>(this))),
                (f.b.b_2<DefaultBase>)((this.component.viewFactoryProvider != null) ?
                        this.component.viewFactoryProvider :
                        (this.component.viewFactoryProvider = new ModuleProvider<DefaultBase>(this.component, 22))),
                (f.b.b_2<ExecutorProvider>)((this.component.appComponent.executors != null) ?
                        this.component.appComponent.executors :
                        (this.component.appComponent.executors = new ScopedProvider<ExecutorProvider>(this.component.appComponent, 5))),
                this.component.getMissingRoadDependencyProvider(),
                this.component.appComponent.getToastPresenterProvider(),
                (f.b.b_2<EventLogger>)((this.component.appComponent.assistantProvider != null) ?
                        this.component.appComponent.assistantProvider :
                        (this.component.appComponent.assistantProvider = new ScopedProvider<EventLogger>(this.component.appComponent, 56))),
                (f.b.b_2<LayersController>)((this.component.layerControllerProvider != null) ?
                        this.component.layerControllerProvider:
                        (this.component.layerControllerProvider = new ModuleProvider<LayersController>(this.component, 13)))
                );

        ((MissingRoadFragment)fragment).pageController = this.component.appServices();
        ((MissingRoadFragment)fragment).viewRenderer = this.component.getViewBinder();

        ((MissingRoadFragment)fragment).cameraPositionState = new com.google.android.apps.gmm.reportmapissue.presenter.CameraStatePreserver(
                dagger.internal.a_2.a(
                        (f.b.b_2<MapController>)((this.component.mapProvider3 != null) ?
                                this.component.mapProvider3:
                                (this.component.mapProvider3 = new ModuleProvider<MapController>(this.component, 36)))),
                dagger.internal.a_2.a(
                        (f.b.b_2<com.google.android.apps.gmm.map.camera2.MapCamera>)((this.component.mapProvider2 != null) ?
                                this.component.mapProvider2:
                                (this.component.mapProvider2 = new ModuleProvider<com.google.android.apps.gmm.map.camera2.MapCamera>(this.component, 39))))
                );

        ((MissingRoadFragment)fragment).reportProblemDialogs = new ReportFactory(
                this.component.activityProvider, this.component.getViewProvider(),
                (f.b.b_2<EventLogger>)((this.component.appComponent.assistantProvider != null) ?
                        this.component.appComponent.assistantProvider :
                        (this.component.appComponent.assistantProvider = new ScopedProvider<EventLogger>(this.component.appComponent, 56)))
                );

        ((MissingRoadFragment)fragment).mapControllerProvider = dagger.internal.a_2.a(
                (f.b.b_2<MapController>)((this.component.mapProvider3 != null) ?
                        this.component.mapProvider3:
                        (this.component.mapProvider3 = new ModuleProvider<MapController>(this.component, 36))));
        // The map camera and task runner are read eagerly from mapServices. The camera state
        // preserver above and the overlay factory below receive MapCamera through mapProvider2
        // instead.
        final com.google.android.apps.gmm.map.camera2.MapCamera mapCamera = this.component.mapServices().getMapCamera();
        if (mapCamera == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        ((MissingRoadFragment)fragment).mapCamera = mapCamera;
        // The task runner is stored in the mapEventRegistry field. The overlay factory receives a
        // separate provider for the same type, mapTaskRunnerProvider.
        final MapTaskRunner mapTaskRunner = this.component.mapServices().getMapTaskRunner();
        if (mapTaskRunner == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        ((MissingRoadFragment)fragment).mapEventRegistry = mapTaskRunner;
        ((MissingRoadFragment)fragment).crosshairView = this.createDistanceTool();

        ((MissingRoadFragment)fragment).layerManager = this.component.getLayerManager();

        ((MissingRoadFragment)fragment).pollerFactory = new MissingRoadFactory(
                new dagger.internal.g_2<MapController>((f.b.b_2<MapController>)((this.component.mapProvider3 != null) ?
                        this.component.mapProvider3:
                        (this.component.mapProvider3 = new ModuleProvider<MapController>(this.component, 36)))),
                (f.b.b_2<RpcDispatcher>)((this.component.reportAProblemProvider != null) ?
                        this.component.reportAProblemProvider :
                        (this.component.reportAProblemProvider = new ModuleProvider<RpcDispatcher>(this.component, 35))),
                (f.b.b_2<Clock>)((this.component.appComponent.clockProvider2 != null) ?
                        this.component.appComponent.clockProvider2 :
                        (this.component.appComponent.clockProvider2 = new ScopedProvider<Clock>(this.component.appComponent, 1))),
                (f.b.b_2<ExecutorProvider>)((this.component.appComponent.executors != null) ?
                        this.component.appComponent.executors :
                        (this.component.appComponent.executors = new ScopedProvider<ExecutorProvider>(this.component.appComponent, 5)))
                );

        ((MissingRoadFragment)fragment).missingRoadOverlayFactory = new MissingRoadOverlayFactory(
                (f.b.b_2<MapController>)((this.component.mapProvider3 != null) ?
                        this.component.mapProvider3 :
                        (this.component.mapProvider3 = new ModuleProvider<MapController>(this.component, 36))),
                (f.b.b_2<MapMarkerFactory>)((this.component.mapComponentProvider != null) ?
                        this.component.mapComponentProvider :
                        (this.component.mapComponentProvider = new ModuleProvider<MapMarkerFactory>(this.component, 853))),
                (f.b.b_2<MapTaskRunner>)((this.component.mapTaskRunnerProvider != null) ?
                        this.component.mapTaskRunnerProvider :
                        (this.component.mapTaskRunnerProvider = new ModuleProvider<MapTaskRunner>(this.component, 812))),
                (f.b.b_2<com.google.android.apps.gmm.map.camera2.MapCamera>)((this.component.mapProvider2 != null) ?
                        this.component.mapProvider2 :
                        (this.component.mapProvider2 = new ModuleProvider<com.google.android.apps.gmm.map.camera2.MapCamera>(this.component, 39)))
                );
    }

    /**
     * Each call constructs a new CrosshairPicker from the activity and a wrapped mapProvider2,
     * creating that provider on the component if no earlier call did. The fragment's crosshairView
     * comes from one direct call, so it is a different object from any picker obtained through
     * distanceToolProvider.
     */
    final CrosshairPicker createDistanceTool() {
        return new CrosshairPicker(this.component.activity,
                dagger.internal.a_2.a(
                        (f.b.b_2<com.google.android.apps.gmm.map.camera2.MapCamera>)((this.component.mapProvider2 != null) ?
                                this.component.mapProvider2 :
                                (this.component.mapProvider2 = new ModuleProvider<com.google.android.apps.gmm.map.camera2.MapCamera>(this.component, 39)))
                        ));
    }

    /**
     * Leaves distanceToolProvider null until the first injection creates it.
     */
    ReportMissingRoadMembersInjector(final ActivityComponentImpl component) {
        super();
        this.component = component;
    }
}
