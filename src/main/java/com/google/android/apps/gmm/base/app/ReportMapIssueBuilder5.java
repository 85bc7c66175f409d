/*
 * Takes a ReportMapIssueFragment6 through a(Object), then through a() hands out a
 * ReportMapIssueFragmentInjector bound to the parent ActivityComponentImpl; a(Object) must run
 * first.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.reportmapissue.MapIssueSubmitProvider;
import com.google.android.apps.gmm.reportmapissue.ui.ReportMapIssueFragment6;

final class ReportMapIssueBuilder5 extends MapIssueSubmitProvider {
    private ReportMapIssueFragment6 module;
    private final ActivityComponentImpl parentComponent;

    @Override
    public final dagger.a.b_2 a() {
        // The stored fragment only gates this call. The injector is built from parentComponent
        // alone, and each call returns a new one.
        if (module != null) {
            return new ReportMapIssueFragmentInjector(parentComponent);
        }
        throw new IllegalStateException(String.valueOf(ReportMapIssueFragment6.class.getCanonicalName()).concat(" must be set"));
    }

    @Override
    public final void a(Object obj) {
        ReportMapIssueFragment6 reportMapIssueFragment6 = (ReportMapIssueFragment6) obj;
        // A null argument throws NullPointerException and leaves any previously stored fragment in
        // place.
        if (reportMapIssueFragment6 != null) {
            module = reportMapIssueFragment6;
            return;
        }
        throw new NullPointerException();
    }

    ReportMapIssueBuilder5(ActivityComponentImpl activityComponentImpl) {
        parentComponent = activityComponentImpl;
    }
}
