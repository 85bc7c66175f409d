/*
 * Resolves one binding of the report-map-issue component per instance: a() switches on the id
 * fixed at construction and builds the matching factory, loader or holder, mostly handing it
 * providers rather than ready-made values. Each dependency provider is read from a field on
 * ReportMapIssueComponentImpl, its ActivityComponentImpl or their AppComponentImpl; when that
 * field is still null, a new SwitchingProvider19, SwitchingProvider27 or SwitchingProvider32 with
 * a fixed id is created and written back, so later lookups through that field reuse it. Ids 0 to
 * 14 are handled; id 8 caches its GmmService on the component, while the others construct a new
 * object on each call.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.reportaproblem.common.rpc.AddressHandlerFactory;
import com.google.android.apps.gmm.reportaproblem.common.core.FeedbackClientFactory;
import com.google.android.apps.gmm.reportaproblem.common.core.ProblemReportActionsFactory;
import com.google.android.apps.gmm.reportaproblem.common.address.DialogControllerFactory;
import com.google.android.apps.gmm.reportaproblem.hours.presenter.HoursCardPresenterFactory;
import com.google.android.apps.gmm.reportmapissue.service.ReportSenderFactory;
import com.google.android.apps.gmm.reportmapissue.ui.AddressLoader;
import com.google.android.apps.gmm.reportmapissue.ui.DirectionalityHintFactory;
import com.google.android.apps.gmm.reportmapissue.ui.DirectionalityHintListFactory;
import com.google.android.apps.gmm.reportmapissue.ui.DirectionalityHintSectionFactory;
import com.google.android.apps.gmm.reportmapissue.ui.ReportMapIssueFactory2;
import com.google.android.apps.gmm.reportmapissue.ui.ReportRowFactory;
import com.google.android.apps.gmm.reportmapissue.ui.ReportSectionFactory;
import com.google.android.apps.gmm.reportmapissue.ui.ReportStateHolder;
import com.google.android.apps.gmm.shared.net.v2.rpc.AddressFeedbackRequestFactory;
import com.google.android.apps.gmm.shared.net.v2.rpc.GmmService;
import com.google.android.apps.gmm.shared.net.v2.rpc.GmmServiceImpl;
import f.provide.b_2;
import java.util.Objects;

/** Builds the report-map-issue bindings selected by id, creating dependent providers lazily. */
final class SwitchingProvider19<T> implements f.b.b_2<T> {
    /**
     * Owning component whose provider fields, and those of its activity and application
     * components, are read and filled in by a().
     */
    private final ReportMapIssueComponentImpl component;
    /**
     * Selects the case in a(); fixed for the life of this provider, so one instance always yields
     * the same kind of object.
     */
    private final int providerId;

    /**
     * The first call for an id may populate several shared provider fields as a side effect.
     */
    @Override
    public final T a() {
        switch (providerId) {
            case 0: {
                // Case 0 wires ReportStateHolder; the activity provider is taken as stored, with
                // no lazy creation, unlike the three providers after it.
                ActivityComponentImpl component = this.component.activityComponent;
                b_2 provide = component.activityProvider;
                b_2 provide2 = component.viewEnvironmentProvider;
                if (provide2 == null) {
                    provide2 = new SwitchingProvider27(component, 22);
                    component.viewEnvironmentProvider = provide2;
                }
                // Dependencies inside this component point back into this switch: id 1 is the
                // ReportSectionFactory case below, which itself needs id 2, but
                // reportRowFactoryProvider is only filled once this id-1 provider's a() is
                // actually called.
                b_2 provide3 = this.component.reportSectionFactoryProvider;
                if (provide3 == null) {
                    provide3 = new SwitchingProvider19(this.component, 1);
                    this.component.reportSectionFactoryProvider = provide3;
                }
                b_2 provide4 = this.component.activityComponent.applicationComponent.sharedNetConfigProvider;
                if (provide4 == null) {
                    provide4 = new SwitchingProvider32(this.component.activityComponent.applicationComponent, 72);
                    this.component.activityComponent.applicationComponent.sharedNetConfigProvider = provide4;
                }
                return (T) new ReportStateHolder(provide, provide2, provide3, provide4);
            }
            case 1: {
                ActivityComponentImpl component2 = this.component.activityComponent;
                b_2 provide5 = component2.viewEnvironmentProvider;
                if (provide5 == null) {
                    provide5 = new SwitchingProvider27(component2, 22);
                    component2.viewEnvironmentProvider = provide5;
                }
                b_2 provide6 = this.component.activityComponent.activityProvider;
                // Row factory comes from id 2, created here on first need and stored in
                // reportRowFactoryProvider for reuse.
                b_2 provide7 = this.component.reportRowFactoryProvider;
                if (provide7 == null) {
                    provide7 = new SwitchingProvider19(this.component, 2);
                    this.component.reportRowFactoryProvider = provide7;
                }
                ActivityComponentImpl component3 = this.component.activityComponent;
                // Same lazy pattern as viewEnvironmentProvider: id 99 of SwitchingProvider27 is
                // stored on the activity component, where cases 2 and 11 find and share it.
                b_2 provide8 = component3.viewFactoryProvider;
                if (provide8 == null) {
                    provide8 = new SwitchingProvider27(component3, 99);
                    component3.viewFactoryProvider = provide8;
                }
                return (T) new ReportSectionFactory(provide5, provide6, provide7, provide8);
            }
            // Case 2 takes the same view environment, activity and view factory providers as case
            // 1, minus the row factory, since it is that row factory.
            case 2: {
                ActivityComponentImpl component4 = this.component.activityComponent;
                b_2 provide9 = component4.viewEnvironmentProvider;
                if (provide9 == null) {
                    provide9 = new SwitchingProvider27(component4, 22);
                    component4.viewEnvironmentProvider = provide9;
                }
                ActivityComponentImpl component5 = this.component.activityComponent;
                b_2 provide10 = component5.activityProvider;
                b_2 provide11 = component5.viewFactoryProvider;
                if (provide11 == null) {
                    provide11 = new SwitchingProvider27(component5, 99);
                    component5.viewFactoryProvider = provide11;
                }
                return (T) new ReportRowFactory(provide9, provide10, provide11);
            }
            // Id 3's AddressLoader gets the id-4 provider rather than a built
            // ReportMapIssueFactory2, so no such factory exists until something calls that
            // provider's a().
            case 3: {
                b_2 provide12 = this.component.reportMapIssueFactory2Provider;
                if (provide12 == null) {
                    provide12 = new SwitchingProvider19(this.component, 4);
                    this.component.reportMapIssueFactory2Provider = provide12;
                }
                return (T) new AddressLoader(provide12);
            }
            case 4: {
                // Application-level providers are created as SwitchingProvider32 over the
                // application component and stored there, so they are shared beyond this report
                // component.
                b_2 provide13 = this.component.activityComponent.applicationComponent.userContextProvider;
                if (provide13 == null) {
                    provide13 = new SwitchingProvider32(this.component.activityComponent.applicationComponent, 101);
                    this.component.activityComponent.applicationComponent.userContextProvider = provide13;
                }
                b_2 provide14 = this.component.activityComponent.problemReportProvider;
                if (provide14 == null) {
                    provide14 = new SwitchingProvider27(this.component.activityComponent, 35);
                    this.component.activityComponent.problemReportProvider = provide14;
                }
                // Like problemReportProvider above, mapIssueServiceProvider lives on the activity
                // component and is shared with anything else reading that field.
                b_2 provide15 = this.component.activityComponent.mapIssueServiceProvider;
                if (provide15 == null) {
                    provide15 = new SwitchingProvider27(this.component.activityComponent, 850);
                    this.component.activityComponent.mapIssueServiceProvider = provide15;
                }
                return (T) new ReportMapIssueFactory2(provide13, provide14, provide15);
            }
            case 5: {
                ActivityComponentImpl component6 = this.component.activityComponent;
                // Hours source provider is made lazily the same way, then wrapped in
                // dagger.internal.g_2 before it is passed on.
                b_2 hoursSource = component6.hoursSourceProvider;
                if (hoursSource == null) {
                    hoursSource = new SwitchingProvider27(component6, 79);
                    component6.hoursSourceProvider = hoursSource;
                }
                if (hoursSource == null) {
                    throw new NullPointerException();
                }
                dagger.internal.g_2 hoursSourceFactory = new dagger.internal.g_2(hoursSource);
                // Unlike the fields, this provider comes from a method call on the activity
                // component, with no null check here.
                b_2 provide16 = this.component.activityComponent.baseViewProvider();
                return (T) new HoursCardPresenterFactory(hoursSourceFactory, provide16);
            }
            // Case 6 takes only application-level providers, ids 1, 2 and 423 of
            // SwitchingProvider32.
            case 6: {
                b_2 provide17 = this.component.activityComponent.applicationComponent.libraryServiceProvider;
                if (provide17 == null) {
                    provide17 = new SwitchingProvider32(this.component.activityComponent.applicationComponent, 1);
                    this.component.activityComponent.applicationComponent.libraryServiceProvider = provide17;
                }
                b_2 provide18 = this.component.activityComponent.applicationComponent.sharedSettingsProvider;
                if (provide18 == null) {
                    provide18 = new SwitchingProvider32(this.component.activityComponent.applicationComponent, 2);
                    this.component.activityComponent.applicationComponent.sharedSettingsProvider = provide18;
                }
                b_2 provide19 = this.component.activityComponent.applicationComponent.addressDataProvider;
                if (provide19 == null) {
                    provide19 = new SwitchingProvider32(this.component.activityComponent.applicationComponent, 423);
                    this.component.activityComponent.applicationComponent.addressDataProvider = provide19;
                }
                return (T) new AddressHandlerFactory(provide17, provide18, provide19);
            }
            // Id 7 hands FeedbackClientFactory the id-8 provider, so it shares the cached
            // GmmService described in case 8.
            case 7: {
                b_2 provide20 = this.component.gmmServiceProvider;
                if (provide20 == null) {
                    provide20 = new SwitchingProvider19(this.component, 8);
                    this.component.gmmServiceProvider = provide20;
                }
                return (T) new FeedbackClientFactory(provide20);
            }
            // Case 8 is the single cached binding: the GmmService is stored on the component
            // itself, not behind a provider field.
            case 8: {
                ReportMapIssueComponentImpl component7 = this.component;
                Object obj = component7.gmmService;
                // Null means no service built yet for this component; once set, the block is
                // skipped and the same instance is returned.
                if (obj == null) {
                    AppComponentImpl component8 = component7.activityComponent.applicationComponent;
                    b_2 provide21 = component8.requestClientProvider;
                    if (provide21 == null) {
                        provide21 = new SwitchingProvider32(component8, 6);
                        component8.requestClientProvider = provide21;
                    }
                    dagger.b_2 lazyRequestClient = dagger.internal.a_2.a(provide21);
                    // If sharedUtil() returns null, requireNonNull throws NullPointerException
                    // with the message below before gmmService is assigned, so the field stays
                    // null and the next call tries again.
                    AddressFeedbackRequestFactory addressFeedbackRequestFactory = new AddressFeedbackRequestFactory(
                            lazyRequestClient,
                            Objects.requireNonNull(
                                    component7.activityComponent.applicationComponent.parentComponent.sharedUtil(),
                                    "Cannot return null from a non-@Nullable component method"));
                    GmmService gmmService = new GmmServiceImpl(addressFeedbackRequestFactory);
                    obj = gmmService;
                    component7.gmmService = gmmService;
                }
                // Example: ids 7 and 9 each hold the id-8 provider from gmmServiceProvider;
                // whichever a() runs first builds GmmServiceImpl, and both then receive that same
                // object.
                return (T) obj;
            }
            // Case 9 combines sharedStateProvider (id 100) and executorProvider (id 105) from the
            // application component with the id-8 service provider.
            case 9: {
                b_2 provide22 = this.component.activityComponent.applicationComponent.sharedStateProvider;
                if (provide22 == null) {
                    provide22 = new SwitchingProvider32(this.component.activityComponent.applicationComponent, 100);
                    this.component.activityComponent.applicationComponent.sharedStateProvider = provide22;
                }
                b_2 provide23 = this.component.activityComponent.applicationComponent.executorProvider;
                if (provide23 == null) {
                    provide23 = new SwitchingProvider32(this.component.activityComponent.applicationComponent, 105);
                    this.component.activityComponent.applicationComponent.executorProvider = provide23;
                }
                b_2 provide24 = this.component.gmmServiceProvider;
                if (provide24 == null) {
                    provide24 = new SwitchingProvider19(this.component, 8);
                    this.component.gmmServiceProvider = provide24;
                }
                return (T) new ReportSenderFactory(provide22, provide23, provide24);
            }
            // Case 10 mixes the stored activity provider, baseViewProvider() and the application's
            // analytics provider, id 56, created on first use.
            case 10: {
                ActivityComponentImpl component11 = this.component.activityComponent;
                b_2 provide25 = component11.activityProvider;
                b_2 provide26 = component11.baseViewProvider();
                AppComponentImpl applicationComponent = this.component.activityComponent.applicationComponent;
                b_2 provide27 = applicationComponent.analyticsProvider;
                if (provide27 == null) {
                    provide27 = new SwitchingProvider32(applicationComponent, 56);
                    applicationComponent.analyticsProvider = provide27;
                }
                return (T) new ProblemReportActionsFactory(provide25, provide26, provide27);
            }
            // Case 11 draws all three providers from the activity component, sharing
            // viewFactoryProvider (id 99) with cases 1 and 2.
            case 11: {
                ActivityComponentImpl component12 = this.component.activityComponent;
                b_2 provide28 = component12.dialogModelProvider;
                if (provide28 == null) {
                    provide28 = new SwitchingProvider27(component12, 5);
                    component12.dialogModelProvider = provide28;
                }
                ActivityComponentImpl component13 = this.component.activityComponent;
                b_2 provide29 = component13.viewFactoryProvider;
                if (provide29 == null) {
                    provide29 = new SwitchingProvider27(component13, 99);
                    component13.viewFactoryProvider = provide29;
                }
                ActivityComponentImpl component14 = this.component.activityComponent;
                b_2 provide30 = component14.viewBinderProvider;
                if (provide30 == null) {
                    provide30 = new SwitchingProvider27(component14, 108);
                    component14.viewBinderProvider = provide30;
                }
                return (T) new DialogControllerFactory(provide28, provide29, provide30);
            }
            case 12: {
                // Id 12 needs only the activity provider, passed as stored; it is reached through
                // case 14 via directionalityHintFactoryProvider.
                return (T) new DirectionalityHintFactory(this.component.activityComponent.activityProvider);
            }
            // Trace: new SwitchingProvider19(component, 13).a() returns a
            // DirectionalityHintSectionFactory holding an id-14 provider; calling that provider's
            // a() builds a DirectionalityHintListFactory holding an id-12 provider, which in turn
            // yields a DirectionalityHintFactory.
            case 13: {
                ActivityComponentImpl component15 = this.component.activityComponent;
                b_2 provide31 = component15.viewEnvironmentProvider;
                if (provide31 == null) {
                    provide31 = new SwitchingProvider27(component15, 22);
                    component15.viewEnvironmentProvider = provide31;
                }
                b_2 provide32 = this.component.directionalityHintListFactoryProvider;
                if (provide32 == null) {
                    provide32 = new SwitchingProvider19(this.component, 14);
                    this.component.directionalityHintListFactoryProvider = provide32;
                }
                return (T) new DirectionalityHintSectionFactory(provide31, provide32);
            }
            case 14: {
                b_2 provide33 = this.component.directionalityHintFactoryProvider;
                if (provide33 == null) {
                    provide33 = new SwitchingProvider19(this.component, 12);
                    this.component.directionalityHintFactoryProvider = provide33;
                }
                // The hint factory provider is only stored, not called, so building the list
                // factory does not create a DirectionalityHintFactory.
                return (T) new DirectionalityHintListFactory(provide33);
            }
            // Any id outside 0 to 14 fails with AssertionError carrying that id, e.g. 15 gives
            // AssertionError(15).
            default:
                throw new AssertionError(providerId);
        }
    }

    /**
     * The id is not validated here; an unknown id only surfaces when a() is first called.
     */
    SwitchingProvider19(ReportMapIssueComponentImpl component, int providerId) {
        this.component = component;
        this.providerId = providerId;
    }
}
