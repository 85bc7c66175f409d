/*
 * Returns a new DateTimePickerLauncher on each call to a(). The launcher is built from the
 * activity held by the parent injector's activity component and a new DefaultBase.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.reportmapissue.presenter.DateTimePickerLauncher;
import com.google.android.libraries.curvular.DefaultBase;

final class ReportMapIssueControllerProvider<T> implements f.b.b_2<T> {
    private final ReportMapIssueInjector2 parent;
    private final int providerId;

    @Override
    public final T a() {
        ReportMapIssueInjector2 reportMapIssueInjector = this.parent;
        // Nothing is cached here. ReportMapIssueInjector2 caches this provider object, not the
        // launchers it creates.
        return (T) new DateTimePickerLauncher(reportMapIssueInjector.component.activity, new DefaultBase());
    }

    ReportMapIssueControllerProvider(ReportMapIssueInjector2 reportMapIssueInjector) {
        this.parent = reportMapIssueInjector;
        this.providerId = 0;
    }
}
