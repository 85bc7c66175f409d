/*
 * Stores the MissingRoadFragment given to a(Object), which rejects null with NullPointerException.
 * Once that fragment is set, a() builds a ReportMissingRoadMembersInjector; otherwise it throws
 * IllegalStateException naming the fragment class. The fragment itself is not passed on, and the
 * injector receives only the activity component.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.reportmissingroad.MissingRoadInjectorBuilder;
import com.google.android.apps.gmm.reportmissingroad.ui.MissingRoadFragment;

final class ReportMissingRoadModuleBuilder extends MissingRoadInjectorBuilder {
    private MissingRoadFragment fragment;
    private final ActivityComponentImpl component;

    @Override
    public dagger.a.b_2 a() {
        if (this.fragment == null) {
            throw new IllegalStateException(String.valueOf(MissingRoadFragment.class.getCanonicalName()).concat(
                    " must be set"));
        }
        return new ReportMissingRoadMembersInjector(this.component);
    }

    @Override
    public void a(final Object fragment) {
        if (fragment == null) {
            throw new NullPointerException();
        }
        // Non-matching types fail here with ClassCastException.
        this.fragment = (MissingRoadFragment)fragment;
    }

    ReportMissingRoadModuleBuilder(final ActivityComponentImpl component) {
        super();
        this.component = component;
    }
}
