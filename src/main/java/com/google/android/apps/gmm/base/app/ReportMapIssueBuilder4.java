/*
 * Records a MapIssueSubmissionDialogFragment through a(Object). Once one is set, a() returns a new
 * ReportMapIssueInjector2 over the activity component. Calling a() first throws
 * IllegalStateException whose message is the fragment's canonical class name followed by " must be
 * set".
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.reportmapissue.ReportMapIssueSubcomponentBuilder;
import com.google.android.apps.gmm.reportmapissue.ui.MapIssueSubmissionDialogFragment;

final class ReportMapIssueBuilder4 extends ReportMapIssueSubcomponentBuilder {
    private MapIssueSubmissionDialogFragment module;
    private final ActivityComponentImpl component;

    @Override
    public final dagger.a.b_2 a() {
        // Each successful a() makes a fresh injector. The controller provider it caches is
        // therefore not shared with injectors from earlier builds.
        if (this.module == null) {
            throw new IllegalStateException(String.valueOf(MapIssueSubmissionDialogFragment.class
                    .getCanonicalName()).concat(" must be set"));
        }
        return new ReportMapIssueInjector2(this.component);
    }

    @Override
    public final void a(Object o) {
        // The cast comes before the null check, so a wrong type throws ClassCastException while
        // null throws NullPointerException.
        MapIssueSubmissionDialogFragment fragment = (MapIssueSubmissionDialogFragment) o;
        if (fragment == null) {
            throw new NullPointerException();
        }
        this.module = fragment;
    }

    ReportMapIssueBuilder4(ActivityComponentImpl activityComponentImpl) {
        this.component = activityComponentImpl;
    }
}
