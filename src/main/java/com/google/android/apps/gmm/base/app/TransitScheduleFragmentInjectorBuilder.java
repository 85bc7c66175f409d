/*
 * Requires a TransitScheduleFragment to be supplied through setModule before build, then returns
 * an Injector made from the activity component alone.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.directions.TransitScheduleFragment;
import com.google.android.apps.gmm.directions.TransitScheduleFragmentSubcomponentBuilder;

final class TransitScheduleFragmentInjectorBuilder
	extends TransitScheduleFragmentSubcomponentBuilder
{
	private TransitScheduleFragment module;
	private final ActivityComponentImpl component;

	@Override
	public final dagger.a.b_2 build()
	{
		// Calling build first throws IllegalStateException whose message is the class's canonical
		// name followed by " must be set".
		if (module == null) {
			throw new IllegalStateException(String.valueOf(TransitScheduleFragment.class.getCanonicalName()).concat(" must be set"));
		}
		return new Injector(component);
	}

	@Override
	public final void setModule(Object paramObject)
	{
		TransitScheduleFragment fragment = (TransitScheduleFragment)paramObject;
		// A null fragment throws NullPointerException here and leaves any previously stored
		// fragment in place.
		if (fragment == null) {
			throw new NullPointerException();
		}
		module = fragment;
	}

	TransitScheduleFragmentInjectorBuilder(ActivityComponentImpl paramActivityComponentImpl)
	{
		component = paramActivityComponentImpl;
	}
}
