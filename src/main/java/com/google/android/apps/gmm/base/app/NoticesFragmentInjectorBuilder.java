/*
 * Requires a NoticesFragment to be supplied through setModule before build, then returns a
 * NoticesFragmentInjector bound to the activity component from the constructor.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.directions.NoticesFragment;
import com.google.android.apps.gmm.directions.NoticesFragmentSubcomponentBuilder;

final class NoticesFragmentInjectorBuilder
	extends NoticesFragmentSubcomponentBuilder
{
	private NoticesFragment module;
	private final ActivityComponentImpl component;

	@Override
	public final dagger.a.b_2 build()
	{
		// Without setModule, build throws IllegalStateException naming the fragment class; the
		// fragment itself is not passed on.
		if (module == null) {
			throw new IllegalStateException(String.valueOf(NoticesFragment.class.getCanonicalName()).concat(" must be set"));
		}
		return new NoticesFragmentInjector(component);
	}

	@Override
	public final void setModule(Object paramObject)
	{
		NoticesFragment fragment = (NoticesFragment)paramObject;
		// Rejecting null here means build's check passes only after a real fragment was set.
		if (fragment == null) {
			throw new NullPointerException();
		}
		module = fragment;
	}

	NoticesFragmentInjectorBuilder(ActivityComponentImpl paramActivityComponentImpl)
	{
		component = paramActivityComponentImpl;
	}
}
