/*
 * Stores the ReportMapIssueFragment3 given to a(Object), which rejects null with
 * NullPointerException. Once that fragment is set, a() builds a ReportMapIssueMembersInjector4;
 * otherwise a() throws IllegalStateException. The stored fragment is used only for that check, and
 * the injector receives just the activity component.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.reportmapissue.ReportMapIssueInjectorBuilder;
import com.google.android.apps.gmm.reportmapissue.ui.ReportMapIssueFragment3;

final class ReportMapIssueModuleBuilder extends ReportMapIssueInjectorBuilder {
    private ReportMapIssueFragment3 fragment;
    private final ActivityComponentImpl component;

    @Override
    public dagger.a.b_2 a() {
        if (this.fragment == null) {
            throw new IllegalStateException(String.valueOf(ReportMapIssueFragment3.class.getCanonicalName()).concat(" must be set"));
        }
        return new ReportMapIssueMembersInjector4(this.component);
    }

    @Override
    public void a(final Object fragment) {
        if (fragment == null) {
            throw new NullPointerException();
        }
        // A non-matching argument fails here with ClassCastException.
        this.fragment = (ReportMapIssueFragment3)fragment;
    }

    ReportMapIssueModuleBuilder(final ActivityComponentImpl component) {
        super();
        this.component = component;
    }
}
