/*
 * Fills the dependency fields of a SettingsOfflineModule instance from the ActivityComponentImpl
 * it was built with. Values taken from appComponent.appDependencies are null-checked before use,
 * while values from the activity component and appComponent's own getters are assigned as
 * returned.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.settings.SettingsOfflineModule;

final class ChildSettingsMembersInjector implements dagger.a.b_2 {

	private final ActivityComponentImpl component;

	ChildSettingsMembersInjector(final ActivityComponentImpl component) {
		super();
		this.component = component;
	}

	@Override
	public final void a(final Object injected) {
		SettingsOfflineModule object = (SettingsOfflineModule) injected;
		((com.google.android.apps.gmm.settings.common.SettingsFragment) object).preferenceContext =
				component.getPreferenceContext();
		com.google.android.apps.gmm.util.logging.api.AnalyticsLogger component1 =
				component.appComponent
						.appDependencies.getLogger();
		if (component1
				== null) {
			throw new NullPointerException(
					"Cannot return null from a non-@Nullable component method");
		} else {
			object.analyticsLogger =
					component1;
			com.google.android.apps.gmm.ai.events.EventLogger component2 =
					component.appComponent
							.appDependencies.getAssistantManager();
			if (component2
					== null) {
				throw new NullPointerException(
						"Cannot return null from a non-@Nullable component method");
			} else {
				object.eventLogger =
						component2;
				object.appServices =
						component.appServices();
				object.preferenceContext =
						component.getPreferenceContext();
				// notificationReceiver comes straight from appComponent and has no null check,
				// unlike the appDependencies values around it.
				object.notificationReceiver =
						component.appComponent.getNotificationReceiver();
				com.google.android.apps.gmm.shared.settings.PreferenceStore component3 =
						component.appComponent
								.appDependencies.getPreferenceStore();
				if (component3
						== null) {
					throw new NullPointerException(
							"Cannot return null from a non-@Nullable component method");
				} else {
					object.preferenceStore =
							component3;
					return;
				}
			}
		}
	}

}
