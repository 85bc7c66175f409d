/*
 * Collects a LocalGuideController through a(Object) and, once one is set, a() returns a new
 * LocalGuideMembersInjector bound to the same activity component; calling a() before any
 * controller is set throws IllegalStateException.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ugc.localguide.ControllerProvider;
import com.google.android.apps.gmm.ugc.localguide.LocalGuideController;

final class LocalGuideBuilder extends ControllerProvider
{

    private LocalGuideController localGuideModule;

    /**
     * Rejects null with NullPointerException; a later call replaces the controller stored earlier.
     */
    @Override
    public final void a(Object instance)
    {
        LocalGuideController controller = (LocalGuideController) instance;
        if (controller == null)
        {
            throw new NullPointerException();
        }
        localGuideModule = controller;
    }

    @Override
    public final dagger.a.b_2 a()
    {
        if (localGuideModule == null)
        {
            throw new IllegalStateException(String.valueOf(LocalGuideController.class.getCanonicalName()).concat(" must be set"));
        }
        // Each call builds a fresh injector, so anything an injector keeps on itself is not shared
        // between calls.
        return new LocalGuideMembersInjector(component);
    }

    private final ActivityComponentImpl component;

    LocalGuideBuilder(ActivityComponentImpl activitycomponentimpl)
    {
        component = activitycomponentimpl;
    }
}
