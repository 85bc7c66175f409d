/*
 * Fills the injectable fields of a ReportMapIssueFragment3 from an ActivityComponentImpl and its
 * app-level component. The entry point a(Object) fetches some services directly and throws
 * NullPointerException when one is null; other dependencies are handed over as providers so they
 * are resolved later. Providers kept on the component or its appComponent are created on first use
 * and then reused by every injector that shares that component. The four SwitchingProvider18
 * instances are cached in this injector's own fields instead. createExperiences builds the
 * ExperienceSheetPresenter under a lock only while experiencesInstance still holds its initial e_2
 * marker.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.api.FragmentNavigator;
import com.google.android.apps.gmm.base.layout.LayoutBoundsProvider;
import com.google.android.apps.gmm.experiences.sheet.ExperienceSheetControllerFactory;
import com.google.android.apps.gmm.experiences.sheet.ExperienceSheetPresenter;
import com.google.android.apps.gmm.experiences.sheet.Ue3Logger;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.MarkerManager;
import com.google.android.apps.gmm.map.geometry.MapGeometry;
import com.google.android.apps.gmm.reportaproblem.common.rpc.ReportFactory;
import com.google.android.apps.gmm.reportmapissue.presenter.SubmitterFactory;
import com.google.android.apps.gmm.reportmapissue.ui.DistanceToolPresenterFactory;
import com.google.android.apps.gmm.reportmapissue.ui.ReportMapIssueFragment3;
import com.google.android.apps.gmm.reportmapissue.ui.ReportRoadClosedFactory;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.libraries.curvular.DefaultBase;

import java.util.concurrent.Executor;

/**
 * Its per-injector provider fields are separate from those of any other injector built from the
 * same component, while the component-level caches it fills are shared.
 */
final class ReportMapIssueMembersInjector4 implements dagger.a.b_2 {
    public final ActivityComponentImpl component;

    /**
     * Per-injector caches: each stays null until a(Object) first needs it, and after that it keeps
     * the same SwitchingProvider18 for later injections through this instance.
     */
    private volatile f.b.b_2<ExperienceSheetPresenter> experiencesProvider;
    /**
     * Holds a dagger.internal.e_2 marker from construction until createExperiences replaces it.
     * The object it holds at a given moment also serves as the lock.
     */
    private volatile Object experiencesInstance;
    private volatile f.b.b_2<DistanceToolPresenterFactory> distanceToolPresenterProvider;
    private volatile f.b.b_2<ReportFactory> reportAProblemProvider;
    private volatile f.b.b_2<SubmitterFactory> reportMapIssueManagerProvider;

    /**
     * Only each null check runs before its own field write, so a failed lookup stops injection and
     * leaves the fields assigned earlier in place.
     */
    @Override
    public void a(final Object fragment) {
        // Any argument that is not a ReportMapIssueFragment3 fails here with ClassCastException,
        // before any field is touched.
        final ReportMapIssueFragment3 issueFragment = (ReportMapIssueFragment3)fragment;
        // A null logger aborts injection at this point, and no field of the fragment has been set
        // yet.
        final EventLogger eventLogger = this.component.appComponent.parentComponent.getEventLogger();
        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        issueFragment.eventLogger = eventLogger;
        // The controller is fetched eagerly and wrapped in a present Optional, which works because
        // null was already rejected. The mapProvider field assigned below resolves lazily through
        // the component's cached provider instead.
        final MapController mapController = this.component.mapServices().getMapController();
        if (mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        issueFragment.mapControllerOptional = com.google.common.base.Optional.of(mapController);
        final Executor executor = this.component.appComponent.parentComponent.getExecutor();
        if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        issueFragment.executor = executor;

        // mapProvider3 is shared with createExperiences and with the missing-road injector:
        // whichever runs first creates the ModuleProvider, and later callers reuse it.
        issueFragment.mapProvider = dagger.internal.a_2.a(
                (f.b.b_2<MapController>)((this.component.mapProvider3 != null) ?
                        this.component.mapProvider3:
                        (this.component.mapProvider3 = new ModuleProvider<MapController>(this.component, 36))));
        issueFragment.pageController = this.component.appServices();
        issueFragment.viewRenderer = this.component.getViewBinder();
        // Each injected fragment gets its own DefaultBase. The presenter factory below is given
        // the component's viewFactoryProvider, which is a different source.
        issueFragment.defaultBase = new DefaultBase();

        // ReportRoadClosedFactory receives the view provider plus providers only. The navigator,
        // view factory and report providers are cached on the component, while SwitchingProvider18
        // indices 0 to 2 are cached in this injector.
        issueFragment.presenterFactory = new ReportRoadClosedFactory(
                this.component.getViewProvider(),
                (f.b.b_2<FragmentNavigator>)((this.component.fragmentProvider != null) ?
                        this.component.fragmentProvider :
                        (this.component.fragmentProvider = new ModuleProvider<FragmentNavigator>(this.component, 21))),
                (f.b.b_2<DefaultBase>)((this.component.viewFactoryProvider != null) ?
                        this.component.viewFactoryProvider :
                        (this.component.viewFactoryProvider = new ModuleProvider<DefaultBase>(this.component, 22))),
                this.component.getFeatureProvider(),
                new dagger.internal.g_2<>((this.component.reportMapIssueProvider != null) ?
                        this.component.reportMapIssueProvider :
                        (this.component.reportMapIssueProvider = new ModuleProvider<>(this.component, 79))),
                (f.b.b_2<DistanceToolPresenterFactory>)((this.distanceToolPresenterProvider != null) ?
                        this.distanceToolPresenterProvider :
                        (this.distanceToolPresenterProvider = new SwitchingProvider18<DistanceToolPresenterFactory>(this, 0))),
                (f.b.b_2<ReportFactory>)((this.reportAProblemProvider != null) ?
                        this.reportAProblemProvider :
                        (this.reportAProblemProvider = new SwitchingProvider18<ReportFactory>(this, 1))),
                (f.b.b_2<SubmitterFactory>)((this.reportMapIssueManagerProvider != null) ?
                        this.reportMapIssueManagerProvider :
                        (this.reportMapIssueManagerProvider = new SwitchingProvider18<SubmitterFactory>(this, 2)))
                );

        issueFragment.issueNavigator = this.component.getIssueNavigator();
        issueFragment.reportProblemNavigator = this.component.getReportProblemNavigator();
        // The experiences provider uses index 3 and follows the same null-then-cache pattern as
        // the three providers above.
        issueFragment.experiencesProvider = dagger.internal.a_2.a(
                (f.b.b_2<ExperienceSheetPresenter>)((this.experiencesProvider != null) ?
                        this.experiencesProvider :
                        (this.experiencesProvider = new SwitchingProvider18<ExperienceSheetPresenter>(this, 3))));
        // This executor provider is fetched eagerly from the parent component and null-checked.
        // The appComponent.executors provider used in createExperiences is a separate path.
        final ExecutorProvider executorProvider = this.component.appComponent.parentComponent.getExecutorProvider();
        if (executorProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        issueFragment.executorProvider = executorProvider;
        issueFragment.passiveAssistManager = this.component.appComponent.getPassiveAssistService();
        // majorEventsProvider lives on appComponent, so every activity component built on the same
        // app component shares it.
        issueFragment.majorEventsProvider = dagger.internal.a_2.a(
                (this.component.appComponent.majorEventsProvider != null) ?
                        this.component.appComponent.majorEventsProvider:
                        (this.component.appComponent.majorEventsProvider = new ScopedProvider<>(this.component.appComponent, 297)));
    }

    /**
     * Uses double-checked construction: the first instanceof test runs without a lock, so once the
     * presenter is stored, calls return without synchronizing.
     */
    final ExperienceSheetPresenter createExperiences() {
        Object currentInstance;
        // While the field still holds the e_2 marker, the presenter has not been built.
        if ((currentInstance = this.experiencesInstance) instanceof dagger.internal.e_2) {
            // Locks on the marker object itself, so threads that read the same marker wait for
            // each other here.
            synchronized (currentInstance) {
                // The field is read again under the lock because another thread may have built and
                // stored the presenter while this one waited.
                if ((currentInstance = this.experiencesInstance) instanceof dagger.internal.e_2) {
                    // The controller factory receives eight providers, and any that no earlier
                    // injection created are created on the component or appComponent here. Only
                    // the MapCamera provider is wrapped in dagger.internal.g_2.
                    final ExperienceSheetPresenter presenter = new ExperienceSheetPresenter(
                            this.component.experiencesManager(),
                            new ExperienceSheetControllerFactory(
                                    (f.b.b_2<MapGeometry>)((this.component.mapGeometryProvider != null) ?
                                            this.component.mapGeometryProvider :
                                            (this.component.mapGeometryProvider = new ModuleProvider<MapGeometry>(this.component, 74))),
                                    (f.b.b_2<MapController>)((this.component.mapProvider3 != null) ?
                                            this.component.mapProvider3 :
                                            (this.component.mapProvider3 = new ModuleProvider<MapController>(this.component, 36))),
                                    (f.b.b_2<MarkerManager>)((this.component.mapProvider != null) ?
                                            this.component.mapProvider :
                                            (this.component.mapProvider = new ModuleProvider<MarkerManager>(this.component, 86))),
                                    (f.b.b_2<LayoutBoundsProvider>)((this.component.layoutProvider4 != null) ?
                                            this.component.layoutProvider4 :
                                            (this.component.layoutProvider4 = new ModuleProvider<LayoutBoundsProvider>(this.component, 125))),
                                    new dagger.internal.g_2<com.google.android.apps.gmm.map.camera2.MapCamera>((f.b.b_2<com.google.android.apps.gmm.map.camera2.MapCamera>)((this.component.mapProvider2 != null) ?
                                            this.component.mapProvider2 :
                                            (this.component.mapProvider2 = new ModuleProvider<com.google.android.apps.gmm.map.camera2.MapCamera>(this.component, 39)))),
                                    (f.b.b_2<EventBus>)((this.component.appComponent.eventBusProvider != null) ?
                                            this.component.appComponent.eventBusProvider:
                                            (this.component.appComponent.eventBusProvider = new ScopedProvider<EventBus>(this.component.appComponent, 2))),
                                    (f.b.b_2<ExecutorProvider>)((this.component.appComponent.executors != null) ?
                                            this.component.appComponent.executors :
                                            (this.component.appComponent.executors = new ScopedProvider<ExecutorProvider>(this.component.appComponent, 5))),
                                    (f.b.b_2<Ue3Logger>)((this.component.ue3LoggerProvider != null) ?
                                            this.component.ue3LoggerProvider :
                                            (this.component.ue3LoggerProvider = new ModuleProvider<Ue3Logger>(this.component, 75)))
                                    ));
                    // Stores the result of dagger.internal.a_2.a on the old marker and the new
                    // presenter. Later unlocked reads see this value through the volatile field.
                    this.experiencesInstance = dagger.internal.a_2.a(this.experiencesInstance, presenter);
                    // The local presenter is returned, so this call does not have to read the
                    // field again.
                    currentInstance = presenter;
                }
            }
        }
        // After construction, whatever the field holds is cast and returned as the presenter.
        return (ExperienceSheetPresenter)currentInstance;
    }

    ReportMapIssueMembersInjector4(final ActivityComponentImpl component) {
        super();
        // The marker must be in place before createExperiences first runs: a null field would fail
        // the instanceof test, and the method would return null without building anything.
        this.experiencesInstance = new dagger.internal.e_2();
        this.component = component;
    }
}
