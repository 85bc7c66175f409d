/*
 * Stores a MapIssueFormComponent, then returns a ReportMapIssueInjector bound to the activity
 * component given at construction; the form must be set through the one-argument a before the
 * no-argument a.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.reportmapissue.MapIssueEntryProvider;
import com.google.android.apps.gmm.reportmapissue.ui.MapIssueFormComponent;

final class ReportMapIssueBuilder extends MapIssueEntryProvider {

    private MapIssueFormComponent module;
    private final ActivityComponentImpl component;

    @Override
    public final dagger.a.b_2 a() {
        if (this.module == null) {
            throw new IllegalStateException(String.valueOf(MapIssueFormComponent.class.getCanonicalName())
                    .concat(" must be set"));
        }
        return new ReportMapIssueInjector(this.component);
    }

    @Override
    public final void a(Object instance) {
        MapIssueFormComponent form = (MapIssueFormComponent) instance;
        // A null form is rejected here, so the later check in the no-argument a fails only when no
        // set has happened.
        if (form == null) {
            throw new NullPointerException();
        }
        this.module = form;
    }

    ReportMapIssueBuilder(ActivityComponentImpl component) {
        this.component = component;
    }
}
