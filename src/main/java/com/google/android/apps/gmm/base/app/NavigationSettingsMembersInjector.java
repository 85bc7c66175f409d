/*
 * Fills an OddEvenLicensePlateDialogFragment's fields from the ActivityComponentImpl,
 * null-checking the PreferenceStore and EventBus taken from appComponent.appDependencies.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.settings.navigation.OddEvenLicensePlateDialogFragment;

final class NavigationSettingsMembersInjector implements dagger.a.b_2  {

	NavigationSettingsMembersInjector(final ActivityComponentImpl component) {
		super();
		this.component = component;
	}

	@Override
	public final void a(final Object injected) {
		// Fields are set in order. If the PreferenceStore is null, nothing after viewBinder is
		// set; if the EventBus is null, every field except eventBus is already set when
		// NullPointerException is thrown.
		OddEvenLicensePlateDialogFragment object = (OddEvenLicensePlateDialogFragment) injected;
		object.viewBinder = this.component.getViewBinder();
		com.google.android.apps.gmm.shared.settings.PreferenceStore param = this.component.appComponent
						.appDependencies.getPreferenceStore();
		if (param
				== null) {
			throw new NullPointerException(
					"Cannot return null from a non-@Nullable component method");
		} else {
			object.preferenceStore = param;
			// defaultBase gets a new az on every injection, never a shared one.
			object.defaultBase = new com.google.android.libraries.curvular.az();
			object.licensePlateRestrictions =
					this.component.appComponent
							.getLicensePlateRestrictions();
			object.offlineHelp =
					this.component.getOfflineHelp();
			com.google.android.apps.gmm.shared.events.EventBus param2 =
					this.component.appComponent
							.appDependencies.getThreadManager();
			if (param2
					== null) {
				throw new NullPointerException(
						"Cannot return null from a non-@Nullable component method");
			} else {
				object.eventBus =
						param2;
			}
		}
	}

	private final ActivityComponentImpl component;
}
