/*
 * Collects thirteen injected providers for the report screen's dependencies and keeps them as
 * public fields for a caller to use. A null provider is rejected at construction with an index
 * that names it. No get is called here, so each dependency is only obtained when a caller asks for
 * it.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import com.google.android.apps.gmm.base.transition.popup.AccountManager2;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.views.controller.ViewController;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.reportaproblem.common.rpc.ReportFactory;
import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueNavigator;
import com.google.android.apps.gmm.reportmapissue.presenter.MapIssueRequestBuilder;
import com.google.android.apps.gmm.reportmapissue.presenter.MapIssueService;
import com.google.android.apps.gmm.reportmapissue.presenter.ReportMapIssueControllerFactory2;
import com.google.android.apps.gmm.reportmapissue.presenter.ReportMapIssueView;
import com.google.android.libraries.curvular.DefaultBase;

import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Provider;

public final class PresenterFactory {
    public final Provider<Executor> executorProvider;
    public final Provider<MapIssueService> mapSelectorProvider;
    public final Provider<DefaultBase> viewBinderProvider;
    public final Provider<ReportFactory> reportApiProvider;
    public final Provider<ClockProvider> tasksProvider;
    public final Provider<ReportMapIssueNavigator> optionProvider;
    public final Provider<ReportMapIssueView> extentSelectorProvider;
    public final Provider<ApplicationComponent> clockProvider;
    public final Provider<AccountManager2> mapProvider;
    public final Provider<ReportMapIssueControllerFactory2> issueTypeProvider;
    public final Provider<BaseFragmentActivity> fragmentProvider;
    public final Provider<MapIssueRequestBuilder> reportSenderProvider;
    public final Provider<ViewController> mapViewProvider;

    /**
     * The error index follows the constructor parameter order, not the field order:
     * fragmentProvider, the first parameter, is 1, and mapProvider, the last, is 13. Field names
     * are kept as declared, so use the declared type to see what each provider supplies; for
     * example, clockProvider supplies ApplicationComponent and tasksProvider supplies
     * ClockProvider.
     */
    @Inject
    public PresenterFactory(Provider<BaseFragmentActivity> fragmentProvider,
                     Provider<ViewController> mapViewProvider,
                     Provider<ReportMapIssueView> extentSelectorProvider,
                     Provider<MapIssueRequestBuilder> reportSenderProvider,
                     Provider<ReportMapIssueControllerFactory2> issueTypeProvider,
                     Provider<ReportFactory> reportApiProvider,
                     Provider<ReportMapIssueNavigator> optionProvider,
                     Provider<DefaultBase> viewBinderProvider,
                     Provider<MapIssueService> mapSelectorProvider,
                     Provider<Executor> executorProvider,
                     Provider<ApplicationComponent> clockProvider,
                     Provider<ClockProvider> tasksProvider,
                     Provider<AccountManager2> mapProvider) {
        super();
        this.fragmentProvider = PresenterFactory.checkNotNull(fragmentProvider, 1);
        this.mapViewProvider = PresenterFactory.checkNotNull(mapViewProvider, 2);
        this.extentSelectorProvider = PresenterFactory.checkNotNull(extentSelectorProvider, 3);
        this.reportSenderProvider = PresenterFactory.checkNotNull(reportSenderProvider, 4);
        this.issueTypeProvider = PresenterFactory.checkNotNull(issueTypeProvider, 5);
        this.reportApiProvider = PresenterFactory.checkNotNull(reportApiProvider, 6);
        this.optionProvider = PresenterFactory.checkNotNull(optionProvider, 7);
        this.viewBinderProvider = PresenterFactory.checkNotNull(viewBinderProvider, 8);
        this.mapSelectorProvider = PresenterFactory.checkNotNull(mapSelectorProvider, 9);
        this.executorProvider = PresenterFactory.checkNotNull(executorProvider, 10);
        this.clockProvider = PresenterFactory.checkNotNull(clockProvider, 11);
        this.tasksProvider = PresenterFactory.checkNotNull(tasksProvider, 12);
        this.mapProvider = PresenterFactory.checkNotNull(mapProvider, 13);
    }

    /**
     * Returns the argument when it is non-null. Otherwise it throws NullPointerException with a
     * message ending in the 1-based index, so a null reportApiProvider reports 6. The
     * StringBuilder is sized as the message length plus 50, which leaves room for the appended
     * int.
     */
    static <T> T checkNotNull(T arg1, int arg2) {
        if(arg1 == null) {
            throw new NullPointerException(new StringBuilder(((String)"@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").length() + 50).append(((String)"@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")).append(arg2).toString());
        }

        return arg1;
    }
}
