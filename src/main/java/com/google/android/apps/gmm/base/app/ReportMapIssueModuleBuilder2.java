/*
 * Builds the injector for a MapIssueRoadEditFragment: seedInstance() must store a non-null
 * fragment before build() returns a new ReportMapIssueModuleInjector for the activity component.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.reportmapissue.MapIssueRoadEditProvider;
import com.google.android.apps.gmm.reportmapissue.ui.MapIssueRoadEditFragment;
import dagger.android.AndroidInjector;

final class ReportMapIssueModuleBuilder2 extends MapIssueRoadEditProvider {
    private        MapIssueRoadEditFragment reportMapIssueModule;
    private final ActivityComponentImpl     appComponent;

    ReportMapIssueModuleBuilder2(final ActivityComponentImpl appComponent) {
        super();
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector build() {
        // The seeded fragment only gates this call; the injector is built from the activity
        // component alone, and each build() returns a new one.
        if (this.reportMapIssueModule != null) {
            return new ReportMapIssueModuleInjector(this.appComponent);
        }
        throw new IllegalStateException(String.valueOf(MapIssueRoadEditFragment.class.getCanonicalName()).concat(" must be set"));
    }

    @Override
    public final void seedInstance(final Object o) {
        final MapIssueRoadEditFragment instance = (MapIssueRoadEditFragment) o;
        // A null argument is rejected here, so seeding cannot leave build() able to pass on null.
        if (instance == null) {
            throw new NullPointerException();
        }
        this.reportMapIssueModule = instance;
    }
}
