/*
 * Builds one of four report-map-issue objects on each call to a(), chosen by the id fixed at
 * construction. Id 0 gives a new ReportMapIssueModel, 1 a ReportFactory, 2 a SubmitterFactory, and
 * 3 whatever the owning ReportMapIssueMembersInjector4's createExperiences returns. The factory
 * cases gather inputs from that injector's activity and app components, creating and storing any
 * missing slot value first so later calls reuse it. Any other id throws AssertionError.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.views.controller.ViewController;
import com.google.android.apps.gmm.reportaproblem.common.rpc.ReportFactory;
import com.google.android.apps.gmm.reportaproblem.common.rpc.RpcDispatcher;
import com.google.android.apps.gmm.reportmapissue.presenter.MapIssueRequestBuilder;
import com.google.android.apps.gmm.reportmapissue.presenter.SubmitterFactory;
import com.google.android.apps.gmm.reportmapissue.ui.ReportMapIssueModel;
import com.google.android.apps.gmm.shared.common.SharedService;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.ugc.thanks.impl.ThanksProtoFactoryBuilder;

final class SwitchingProvider18<T> implements f.b.b_2<T> {
    /**
     * Despite the name, this holds the ReportMapIssueMembersInjector4. The activity and app
     * components are reached through its component field.
     */
    private final ReportMapIssueMembersInjector4 component;
    // Selects which binding this provider creates.
    private final int providerId;

    @Override
    public final T a() {
        int providerId = this.providerId;
        Object t;
        // Nothing is cached here. Each call with id 0, 1 or 2 constructs a new object, so two
        // calls with id 0 return two distinct ReportMapIssueModel instances.
        switch (providerId) {
            case 0:
                t = new ReportMapIssueModel();
                break;
            case 1: {
                ReportMapIssueMembersInjector4 reportMapIssueBuilder = this.component;
                ActivityComponentImpl activityComponent = reportMapIssueBuilder.component;
                // The activity value and getViewProvider() are passed on as read, with no lazy
                // fill or null check.
                f.b.b_2 activityProvider = activityComponent.activityProvider;
                f.b.b_2<ViewController> viewFactoryProvider = activityComponent.getViewProvider();
                AppComponentImpl appComponent = reportMapIssueBuilder.component.appComponent;
                // The app-level assistant slot (id 56) is the same one RiddlerInjector fills, so
                // whichever runs first creates the value both share.
                f.b.b_2<EventLogger> assistantProviderProvider2 = appComponent.assistantProvider;
                if (assistantProviderProvider2 == null) {
                    assistantProviderProvider2 = new SwitchingProvider32<>(appComponent, 56);
                    appComponent.assistantProvider = (f.b.b_2) assistantProviderProvider2;
                }
                t = new ReportFactory(activityProvider, viewFactoryProvider, assistantProviderProvider2);
                break;
            }
            case 2: {
                ReportMapIssueMembersInjector4 reportMapIssueBuilder2 = this.component;
                AppComponentImpl appComponent = reportMapIssueBuilder2.component.appComponent;
                // Four of the five SubmitterFactory inputs are filled lazily: app-level ids 100
                // and 7, and activity-level ids 850 and 35. They are stored back on the owning
                // component.
                f.b.b_2 provider = appComponent.sharedEventProvider;
                if (provider == null) {
                    provider = new SwitchingProvider32<SharedService>(appComponent, 100);
                    appComponent.sharedEventProvider = (f.b.b_2) provider;
                }
                ActivityComponentImpl activityComponent = reportMapIssueBuilder2.component;
                f.b.b_2 provider2 = activityComponent.reportMapIssueProvider2;
                if (provider2 == null) {
                    provider2 = new SwitchingProvider27<MapIssueRequestBuilder>(activityComponent, 850);
                    activityComponent.reportMapIssueProvider2 = (f.b.b_2) provider2;
                }
                ActivityComponentImpl activityComponent2 = reportMapIssueBuilder2.component;
                f.b.b_2 provider3 = activityComponent2.reportAProblemProvider;
                if (provider3 == null) {
                    provider3 = new SwitchingProvider27<RpcDispatcher>(activityComponent2, 35);
                    activityComponent2.reportAProblemProvider = (f.b.b_2) provider3;
                }
                AppComponentImpl appComponent2 = reportMapIssueBuilder2.component.appComponent;
                f.b.b_2 clientConfigProviderProvider = appComponent2.clientConfigProvider2;
                if (clientConfigProviderProvider == null) {
                    clientConfigProviderProvider = new SwitchingProvider32<PreferenceStore>(appComponent2, 7);
                    appComponent2.clientConfigProvider2 = (f.b.b_2) clientConfigProviderProvider;
                }
                // This input comes straight from an activity-component getter, with no lazy check.
                f.b.b_2<ThanksProtoFactoryBuilder> thanksViewProvider = reportMapIssueBuilder2.component.getThanksViewProvider();
                t = new SubmitterFactory(provider, provider2, provider3, clientConfigProviderProvider, thanksViewProvider);
                break;
            }
            case 3:
                // Each call delegates to the injector with no caching here, so repeated calls
                // return whatever createExperiences returns each time.
                t = this.component.createExperiences();
                break;
            default:
                // The error carries the bad id, so a provider built with id 4 fails here with
                // message "4".
                throw new AssertionError(providerId);
        }
        // The cast is unchecked. A caller whose T does not match the id gets ClassCastException
        // where it uses the result, not here.
        return (T) t;
    }

    SwitchingProvider18(ReportMapIssueMembersInjector4 reportMapIssueBuilder, int id) {
        // The id is not range-checked on construction. An id outside 0 to 3 fails only when a() is
        // first called.
        this.component = reportMapIssueBuilder;
        this.providerId = id;
    }
}
