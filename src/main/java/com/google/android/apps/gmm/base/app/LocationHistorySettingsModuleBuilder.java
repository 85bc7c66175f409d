/*
 * Builds an AndroidInjector for a LocationHistorySettingsModule in the Dagger Android builder
 * pattern. Call seedInstance first with a non-null instance. build then checks that an instance
 * was seeded and returns a SettingsMembersInjector6 bound to the same activity component.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.mapsactivity.locationhistory.settings.LocationHistorySettingsModule;
import com.google.android.apps.gmm.mapsactivity.locationhistory.settings.LocationHistorySettingsModuleBuilderBase;
import dagger.android.AndroidInjector;

final class LocationHistorySettingsModuleBuilder extends LocationHistorySettingsModuleBuilderBase {
	private final ActivityComponentImpl component;
	
	private LocationHistorySettingsModule locationHistorySettingsModule;

    @Override
    public final AndroidInjector<LocationHistorySettingsModule> build() {
		// The seeded instance is only checked for presence; it is not passed to the returned
		// injector.
		if (this.locationHistorySettingsModule == null) {
			throw new IllegalStateException(LocationHistorySettingsModule.class.getCanonicalName() + " must be set");
		}
		return new SettingsMembersInjector6(this.component);
	}

	@Override
	public final void seedInstance(Object instance) {
		if (instance == null) {
			throw new NullPointerException();
		}
		this.locationHistorySettingsModule = (LocationHistorySettingsModule) instance;
	}

	LocationHistorySettingsModuleBuilder(ActivityComponentImpl component) {
		super();
		this.component = component;
	}
}
