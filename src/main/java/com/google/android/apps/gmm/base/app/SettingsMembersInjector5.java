/*
 * Fills a SettingsNavigationModule's fields from the ActivityComponentImpl, null-checking each
 * value taken from appComponent.appDependencies before assigning it.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.settings.SettingsNavigationModule;

final class SettingsMembersInjector5 implements dagger.a.b_2  {
	private final ActivityComponentImpl component;

	SettingsMembersInjector5(final ActivityComponentImpl component) {
		super();
		this.component = component;
	}

	@Override
	public final void a(final Object injected) {
		SettingsNavigationModule object = (SettingsNavigationModule) injected;
		object.preferenceContext = component.getPreferenceContext();
		com.google.android.apps.gmm.util.logging.api.AnalyticsLogger component1 =
				component.appComponent
						.appDependencies.getLogger();
		if (component1
				== null) {
			throw new NullPointerException(
					"Cannot return null from a non-@Nullable component method");
		} else {
			object.analyticsLogger = component1;
			com.google.android.apps.gmm.ai.events.EventLogger component2 =
					component.appComponent
							.appDependencies.getAssistantManager();
			if (component2
					== null) {
				throw new NullPointerException(
						"Cannot return null from a non-@Nullable component method");
			} else {
				((com.google.android.apps.gmm.settings.common.SettingsFragment) object).eventLogger =
						component2;
				object.appServices =
						component.appServices();
				// preferenceContext2 receives a second getPreferenceContext call rather than the
				// value already stored in preferenceContext.
				object.preferenceContext2 =
						component.getPreferenceContext();
				object.notificationReceiver =
						component.appComponent.getNotificationReceiver();
				// The EventLogger is fetched and checked again and assigned through the object's
				// own field, after the earlier assignment through its SettingsFragment type.
				com.google.android.apps.gmm.ai.events.EventLogger component3 =
						component.appComponent
								.appDependencies.getAssistantManager();
				if (component3
						== null) {
					throw new NullPointerException(
							"Cannot return null from a non-@Nullable component method");
				} else {
					object.eventLogger =
							component3;
					return;
				}
			}
		}
	}

}
