/*
 * Ties a SpeedLimitController to the lifetime of its view. Attaching points the model at the
 * controller's view binding, subscribes the model to navigation events on the event bus and starts
 * listening for preference changes. Detaching undoes each of these steps in turn and resets the
 * model. Detach reads model.view and throws if it is null, so it expects an earlier attach on the
 * same controller.
 */
package com.google.android.apps.gmm.navigation.ui.speedlimits;

import android.content.SharedPreferences;
import android.view.View;

import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.navigation.service.model.NavigationTarget;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;

final class AttachListener implements View.OnAttachStateChangeListener {
	private final SpeedLimitController controller;

	AttachListener(SpeedLimitController controller) {
		this.controller = controller;
	}

	@Override
	public final void onViewAttachedToWindow(View family) {
		SpeedLimitModel model = this.controller.model;
		SpeedLimitView view = this.controller.viewBinding;
		if (view == null) {
			throw new NullPointerException();
		}
		model.view = view;
		EventBus eventBus = model.eventBus;
		// Subscriber kind 0 (LocationFix) does nothing in SpeedLimitSubscriber, and kind 1
		// (NavigationTarget) drives the limit; both run on the UI thread.
		fn handlers = new gf<>();
		handlers.a(LocationFix.class, new SpeedLimitSubscriber(0,
				LocationFix.class, model, ThreadType.UI_THREAD));
		handlers.a(NavigationTarget.class, new SpeedLimitSubscriber(1,
				NavigationTarget.class, model, ThreadType.UI_THREAD));
		eventBus.registerHandlers(model, (ge) handlers.a());

		SpeedLimitsSettings preferenceBinding = this.controller.preferenceBinding;
		SettingsChangeCallback callback = this.controller.navigationListener;
		if (callback == null) {
			throw new NullPointerException();
		}
		preferenceBinding.callback = callback;
		preferenceBinding.refreshEnabled();
		PreferenceStore prefs = preferenceBinding.preferences;
		SharedPreferences.OnSharedPreferenceChangeListener preferenceListener = preferenceBinding.preferenceListener;
		prefs.sharedPreferences
				.registerOnSharedPreferenceChangeListener(preferenceListener);

		// Pushes the stored enabled value once at attach, so the controller's visibility matches
		// the setting without waiting for a change.
		callback.onEnabledChanged(preferenceBinding.enabled);
	}

	@Override
	public final void onViewDetachedFromWindow(View family) {
		SpeedLimitsSettings preferenceBinding = this.controller.preferenceBinding;
		PreferenceStore prefs = preferenceBinding.preferences;
		SharedPreferences.OnSharedPreferenceChangeListener preferenceListener = preferenceBinding.preferenceListener;
		prefs.sharedPreferences
				.unregisterOnSharedPreferenceChangeListener(preferenceListener);
		preferenceBinding.callback = null;

		SpeedLimitModel model = this.controller.model;
		// Unregistering before model.view is nulled keeps events away from a subscriber that
		// throws on a null view.
		model.eventBus.unregister(model);
		SpeedLimitView view = model.view;
		if (view == null) {
			throw new NullPointerException();
		}
		model.speedLimit = -1;
		view.clear();
		model.view = null;
		// Resetting currentStep here and remainingDistance to -1 makes the next attach treat its
		// first step as new and apply its segments from offset 0.
		model.currentStep = null;
		model.remainingDistance = -1;
	}
}
