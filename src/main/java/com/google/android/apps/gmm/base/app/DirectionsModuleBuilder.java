/*
 * Holds the NearbyStationsFragment passed to a(Object) and, once it is set, returns from a() a
 * DirectionsMembersInjector2 bound to the same ActivityComponentImpl.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.directions.DirectionsModelFactory;

final class DirectionsModuleBuilder extends DirectionsModelFactory  {

	private final ActivityComponentImpl component;

	DirectionsModuleBuilder(final ActivityComponentImpl component) {
		super();
		this.component = component;
	}

	@Override
	public final dagger.a.b_2 a() {
		// Calling a() before a(Object) throws IllegalStateException with NearbyStationsFragment's
		// canonical name followed by " must be set".
		if (this.module == null) {
			throw new IllegalStateException(
					String.valueOf(
							com.google.android.apps.gmm.directions.NearbyStationsFragment.class.getCanonicalName()).concat(
							" must be set"));
		} else {
			return new DirectionsMembersInjector2(component);
		}
	}

	@Override
	public final void a(final Object object) {
		// An argument that is not a NearbyStationsFragment fails the cast; null is refused with
		// NullPointerException.
		com.google.android.apps.gmm.directions.NearbyStationsFragment component =
				(com.google.android.apps.gmm.directions.NearbyStationsFragment) object;
		if (component
				== null) {
			throw new NullPointerException();
		} else {
			this.module = component;
		}
	}

	private com.google.android.apps.gmm.directions.NearbyStationsFragment module;
}
