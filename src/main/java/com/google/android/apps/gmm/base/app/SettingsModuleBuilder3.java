/*
 * Records a SettingsNavigationModule via a(Object), then returns from a() a
 * SettingsMembersInjector5 for the same ActivityComponentImpl.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.settings.SettingsNavigation;
import com.google.android.apps.gmm.settings.SettingsNavigationModule;

final class SettingsModuleBuilder3 extends SettingsNavigation {

	private SettingsNavigationModule module;
	private final ActivityComponentImpl component;

	SettingsModuleBuilder3(final ActivityComponentImpl component) {
		super();
		this.component = component;
	}

	@Override
	public final dagger.a.b_2 a() {
		// Calling a() before a(Object) throws IllegalStateException with the module's canonical
		// name and " must be set".
		if (this.module == null) {
			throw new IllegalStateException(
					String.valueOf(
							SettingsNavigationModule.class.getCanonicalName()).concat(
							" must be set"));
		} else {
			return new SettingsMembersInjector5(component);
		}
	}

	@Override
	public final void a(Object object) {
		// Null is refused with NullPointerException; other types fail the cast.
		if ((SettingsNavigationModule) object
				== null) {
			throw new NullPointerException();
		} else {
			this.module =
					(SettingsNavigationModule) object;
		}
	}

}
