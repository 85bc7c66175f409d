/*
 * Gates creation of a ReportMapIssueMembersInjector8 on a MapIssueRecordFragment: a(Object) stores
 * the fragment, and a() throws IllegalStateException naming that class until one is stored.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.reportmapissue.MapIssueResultProvider;
import com.google.android.apps.gmm.reportmapissue.ui.MapIssueRecordFragment;

final class ReportMapIssueComponentBuilder extends MapIssueResultProvider {
    private MapIssueRecordFragment reportMapIssue;
    private final ActivityComponentImpl appComponent;

    ReportMapIssueComponentBuilder(final ActivityComponentImpl appComponent) {
        super();
        this.appComponent = appComponent;
    }

    @Override
    public final dagger.a.b_2 a() {
        if (this.reportMapIssue == null) {
            throw new IllegalStateException(String
                    .valueOf(MapIssueRecordFragment.class.getCanonicalName()).concat(" must be set"));
        }
        // Only the activity component reaches the injector; the fragment stored above serves as
        // the presence check, and each call returns a new injector.
        return new ReportMapIssueMembersInjector8(this.appComponent);
    }

    @Override
    public final void a(final Object reportMapIssue) {
        // Null passes the cast, so the explicit check below is what rejects it.
        final MapIssueRecordFragment fragment = (MapIssueRecordFragment) reportMapIssue;
        if (fragment == null) {
            throw new NullPointerException();
        }
        this.reportMapIssue = fragment;
    }
}
