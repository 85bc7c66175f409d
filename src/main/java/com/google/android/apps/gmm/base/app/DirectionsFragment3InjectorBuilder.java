/*
 * Requires a DirectionsFragment3 to be supplied through setModule, then builds a
 * DirectionsFragment3Injector bound to the activity component given at construction.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.directions.DirectionsFragment3;
import com.google.android.apps.gmm.directions.DirectionsFragment3SubcomponentBuilder;

final class DirectionsFragment3InjectorBuilder
	extends DirectionsFragment3SubcomponentBuilder
{
	private DirectionsFragment3 module;
	private final ActivityComponentImpl component;

	@Override
	public final dagger.a.b_2 build()
	{
		// Calling build before setModule throws IllegalStateException naming the fragment class;
		// the stored fragment itself is never handed to the injector.
		if (module == null) {
			throw new IllegalStateException(String.valueOf(DirectionsFragment3.class.getCanonicalName()).concat(" must be set"));
		}
		return new DirectionsFragment3Injector(component);
	}

	@Override
	public final void setModule(Object paramObject)
	{
		DirectionsFragment3 fragment = (DirectionsFragment3)paramObject;
		// Rejecting null here means a successful build always follows a non-null setModule.
		if (fragment == null) {
			throw new NullPointerException();
		}
		module = fragment;
	}

	DirectionsFragment3InjectorBuilder(ActivityComponentImpl paramActivityComponentImpl)
	{
		super();
		component = paramActivityComponentImpl;
	}
}
