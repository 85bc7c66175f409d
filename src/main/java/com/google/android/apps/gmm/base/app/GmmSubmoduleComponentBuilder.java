/*
 * Builder that takes an OpenHoursSection through a(Object) and then, from a(), returns a
 * GmmSubmoduleInjector bound to the activity component given at construction. a(Object) has to run
 * first: until it has stored a non-null section, a() throws IllegalStateException naming that
 * class.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.modules.provider.GuidanceComponentProvider;
import com.google.android.apps.gmm.place.openhours.OpenHoursSection;

final class GmmSubmoduleComponentBuilder extends GuidanceComponentProvider {

    private OpenHoursSection module;
    private final ActivityComponentImpl activityComponent;

    @Override
    public final dagger.a.b_2 a() {
        if(module == null)
            throw new IllegalStateException(String.valueOf(com.google.android.apps.gmm.place.openhours.OpenHoursSection.class.getCanonicalName()).concat(" must be set"));
        else
            return new GmmSubmoduleInjector(activityComponent);
    }

    @Override
    public final void a(Object obj) {
        OpenHoursSection openhourssection = (OpenHoursSection)obj;
        // A null section throws NullPointerException and leaves the field as it was; a repeated
        // call overwrites the stored section.
        if(openhourssection == null)
            throw new NullPointerException();
        module = openhourssection;
    }

    GmmSubmoduleComponentBuilder(ActivityComponentImpl activitycomponentimpl) {
        activityComponent = activitycomponentimpl;
    }
}
