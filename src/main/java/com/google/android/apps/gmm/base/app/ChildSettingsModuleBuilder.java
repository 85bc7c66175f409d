/*
 * Collects the SettingsOfflineModule instance through a(Object), then from a() hands out a
 * ChildSettingsMembersInjector bound to the same ActivityComponentImpl, so a(Object) must come
 * first.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.settings.SettingsOffline;
import com.google.android.apps.gmm.settings.SettingsOfflineModule;

final class ChildSettingsModuleBuilder extends SettingsOffline {

	private SettingsOfflineModule module;
	private final ActivityComponentImpl component;

	ChildSettingsModuleBuilder(final ActivityComponentImpl component) {
		super();
		this.component = component;
	}

	@Override
	public final dagger.a.b_2 a() {
		// Without a prior a(Object) the message reads
		// "com.google.android.apps.gmm.settings.SettingsOfflineModule must be set".
		if (this.module == null) {
			throw new IllegalStateException(
					String.valueOf(
							SettingsOfflineModule.class.getCanonicalName()).concat(
							" must be set"));
		} else {
			return new ChildSettingsMembersInjector(component);
		}
	}

	@Override
	public final void a(Object object) {
		// Null is refused with NullPointerException; an argument of another type fails at the cast
		// with ClassCastException.
		if ((SettingsOfflineModule) object
				== null) {
			throw new NullPointerException();
		} else {
			this.module =
					(SettingsOfflineModule) object;
		}
	}

}
