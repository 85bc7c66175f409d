/*
 * Builds SettingsModule injectors. seedInstance must first store a non-null SettingsModule. build
 * then returns a SettingsMembersInjector5 for the shared activity component, or throws
 * IllegalStateException if nothing was seeded.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.settings.SettingsLanguage;
import com.google.android.apps.gmm.settings.SettingsModule;
import dagger.android.AndroidInjector;

final class SettingsModuleBuilder4 extends SettingsLanguage {
	private SettingsModule settingsModule;
	private final ActivityComponentImpl component;

    @Override
    public final AndroidInjector<SettingsModule> build() {
		if (this.settingsModule == null) {
			throw new IllegalStateException(SettingsModule.class.getCanonicalName() + " must be set");
		}
		return new SettingsMembersInjector5(this.component);
	}

	@Override
	public final void seedInstance(Object instance) {
		if (instance == null) {
			throw new NullPointerException();
		}
		// An argument that is not a SettingsModule fails here with a ClassCastException.
		this.settingsModule = (SettingsModule) instance;
	}

	SettingsModuleBuilder4(ActivityComponentImpl component) {
		super();
		this.component = component;
	}
}
