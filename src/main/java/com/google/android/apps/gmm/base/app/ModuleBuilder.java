/*
 * Holds a ReportMapIssueFragment5 set through a(Object) and, from a(), returns a new
 * ReportMapIssueMembersInjector6 for the activity component; a(Object) must come first or a()
 * throws IllegalStateException.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.reportmapissue.MapIssueLayoutProvider;
import com.google.android.apps.gmm.reportmapissue.ui.ReportMapIssueFragment5;

final class ModuleBuilder extends MapIssueLayoutProvider {
    private ReportMapIssueFragment5 module;
    private final ActivityComponentImpl component;

    @Override
    public final dagger.a.b_2 a() {
        if (module == null) {
            throw new IllegalStateException(
                    String.valueOf(ReportMapIssueFragment5.class.getCanonicalName()).concat(" must be set"));
        }

        return new ReportMapIssueMembersInjector6(component);
    }

    @Override
    public final void a(Object obj) {
        ReportMapIssueFragment5 instance = (ReportMapIssueFragment5) obj;
        // Null is refused here, so once set the field is never null and the check in a() passes.
        if (instance == null) {
            throw new NullPointerException();
        }
        this.module = instance;
    }

    ModuleBuilder(ActivityComponentImpl activityComponent) {
        super();
        this.component = activityComponent;
    }
}
