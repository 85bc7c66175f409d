/*
 * Collects a MapPointPickerFragment2 through seedInstance; once one is set, build returns a new
 * MapPointPickerMembersInjector for the activity component. The fragment itself is only checked
 * for presence.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.mappointpicker.PickerAddressProvider;
import com.google.android.apps.gmm.mappointpicker.MapPointPickerFragment2;

import dagger.android.AndroidInjector;

final class MapPointPickerSpecBuilder extends PickerAddressProvider {
	private final ActivityComponentImpl appComponent;
	private MapPointPickerFragment2 pickerModule;

	MapPointPickerSpecBuilder(final ActivityComponentImpl appComponent) {
		this.appComponent = appComponent;
	}

	@Override
	public final AndroidInjector<MapPointPickerFragment2> build() {
		// Calling build before any seedInstance throws IllegalStateException naming the fragment
		// class.
		if (this.pickerModule != null) {
			return new MapPointPickerMembersInjector(this.appComponent);
		} else {
			throw new IllegalStateException(MapPointPickerFragment2.class.getCanonicalName() + " must be set");
		}
	}

	@Override
	public final void seedInstance(final Object o) {
		// A null seed throws NullPointerException; a non-null object of another type fails the
		// cast.
		if (o != null) {
			this.pickerModule = (MapPointPickerFragment2) o;
		} else {
			throw new NullPointerException();
		}
	}
}
