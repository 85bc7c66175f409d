/*
 * Builder that produces an IncidentMembersInjector bound to the activity component given at
 * construction. a(Object) has to store a non-null IncidentFragment first, and after that each a()
 * call returns a new injector.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.traffic.IncidentProvider;
import com.google.android.apps.gmm.traffic.incident.IncidentFragment;

final class IncidentInjectorBuilder extends IncidentProvider {
    private IncidentFragment fragment;
    private final ActivityComponentImpl activityComponent;

    @Override
    public final dagger.a.b_2 a() {
        // Calling a() before any fragment is stored throws IllegalStateException with the fragment
        // class's canonical name in its message.
        if (fragment==null) {
            throw new IllegalStateException(IncidentFragment.class.getCanonicalName() + " must be set");
        }
        return new IncidentMembersInjector(activityComponent);
    }

    @Override
    public final void a(Object arg) {
        IncidentFragment incidentFragment=(IncidentFragment)arg;
        if(incidentFragment==null) {
            throw new NullPointerException();
        }
        fragment=incidentFragment;
        return;
    }

    IncidentInjectorBuilder(ActivityComponentImpl activityComp) {

        super();
        activityComponent=activityComp;
        return;
    }
}
