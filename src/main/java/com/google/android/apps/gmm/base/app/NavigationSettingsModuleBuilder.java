/*
 * Takes an OddEvenLicensePlateDialogFragment through a(Object), then yields from a() a
 * NavigationSettingsMembersInjector for the same ActivityComponentImpl, so a(Object) has to be
 * called first.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.settings.SettingsTraffic;
import com.google.android.apps.gmm.settings.navigation.OddEvenLicensePlateDialogFragment;

final class NavigationSettingsModuleBuilder extends SettingsTraffic {

	private OddEvenLicensePlateDialogFragment module;
	private final ActivityComponentImpl component;

	NavigationSettingsModuleBuilder(final ActivityComponentImpl component) {
		super();
		this.component = component;
	}

	@Override
	public final dagger.a.b_2 a() {
		// An unset module gives IllegalStateException carrying OddEvenLicensePlateDialogFragment's
		// canonical name plus " must be set".
		if (this.module == null) {
			throw new IllegalStateException(
					String.valueOf(
							OddEvenLicensePlateDialogFragment.class.getCanonicalName()).concat(
							" must be set"));
		} else {
			return new NavigationSettingsMembersInjector(component);
		}
	}

	@Override
	public final void a(final Object object) {
		// Arguments of other types fail at the cast; null fails with NullPointerException.
		OddEvenLicensePlateDialogFragment component = (OddEvenLicensePlateDialogFragment) object;
		if (component
				== null) {
			throw new NullPointerException();
		} else {
			this.module = component;
		}
	}
}
