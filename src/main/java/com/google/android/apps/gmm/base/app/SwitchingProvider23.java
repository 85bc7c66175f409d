/*
 * Creates report-a-problem and map-issue objects on demand. Each instance is bound to one case of
 * a switch by its switchId, and a() builds that case's object. Every case except 8 builds a new
 * factory on each call, from providers or wrapped providers. Case 8 keeps one RpcClient on the
 * ProviderHolder and returns it from then on. Needed providers come from slots on the holder,
 * activity component or app component; empty slots get a new SwitchingProvider23, 27 or 32 that is
 * written back. Ids passed to SwitchingProvider23 point into this same switch, chaining case 0 to
 * 1 to 2, case 3 to 4, and cases 7 and 9 to 8.
 */
package com.google.android.apps.gmm.base.app;

import java.util.concurrent.Executor;

final class SwitchingProvider23<T>
implements f.b.b_2<T> {
    /**
     * Holds the section, item, submitter and RPC-client provider slots used by this switch, the
     * cached rpcClient, and the activity component that every case starts from.
     */
    private final ProviderHolder providerHolder;
    /**
     * Valid values are 0 to 11. Any other value is accepted at construction and only throws
     * AssertionError when a() is called.
     */
    private final int switchId;

    SwitchingProvider23(ProviderHolder providerHolder, int switchId) {
        this.providerHolder = providerHolder;
        this.switchId = switchId;
    }

    // Builds the binding selected by switchId, creating and caching dependent providers on first use.
    @Override
    public final T a() {
        int id = this.switchId;
        Object instance;
        switch (id) {
            // Case 0 builds a MapIssuePageFactory. The holder's section slot receives a provider
            // bound to case 1, but nothing from case 1 is built here; only that provider object is
            // created.
            case 0: {
                ProviderHolder holder = this.providerHolder;
                ActivityComponentImpl activityComponent = holder.activityComponent;
                f.b.b_2 activityProvider = activityComponent.activityProvider;
                // Cases 0, 1 and 2 look up uiContextProvider with id 22 in the same way, so all
                // three share one provider per activity component.
                f.b.b_2 uiContextProvider = activityComponent.uiContextProvider;
                if (uiContextProvider == null) {
                    uiContextProvider = new SwitchingProvider27<com.google.android.libraries.curvular.az>(activityComponent, 22);
                    activityComponent.uiContextProvider = uiContextProvider;
                }
                f.b.b_2 sectionFactoryProvider = holder.sectionFactoryProvider;
                if (sectionFactoryProvider == null) {
                    sectionFactoryProvider = new SwitchingProvider23<com.google.android.apps.gmm.reportmapissue.viewmodel.MapIssueSectionFactory>(holder, 1);
                    holder.sectionFactoryProvider = sectionFactoryProvider;
                }
                AppComponentImpl appComponent = holder.activityComponent.appComponent;
                // DirectionsSessionProvider fills this app-component slot with the same id 72, so
                // map-issue pages and direction cards share one server-parameters provider.
                f.b.b_2<com.google.android.apps.gmm.shared.net.parameters.ServerParameters> serverParametersProvider = appComponent.serverParametersProvider;
                if (serverParametersProvider == null) {
                    serverParametersProvider = new SwitchingProvider32<>(appComponent, 72);
                    appComponent.serverParametersProvider = serverParametersProvider;
                }
                instance = new com.google.android.apps.gmm.reportmapissue.viewmodel.MapIssuePageFactory(activityProvider, uiContextProvider, sectionFactoryProvider, serverParametersProvider);
                break;
            }
            // Case 1 builds a MapIssueSectionFactory. Its item slot on the holder gets a provider
            // bound to case 2, completing the chain page to section to item.
            case 1: {
                ProviderHolder holder = this.providerHolder;
                ActivityComponentImpl activityComponent = holder.activityComponent;
                f.b.b_2 uiContextProvider = activityComponent.uiContextProvider;
                if (uiContextProvider == null) {
                    uiContextProvider = new SwitchingProvider27<com.google.android.libraries.curvular.az>(activityComponent, 22);
                    activityComponent.uiContextProvider = uiContextProvider;
                }
                f.b.b_2 activityProvider = holder.activityComponent.activityProvider;
                f.b.b_2 itemFactoryProvider = holder.itemFactoryProvider;
                if (itemFactoryProvider == null) {
                    itemFactoryProvider = new SwitchingProvider23<com.google.android.apps.gmm.reportmapissue.viewmodel.MapIssueItemFactory>(holder, 2);
                    holder.itemFactoryProvider = itemFactoryProvider;
                }
                ActivityComponentImpl viewComponent = holder.activityComponent;
                // Cases 1, 2 and 11 use id 99 for this activity-component slot, so they all end up
                // with the same view-factory provider.
                f.b.b_2<com.google.android.libraries.curvular.dh> viewFactoryProvider = viewComponent.viewFactoryProvider;
                if (viewFactoryProvider == null) {
                    viewFactoryProvider = new SwitchingProvider27<>(viewComponent, 99);
                    viewComponent.viewFactoryProvider = viewFactoryProvider;
                }
                instance = new com.google.android.apps.gmm.reportmapissue.viewmodel.MapIssueSectionFactory(uiContextProvider, activityProvider, itemFactoryProvider, viewFactoryProvider);
                break;
            }
            // Case 2 ends the page chain: its MapIssueItemFactory depends only on activity-level
            // providers and adds no holder slot.
            case 2: {
                ProviderHolder holder = this.providerHolder;
                ActivityComponentImpl activityComponent = holder.activityComponent;
                f.b.b_2 uiContextProvider = activityComponent.uiContextProvider;
                if (uiContextProvider == null) {
                    uiContextProvider = new SwitchingProvider27<com.google.android.libraries.curvular.az>(activityComponent, 22);
                    activityComponent.uiContextProvider = uiContextProvider;
                }
                ActivityComponentImpl viewComponent = holder.activityComponent;
                f.b.b_2 activityProvider = viewComponent.activityProvider;
                f.b.b_2<com.google.android.libraries.curvular.dh> viewFactoryProvider = viewComponent.viewFactoryProvider;
                if (viewFactoryProvider == null) {
                    viewFactoryProvider = new SwitchingProvider27<>(viewComponent, 99);
                    viewComponent.viewFactoryProvider = viewFactoryProvider;
                }
                instance = new com.google.android.apps.gmm.reportmapissue.viewmodel.MapIssueItemFactory(uiContextProvider, activityProvider, viewFactoryProvider);
                break;
            }
            // Case 3 needs only the submitter slot, bound to case 4. For example, new
            // SwitchingProvider23<>(holder, 3).a() stores a case-4 provider in
            // holder.submitterFactoryProvider and returns a MapIssueListFactory. Calling a() on
            // that stored provider later runs case 4 and yields a MapIssueSubmitterFactory.
            case 3: {
                ProviderHolder holder = this.providerHolder;
                f.b.b_2<com.google.android.apps.gmm.reportmapissue.presenter.MapIssueSubmitterFactory> submitterFactoryProvider = holder.submitterFactoryProvider;
                if (submitterFactoryProvider == null) {
                    submitterFactoryProvider = new SwitchingProvider23<>(holder, 4);
                    holder.submitterFactoryProvider = submitterFactoryProvider;
                }
                instance = new com.google.android.apps.gmm.reportmapissue.viewmodel.MapIssueListFactory(submitterFactoryProvider);
                break;
            }
            // Case 4 draws on both scopes: the clock slot is on the app component, while the
            // report session and map-issue presenter slots are on the activity component.
            case 4: {
                ProviderHolder holder = this.providerHolder;
                AppComponentImpl appComponent = holder.activityComponent.appComponent;
                f.b.b_2 clockProvider = appComponent.clockProvider;
                if (clockProvider == null) {
                    clockProvider = new SwitchingProvider32<com.google.android.apps.gmm.cache.ClockProvider>(appComponent, 101);
                    appComponent.clockProvider = clockProvider;
                }
                ActivityComponentImpl activityComponent = holder.activityComponent;
                f.b.b_2 reportSessionProvider = activityComponent.reportSessionProvider;
                if (reportSessionProvider == null) {
                    reportSessionProvider = new SwitchingProvider27<com.google.android.apps.gmm.reportaproblem.common.rpc.ReportSession>(activityComponent, 35);
                    activityComponent.reportSessionProvider = reportSessionProvider;
                }
                ActivityComponentImpl presenterComponent = holder.activityComponent;
                f.b.b_2<com.google.android.apps.gmm.reportmapissue.presenter.MapIssuePresenter> mapIssuePresenterProvider = presenterComponent.mapIssuePresenterProvider;
                if (mapIssuePresenterProvider == null) {
                    mapIssuePresenterProvider = new SwitchingProvider27<>(presenterComponent, 850);
                    presenterComponent.mapIssuePresenterProvider = mapIssuePresenterProvider;
                }
                instance = new com.google.android.apps.gmm.reportmapissue.presenter.MapIssueSubmitterFactory(clockProvider, reportSessionProvider, mapIssuePresenterProvider);
                break;
            }
            // Case 5 wraps the opening-hours provider in dagger.internal.g_2 before the hours
            // editor factory gets it. The view-helper provider comes from a component method
            // rather than a slot.
            case 5: {
                ProviderHolder holder = this.providerHolder;
                ActivityComponentImpl activityComponent = holder.activityComponent;
                f.b.b_2 openingHoursProvider = activityComponent.openingHoursProvider;
                if (openingHoursProvider == null) {
                    openingHoursProvider = new SwitchingProvider27<>(activityComponent, 79);
                    activityComponent.openingHoursProvider = openingHoursProvider;
                }
                if (openingHoursProvider == null) {
                    throw new NullPointerException();
                }
                dagger.internal.g_2 lazyOpeningHoursProvider = new dagger.internal.g_2<>(openingHoursProvider);
                f.b.b_2<com.google.android.apps.gmm.base.views.util.ViewHelper> viewHelperProvider = holder.activityComponent.getViewHelperProvider();
                instance = new com.google.android.apps.gmm.reportaproblem.hours.viewmodel.HoursEditorFactory(lazyOpeningHoursProvider, viewHelperProvider);
                break;
            }
            // Case 6 uses only app-component slots (ids 1, 2 and 423). Its three providers are
            // therefore shared with any other code that reads those slots on the same app
            // component.
            case 6: {
                ProviderHolder holder = this.providerHolder;
                AppComponentImpl appComponent = holder.activityComponent.appComponent;
                f.b.b_2 coreServiceProvider = appComponent.coreServiceProvider;
                if (coreServiceProvider == null) {
                    coreServiceProvider = new SwitchingProvider32<com.google.android.libraries.d.a_2>(appComponent, 1);
                    appComponent.coreServiceProvider = coreServiceProvider;
                }
                AppComponentImpl eventComponent = holder.activityComponent.appComponent;
                f.b.b_2 eventBusProvider = eventComponent.eventBusProvider;
                if (eventBusProvider == null) {
                    eventBusProvider = new SwitchingProvider32<com.google.android.apps.gmm.shared.events.EventBus>(eventComponent, 2);
                    eventComponent.eventBusProvider = eventBusProvider;
                }
                AppComponentImpl lookupComponent = holder.activityComponent.appComponent;
                f.b.b_2 addressLookupProvider = lookupComponent.addressLookupProvider;
                if (addressLookupProvider == null) {
                    addressLookupProvider = new SwitchingProvider32<>(lookupComponent, 423);
                    lookupComponent.addressLookupProvider = addressLookupProvider;
                }
                instance = new com.google.android.apps.gmm.reportaproblem.common.rpc.AddressHandlerFactory(coreServiceProvider, eventBusProvider, addressLookupProvider);
                break;
            }
            // Case 7 needs only the RPC client. Its provider binds to case 8, the one case that
            // caches its result.
            case 7: {
                ProviderHolder holder = this.providerHolder;
                f.b.b_2<com.google.android.apps.gmm.shared.net.v2.client.RpcClient> rpcClientProvider = holder.rpcClientProvider;
                if (rpcClientProvider == null) {
                    rpcClientProvider = new SwitchingProvider23<>(holder, 8);
                    holder.rpcClientProvider = rpcClientProvider;
                }
                instance = new com.google.android.apps.gmm.reportaproblem.common.rpc.ReportRpcFactory(rpcClientProvider);
                break;
            }
            // Case 8 returns holder.rpcClient when it is already set. Otherwise it builds an
            // RpcClientImpl, wraps it in RpcClientWrapper and stores the wrapper. After that,
            // every call through any case-8 provider on this holder returns that one object.
            case 8: {
                ProviderHolder holder = this.providerHolder;
                instance = holder.rpcClient;
                if (instance == null) {
                    AppComponentImpl appComponent = holder.activityComponent.appComponent;
                    f.b.b_2 rpcTransportProvider = appComponent.rpcTransportProvider;
                    if (rpcTransportProvider == null) {
                        rpcTransportProvider = new SwitchingProvider32<>(appComponent, 6);
                        appComponent.rpcTransportProvider = rpcTransportProvider;
                    }
                    // The transport provider passes through dagger.internal.a_2.a before it
                    // reaches RpcClientImpl.
                    dagger.b_2 lazyRpcTransport = dagger.internal.a_2.a(rpcTransportProvider);
                    com.google.android.apps.gmm.shared.util.concurrent.ThreadPoolManager threadPoolManager = holder.activityComponent.appComponent.parentComponent.getThreadPoolManager();
                    // A throw here happens before holder.rpcClient is written, so the cache stays
                    // empty and the next call tries the whole build again.
                    if (threadPoolManager == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    com.google.android.apps.gmm.shared.net.v2.client.RpcClientImpl rpcClientImpl = new com.google.android.apps.gmm.shared.net.v2.client.RpcClientImpl(lazyRpcTransport,
                            threadPoolManager);
                    com.google.android.apps.gmm.shared.net.v2.client.RpcClient rpcClient = (com.google.android.apps.gmm.shared.net.v2.client.RpcClient) new com.google.android.apps.gmm.shared.net.v2.client.RpcClientWrapper(rpcClientImpl);
                    instance = rpcClient;
                    // This write is what makes case 8 one client per holder. Cases 7 and 9 reach
                    // it only through the holder's rpcClientProvider.
                    holder.rpcClient = rpcClient;
                }
                break;
            }
            // Case 9 shares the holder's rpcClientProvider slot with case 7. Whichever runs first
            // creates the case-8 provider, and both factories then receive that same provider.
            case 9: {
                ProviderHolder holder = this.providerHolder;
                AppComponentImpl appComponent = holder.activityComponent.appComponent;
                f.b.b_2 networkStatusProvider = appComponent.networkStatusProvider;
                if (networkStatusProvider == null) {
                    networkStatusProvider = new SwitchingProvider32<com.google.android.apps.gmm.shared.network.NetworkStatus>(appComponent, 100);
                    appComponent.networkStatusProvider = networkStatusProvider;
                }
                AppComponentImpl executorComponent = holder.activityComponent.appComponent;
                f.b.b_2 executorProvider = executorComponent.executorProvider;
                if (executorProvider == null) {
                    executorProvider = new SwitchingProvider32<Executor>(executorComponent, 105);
                    executorComponent.executorProvider = executorProvider;
                }
                f.b.b_2<com.google.android.apps.gmm.shared.net.v2.client.RpcClient> rpcClientProvider = holder.rpcClientProvider;
                if (rpcClientProvider == null) {
                    rpcClientProvider = new SwitchingProvider23<>(holder, 8);
                    holder.rpcClientProvider = rpcClientProvider;
                }
                instance = new com.google.android.apps.gmm.reportmapissue.presenter.MapIssueUploaderFactory(networkStatusProvider, executorProvider, rpcClientProvider);
                break;
            }
            // Case 10 uses id 56 for the event-logger slot, as RoutePreviewInjector does, so both
            // end up with one app-level event-logger provider.
            case 10: {
                ProviderHolder holder = this.providerHolder;
                ActivityComponentImpl activityComponent = holder.activityComponent;
                f.b.b_2 activityProvider = activityComponent.activityProvider;
                // The view-helper provider is taken from a component method, as in case 5, and is
                // not stored in any slot here.
                f.b.b_2<com.google.android.apps.gmm.base.views.util.ViewHelper> viewHelperProvider = activityComponent.getViewHelperProvider();
                AppComponentImpl appComponent = holder.activityComponent.appComponent;
                f.b.b_2<com.google.android.apps.gmm.ai.events.EventLogger> eventLoggerProvider = appComponent.eventLoggerProvider;
                if (eventLoggerProvider == null) {
                    eventLoggerProvider = new SwitchingProvider32<>(appComponent, 56);
                    appComponent.eventLoggerProvider = eventLoggerProvider;
                }
                instance = new com.google.android.apps.gmm.reportaproblem.common.rpc.ReportNavigatorFactory(activityProvider, viewHelperProvider, eventLoggerProvider);
                break;
            }
            // Case 11 uses id 5 for the layer slot, the same id as RoutePreviewInjector, with
            // LayersUiController as its type argument here.
            case 11: {
                ProviderHolder holder = this.providerHolder;
                ActivityComponentImpl activityComponent = holder.activityComponent;
                f.b.b_2 layerProvider = activityComponent.layerProvider;
                if (layerProvider == null) {
                    layerProvider = new SwitchingProvider27<com.google.android.apps.gmm.base.layers.api.LayersUiController>(activityComponent, 5);
                    activityComponent.layerProvider = layerProvider;
                }
                ActivityComponentImpl viewComponent = holder.activityComponent;
                f.b.b_2 viewFactoryProvider = viewComponent.viewFactoryProvider;
                if (viewFactoryProvider == null) {
                    viewFactoryProvider = new SwitchingProvider27<com.google.android.libraries.curvular.dh>(viewComponent, 99);
                    viewComponent.viewFactoryProvider = viewFactoryProvider;
                }
                ActivityComponentImpl bindingComponent = holder.activityComponent;
                f.b.b_2<com.google.android.libraries.curvular.bg> viewBindingProvider = bindingComponent.viewBindingProvider;
                if (viewBindingProvider == null) {
                    viewBindingProvider = new SwitchingProvider27<>(bindingComponent, 108);
                    bindingComponent.viewBindingProvider = viewBindingProvider;
                }
                instance = new com.google.android.apps.gmm.reportaproblem.common.view.ReportViewFactory(layerProvider, viewFactoryProvider, viewBindingProvider);
                break;
            }
            // Any switchId outside 0 to 11 lands here, and the AssertionError carries that id.
            default: {
                throw new AssertionError(id);
            }
        }
        // The cast is unchecked. If a caller's T does not match the class built by the chosen
        // case, the ClassCastException appears where the caller uses the value, not here.
        return (T) instance;
    }
}
