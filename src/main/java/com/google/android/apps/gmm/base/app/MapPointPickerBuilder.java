/*
 * Collects a MapPointPickerFragment3 through seedInstance; once one is set, build returns a new
 * MapPointPickerInjector for the activity component. The seeded fragment is only checked for
 * presence and is never passed on.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.mappointpicker.PickerProvider;
import com.google.android.apps.gmm.mappointpicker.MapPointPickerFragment3;

import dagger.android.AndroidInjector;

final class MapPointPickerBuilder extends PickerProvider {
	private final ActivityComponentImpl appComponent;
	private MapPointPickerFragment3 pickerModule;

	MapPointPickerBuilder(final ActivityComponentImpl appComponent) {
		this.appComponent = appComponent;
	}

	@Override
	public final AndroidInjector<MapPointPickerFragment3> build() {
		// Calling build before seedInstance throws IllegalStateException naming the fragment
		// class.
		if (this.pickerModule != null) {
			return new MapPointPickerInjector(this.appComponent);
		} else {
			throw new IllegalStateException(MapPointPickerFragment3.class.getCanonicalName() + " must be set");
		}
	}

	@Override
	public final void seedInstance(final Object fragment) {
		// Null is refused with NullPointerException; a non-null object of another type fails the
		// cast with ClassCastException.
		if (fragment != null) {
			this.pickerModule = (MapPointPickerFragment3) fragment;
		} else {
			throw new NullPointerException();
		}
	}
}
