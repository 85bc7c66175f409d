/*
 * Builds report-map-issue objects on demand, with the id fixed at construction choosing which of
 * thirteen types a() returns. Each case gathers the providers its constructor needs. Any missing
 * provider is created lazily and cached on the ReportMapIssueMembersInjector6, on its
 * ActivityComponentImpl or on that component's AppComponentImpl, so later calls and other cases
 * reuse the same provider object. Several cases refer to each other by id: 0 needs 1, 1 needs 2, 3
 * needs 4, and 7 and 9 both need 8. Only case 8 caches the built object itself; every other case
 * constructs a fresh instance on each call.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.shared.net.v2.rpc.AddressFeedbackRequestFactory;
import com.google.android.apps.gmm.shared.net.v2.rpc.GmmService;
import com.google.android.apps.gmm.shared.net.v2.rpc.GmmServiceImpl;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;

/**
 * T is unchecked: each case casts its concrete object to T, so a caller that declared the wrong T
 * sees a ClassCastException only where it uses the result.
 */
final class SwitchingProvider20<T> implements f.b.b_2<T> {
    private final ReportMapIssueMembersInjector6 component;
    /**
     * Selects the switch case in a(). Any value outside 0 to 12 reaches the default branch.
     */
    private final int id;

    @Override
    public final T a() {
        // Example: new SwitchingProvider20<>(injector, 0).a() returns a ReportStateHolder whose
        // section-factory argument is a SwitchingProvider20 with id 1. Calling a() on that
        // provider yields a ReportSectionFactory whose item provider has id 2. Providers, not
        // built objects, are what get passed along the chain.
        switch (id) {
            case 0: {
                ReportMapIssueMembersInjector6 injector = component;
                ActivityComponentImpl activityComponent = injector.component;
                // activityProvider is taken from the field as it stands; no provider is created
                // for it here.
                f.b.b_2 activityProvider = activityComponent.activityProvider;
                f.b.b_2 curvularFactoryProvider = activityComponent.curvularFactoryProvider;
                // Check-then-assign caching: the first case to find this slot empty installs a
                // SwitchingProvider27 with id 22 on the activity component, and cases 1 and 2 and
                // any later call reuse that object.
                if (curvularFactoryProvider == null) {
                    curvularFactoryProvider = new SwitchingProvider27<Object>(activityComponent, 22);
                    activityComponent.curvularFactoryProvider = curvularFactoryProvider;
                }
                // The section-factory provider is cached on the injector rather than on the
                // activity component, so it is shared only through this injector.
                f.b.b_2 sectionFactoryProvider = injector.reportSectionFactoryProvider;
                if (sectionFactoryProvider == null) {
                    sectionFactoryProvider = new SwitchingProvider20<>(injector, 1);
                    injector.reportSectionFactoryProvider = sectionFactoryProvider;
                }
                // networkConfigProvider2 is a different slot from the networkConfigProvider used
                // in case 8, filled with id 72 instead of 6.
                AppComponentImpl appComponent = activityComponent.appComponent;
                f.b.b_2 networkConfigProvider = appComponent.networkConfigProvider2;
                if (networkConfigProvider == null) {
                    networkConfigProvider = new SwitchingProvider32<>(appComponent, 72);
                    appComponent.networkConfigProvider2 = networkConfigProvider;
                }
                return (T) new com.google.android.apps.gmm.reportmapissue.ui.ReportStateHolder(activityProvider, curvularFactoryProvider, sectionFactoryProvider, networkConfigProvider);
            }
            // Uses the same curvular-factory slot as case 0; the item-factory provider it needs is
            // id 2 of this class.
            case 1: {
                ReportMapIssueMembersInjector6 injector = component;
                ActivityComponentImpl activityComponent = injector.component;
                f.b.b_2 curvularFactoryProvider = activityComponent.curvularFactoryProvider;
                if (curvularFactoryProvider == null) {
                    curvularFactoryProvider = new SwitchingProvider27<Object>(activityComponent, 22);
                    activityComponent.curvularFactoryProvider = curvularFactoryProvider;
                }
                f.b.b_2 activityProvider = activityComponent.activityProvider;
                f.b.b_2 itemFactoryProvider = injector.reportItemFactoryProvider;
                if (itemFactoryProvider == null) {
                    itemFactoryProvider = new SwitchingProvider20<>(injector, 2);
                    injector.reportItemFactoryProvider = itemFactoryProvider;
                }
                // curvularProvider (id 99) is a separate slot from curvularFactoryProvider (id
                // 22), although both live on the activity component. Cases 2 and 11 use the same
                // id-99 slot.
                ActivityComponentImpl curvularComponent = injector.component;
                f.b.b_2 curvularProvider = curvularComponent.curvularProvider;
                if (curvularProvider == null) {
                    curvularProvider = new SwitchingProvider27<>(curvularComponent, 99);
                    curvularComponent.curvularProvider = curvularProvider;
                }
                return (T) new com.google.android.apps.gmm.reportmapissue.ui.ReportSectionFactory(curvularFactoryProvider, activityProvider, itemFactoryProvider, curvularProvider);
            }
            case 2: {
                ReportMapIssueMembersInjector6 injector = component;
                ActivityComponentImpl activityComponent = injector.component;
                f.b.b_2 curvularFactoryProvider = activityComponent.curvularFactoryProvider;
                if (curvularFactoryProvider == null) {
                    curvularFactoryProvider = new SwitchingProvider27<Object>(activityComponent, 22);
                    activityComponent.curvularFactoryProvider = curvularFactoryProvider;
                }
                ActivityComponentImpl curvularComponent = injector.component;
                f.b.b_2 activityProvider = curvularComponent.activityProvider;
                f.b.b_2 curvularProvider = curvularComponent.curvularProvider;
                if (curvularProvider == null) {
                    curvularProvider = new SwitchingProvider27<>(curvularComponent, 99);
                    curvularComponent.curvularProvider = curvularProvider;
                }
                return (T) new com.google.android.apps.gmm.reportmapissue.ui.ReportItemFactory(curvularFactoryProvider, activityProvider, curvularProvider);
            }
            // AddressLoader is given the provider for case 4 rather than a built
            // ReportMapIssueFactory2.
            case 3: {
                ReportMapIssueMembersInjector6 injector = component;
                f.b.b_2 reportMapIssueFactoryProvider = injector.reportMapIssueFactoryProvider;
                if (reportMapIssueFactoryProvider == null) {
                    reportMapIssueFactoryProvider = new SwitchingProvider20<>(injector, 4);
                    injector.reportMapIssueFactoryProvider = reportMapIssueFactoryProvider;
                }
                return (T) new com.google.android.apps.gmm.reportmapissue.ui.AddressLoader(reportMapIssueFactoryProvider);
            }
            case 4: {
                ReportMapIssueMembersInjector6 injector = component;
                ActivityComponentImpl activityComponent = injector.component;
                AppComponentImpl appComponent = activityComponent.appComponent;
                // callbackProvider is cached on the app component, while reportAProblemProvider
                // (id 35) and reportMapIssueProvider2 are cached on the activity component.
                f.b.b_2 callbackProvider = appComponent.callbackProvider;
                if (callbackProvider == null) {
                    callbackProvider = new SwitchingProvider32<>(appComponent, 101);
                    appComponent.callbackProvider = callbackProvider;
                }
                f.b.b_2 reportAProblemProvider = activityComponent.reportAProblemProvider;
                if (reportAProblemProvider == null) {
                    reportAProblemProvider = new SwitchingProvider27<Object>(activityComponent, 35);
                    activityComponent.reportAProblemProvider = reportAProblemProvider;
                }
                // reportMapIssueProvider2 (id 850) is a separate slot from the
                // reportMapIssueProvider (id 79) used in case 5.
                f.b.b_2 reportMapIssueProvider = injector.component.reportMapIssueProvider2;
                if (reportMapIssueProvider == null) {
                    reportMapIssueProvider = new SwitchingProvider27<>(injector.component, 850);
                    injector.component.reportMapIssueProvider2 = reportMapIssueProvider;
                }
                return (T) new com.google.android.apps.gmm.reportmapissue.ui.ReportMapIssueFactory2(callbackProvider, reportAProblemProvider, reportMapIssueProvider);
            }
            case 5: {
                ReportMapIssueMembersInjector6 injector = component;
                ActivityComponentImpl activityComponent = injector.component;
                f.b.b_2 reportMapIssueProvider = activityComponent.reportMapIssueProvider;
                if (reportMapIssueProvider == null) {
                    reportMapIssueProvider = new SwitchingProvider27<>(activityComponent, 79);
                    activityComponent.reportMapIssueProvider = reportMapIssueProvider;
                }
                if (reportMapIssueProvider == null) {
                    throw new NullPointerException();
                }
                // getViewProvider() is called on every build and its result is passed straight
                // through, with no caching in this class.
                return (T) new com.google.android.apps.gmm.reportaproblem.hours.presenter.HoursCardPresenterFactory(new dagger.internal.g_2(reportMapIssueProvider), injector.component.getViewProvider());
            }
            case 6: {
                ReportMapIssueMembersInjector6 injector = component;
                ActivityComponentImpl activityComponent = injector.component;
                AppComponentImpl clockComponent = activityComponent.appComponent;
                // Two different clock slots are filled here: clockProvider2 with id 1 and
                // clockProvider4 with id 2, both cached on the same app component.
                f.b.b_2 clockProvider = clockComponent.clockProvider2;
                if (clockProvider == null) {
                    clockProvider = new SwitchingProvider32<>(clockComponent, 1);
                    clockComponent.clockProvider2 = clockProvider;
                }
                AppComponentImpl secondClockComponent = activityComponent.appComponent;
                f.b.b_2 secondClockProvider = secondClockComponent.clockProvider4;
                if (secondClockProvider == null) {
                    secondClockProvider = new SwitchingProvider32<>(secondClockComponent, 2);
                    secondClockComponent.clockProvider4 = secondClockProvider;
                }
                f.b.b_2 suggestProvider = activityComponent.appComponent.suggestProvider;
                if (suggestProvider == null) {
                    suggestProvider = new SwitchingProvider32<>(activityComponent.appComponent, 423);
                    activityComponent.appComponent.suggestProvider = suggestProvider;
                }
                return (T) new com.google.android.apps.gmm.reportaproblem.common.rpc.AddressHandlerFactory(clockProvider, secondClockProvider, suggestProvider);
            }
            case 7: {
                ReportMapIssueMembersInjector6 injector = component;
                // Case 7 and case 9 share one injector slot for the id-8 provider, so whichever
                // runs first installs the provider object the other then reuses.
                f.b.b_2 gmmServiceProvider = injector.gmmServiceProvider;
                if (gmmServiceProvider == null) {
                    gmmServiceProvider = new SwitchingProvider20<>(injector, 8);
                    injector.gmmServiceProvider = gmmServiceProvider;
                }
                return (T) new com.google.android.apps.gmm.reportaproblem.common.rpc.ReportServiceFactory(gmmServiceProvider);
            }
            case 8: {
                ReportMapIssueMembersInjector6 injector = component;
                // Case 8 caches the GmmServiceImpl itself on the injector, so after the first
                // successful build every call returns that same instance.
                GmmService gmmService = injector.gmmService;
                if (gmmService != null) {
                    return (T) gmmService;
                }
                AppComponentImpl appComponent = injector.component.appComponent;
                f.b.b_2 networkConfigProvider = appComponent.networkConfigProvider;
                if (networkConfigProvider == null) {
                    networkConfigProvider = new SwitchingProvider32<>(appComponent, 6);
                    appComponent.networkConfigProvider = networkConfigProvider;
                }
                dagger.b_2 lazyNetworkConfig = dagger.internal.a_2.a(networkConfigProvider);
                // If the parent returns no executor provider, the NullPointerException below is
                // thrown and injector.gmmService stays null, so the next call retries the build.
                // The network-config slot filled above stays cached either way.
                ExecutorProvider executorProvider = injector.component.appComponent.parentComponent.getExecutorProvider();
                if (executorProvider != null) {
                    GmmServiceImpl gmmServiceImpl = new GmmServiceImpl(new AddressFeedbackRequestFactory(lazyNetworkConfig, executorProvider));
                    // The cache is assigned only after the service is fully constructed.
                    injector.gmmService = gmmServiceImpl;
                    return (T) gmmServiceImpl;
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            case 9: {
                ReportMapIssueMembersInjector6 injector = component;
                AppComponentImpl eventComponent = injector.component.appComponent;
                // All three arguments are providers. executorProvider here is the app component's
                // cached slot (id 105), not the ExecutorProvider that case 8 reads directly from
                // the parent.
                f.b.b_2 sharedEventProvider = eventComponent.sharedEventProvider;
                if (sharedEventProvider == null) {
                    sharedEventProvider = new SwitchingProvider32<>(eventComponent, 100);
                    eventComponent.sharedEventProvider = sharedEventProvider;
                }
                AppComponentImpl executorComponent = injector.component.appComponent;
                f.b.b_2 executorProvider = executorComponent.executorProvider;
                if (executorProvider == null) {
                    executorProvider = new SwitchingProvider32<>(executorComponent, 105);
                    executorComponent.executorProvider = executorProvider;
                }
                f.b.b_2 gmmServiceProvider = injector.gmmServiceProvider;
                if (gmmServiceProvider == null) {
                    gmmServiceProvider = new SwitchingProvider20<>(injector, 8);
                    injector.gmmServiceProvider = gmmServiceProvider;
                }
                return (T) new com.google.android.apps.gmm.reportmapissue.presenter.MapIssueSubmitterFactory(sharedEventProvider, executorProvider, gmmServiceProvider);
            }
            case 10: {
                ReportMapIssueMembersInjector6 injector = component;
                ActivityComponentImpl activityComponent = injector.component;
                f.b.b_2 activityProvider = activityComponent.activityProvider;
                // The view provider is used as returned; only assistantProvider (id 56 on the app
                // component) is created lazily in this case.
                f.b.b_2 viewProvider = injector.component.getViewProvider();
                f.b.b_2 assistantProvider = activityComponent.appComponent.assistantProvider;
                if (assistantProvider == null) {
                    assistantProvider = new SwitchingProvider32<>(activityComponent.appComponent, 56);
                    activityComponent.appComponent.assistantProvider = assistantProvider;
                }
                return (T) new com.google.android.apps.gmm.reportaproblem.common.rpc.ReportFactory(activityProvider, viewProvider, assistantProvider);
            }
            case 11: {
                ReportMapIssueMembersInjector6 injector = component;
                ActivityComponentImpl activityComponent = injector.component;
                // layerProvider, curvularProvider and curvularBindingProvider are all slots on the
                // same activity component, filled with ids 5, 99 and 108.
                f.b.b_2 layerProvider = activityComponent.layerProvider;
                if (layerProvider == null) {
                    layerProvider = new SwitchingProvider27<Object>(activityComponent, 5);
                    activityComponent.layerProvider = layerProvider;
                }
                ActivityComponentImpl curvularComponent = injector.component;
                f.b.b_2 curvularProvider = curvularComponent.curvularProvider;
                if (curvularProvider == null) {
                    curvularProvider = new SwitchingProvider27<>(curvularComponent, 99);
                    curvularComponent.curvularProvider = curvularProvider;
                }
                f.b.b_2 curvularBindingProvider = injector.component.curvularBindingProvider;
                if (curvularBindingProvider == null) {
                    curvularBindingProvider = new SwitchingProvider27<>(injector.component, 108);
                    injector.component.curvularBindingProvider = curvularBindingProvider;
                }
                return (T) new com.google.android.apps.gmm.reportaproblem.common.address.DialogControllerFactory(layerProvider, curvularProvider, curvularBindingProvider);
            }
            case 12: {
                ReportMapIssueMembersInjector6 injector = component;
                // Unlike the other cases, this one passes built values rather than providers: the
                // component's activity, the results of its provider methods, and a new
                // ViewController on each call.
                return (T) new com.google.android.apps.gmm.reportmapissue.presenter.ReportMapIssueView(injector.component.activity, injector.component.provideActivityStateModule(), injector.component.reportMapIssueManager(), new com.google.android.apps.gmm.base.views.controller.ViewController());
            }
            default:
                // An id outside 0 to 12 fails only here, on the first call to a(), because the
                // constructor accepts any int.
                throw new AssertionError(id);
        }
    }

    /**
     * Stores the injector and id unchanged. One injector may back many providers with different
     * ids, and all of them share its cached slots.
     */
    SwitchingProvider20(ReportMapIssueMembersInjector6 reportMapIssueMembersInjector6, int i) {
        component = reportMapIssueMembersInjector6;
        id = i;
    }
}
