/*
 * Builds the injector for a ReportMapIssueFragment4: seedInstance() must first store a non-null
 * fragment, then build() returns a new ReportMapIssueMembersInjector5 for the activity component.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.reportmapissue.MapIssueFormProvider;
import com.google.android.apps.gmm.reportmapissue.ui.ReportMapIssueFragment4;
import dagger.android.AndroidInjector;

final class ReportMapIssueSubcomponentBuilder extends MapIssueFormProvider {
    private        ReportMapIssueFragment4 reportMapIssueModule;
    private final ActivityComponentImpl    appComponent;

    ReportMapIssueSubcomponentBuilder(final ActivityComponentImpl appComponent) {
        super();
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector build() {
        // Each call makes a new injector, so its private provider caches start empty.
        if (this.reportMapIssueModule != null) {
            return new ReportMapIssueMembersInjector5(this.appComponent);
        }
        // The message is the fragment's canonical class name followed by " must be set".
        throw new IllegalStateException(String.valueOf(ReportMapIssueFragment4.class.getCanonicalName()).concat(" must be set"));
    }

    @Override
    public final void seedInstance(final Object o) {
        final ReportMapIssueFragment4 instance = (ReportMapIssueFragment4) o;
        if (instance == null) {
            throw new NullPointerException();
        }
        this.reportMapIssueModule = instance;
    }
}
