/*
 * Builder for ReportProblemMembersInjector: a(Object) records the AddAPlaceFragment and rejects
 * null. a() throws IllegalStateException until a fragment is recorded, then returns a new injector
 * over the activity component.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.addaplace.injection.ReportMapIssueWorkflowModule_PlaceListFactory;

final class ReportProblemMembersInjectorBuilder extends ReportMapIssueWorkflowModule_PlaceListFactory {

    private final ActivityComponentImpl appComponent;

    private com.google.android.apps.gmm.addaplace.controller.AddAPlaceFragment component;

    ReportProblemMembersInjectorBuilder(ActivityComponentImpl activityComponent) {
        appComponent = activityComponent;
    }

    @Override
    public final void a(Object obj) {
        com.google.android.apps.gmm.addaplace.controller.AddAPlaceFragment fragment = (com.google.android.apps.gmm.addaplace.controller.AddAPlaceFragment) obj;
        if (fragment == null) {
            throw new NullPointerException();
        }
        component = fragment;
    }

    @Override
    public final dagger.a.b_2 a() {
        if (component == null) {
            // String.valueOf keeps the message well formed, giving "null must be set" if the
            // canonical name is null.
            throw new IllegalStateException(String.valueOf(com.google.android.apps.gmm.addaplace.controller.AddAPlaceFragment.class.getCanonicalName()).concat(" must be set"));
        }
        // Each call builds a fresh injector, so its SwitchingProviders and its cached
        // requestManager start out empty.
        return new ReportProblemMembersInjector(appComponent);
    }

}
