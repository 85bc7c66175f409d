/*
 * Collects the JourneysFragment to inject and returns a JourneysMembersInjector for the activity
 * component once one is set. a(Object) rejects null with NullPointerException, and a() throws
 * IllegalStateException naming JourneysFragment if no fragment was set.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.locationsharing.ui.JourneysProvider;
import com.google.android.apps.gmm.locationsharing.ui.journeys.JourneysFragment;

final class JourneysSubcomponentBuilder extends JourneysProvider
{

    private final ActivityComponentImpl component;
    private JourneysFragment instance;

    @Override
    public final dagger.a.b_2 a()
    {
        if(instance == null)
        {
            String s = String.valueOf(JourneysFragment.class.getCanonicalName());
            String s1 = String.valueOf(" must be set");
            throw new IllegalStateException((new StringBuilder(s.length() + 0 + s1.length())).append(s).append(s1).toString());
        } else
        {
            // The injector fills whatever fragment is passed to its own a(Object), not the one
            // stored here, which serves only as the precondition.
            return new JourneysMembersInjector(component);
        }
    }

    @Override
    public final void a(Object obj)
    {
        JourneysFragment journeysfragment = (JourneysFragment)obj;
        if(journeysfragment == null)
        {
            throw new NullPointerException();
        } else
        {
            instance = journeysfragment;
            return;
        }
    }

    JourneysSubcomponentBuilder(ActivityComponentImpl activitycomponentimpl)
    {
        super();
        component = activitycomponentimpl;
    }
}
