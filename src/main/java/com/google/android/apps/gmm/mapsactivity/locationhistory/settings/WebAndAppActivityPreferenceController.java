package com.google.android.apps.gmm.mapsactivity.locationhistory.settings;

import android.app.Activity;
import android.content.Context;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceGroup;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.mapsactivity.api.TimelineState;
import com.google.android.apps.gmm.mapsactivity.timeline.TimelineDependencies;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.settings.PreferenceImpl;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.time.SpanBuilder;
import com.google.android.apps.gmm.shared.util.text.SpanFormatter;
import com.google.android.apps.gmm.shared.util.text.SpanStyle;
import com.google.android.apps.gmm.udc.api.ActivityCategory;
import com.google.android.apps.gmm.udc.api.ActivityProvider;
import com.google.android.apps.maps.R;

/**
 * Owns one preference whose title shows the web and app activity status. refresh() fetches the
 * status, and a click opens settings or the consent flow depending on it.
 */
public class WebAndAppActivityPreferenceController implements SettingsPreferenceController {
	/**
	 * Null until refresh() first runs; each refresh replaces it, and runOnStatusLoaded reads
	 * whichever future is current.
	 */
	@f.a.a_2 private com.google.common.util.a.cc<com.google.android.gms.udc.a.c_2> pendingStatusFuture;

	private static final com.google.common.h.c_2 logTag = com.google.common.h.c_2.a("com/google/android/apps/gmm/mapsactivity/locationhistory/settings/cj");

	public final Activity activity;

	/** The preference this controller is in charge of. */
	private final Preference preference;
	private final ActivityProvider consentManager;
	private final TimelineState settingsStatus;
	public final TimelineDependencies lifecycleManager;

	public final EventLogger userEventLogger;
	private final StatusTextFactory statusTextFactory;

	@f.b.a_2
	public WebAndAppActivityPreferenceController(
			Activity activity,
			Context context,
			StatusTextFactory statusTextFactory,
			ActivityProvider activityProvider,
			EventLogger userEventLogger,
			TimelineState settingsStatus,
			TimelineDependencies lifecycleManager) {

		this.activity = activity;
		this.statusTextFactory = statusTextFactory;
		this.consentManager = activityProvider;
		this.userEventLogger = userEventLogger;
		this.settingsStatus = settingsStatus;
		this.lifecycleManager = lifecycleManager;
		this.preference = new PreferenceImpl(context);
		Preference preference = this.preference;

		// Set the description.
		preference.a(preference.j.getString(R.string.SETTINGS_ITEM_WEB_AND_APP_ACTIVITY_DESCRIPTION_REVISED));

		// Clicking on the preference opens the web and app activity settings or consent flow.
		this.preference.x = new ActivityControlClickListener(this);

		// No pending status future at the time of instantiation.
		pendingStatusFuture = null;

		// Set the initial status text before the first status refresh.
		updateStatusText(!this.settingsStatus.isEnabled() ? 3 : 2);
	}

	@Override
	public final void addToGroup(PreferenceGroup prefGroup) {
		prefGroup.a(this.preference);
	}

	@Override
	public final Preference getPreference() {
		return this.preference;
	}

	/**
	 * Gets the latest value of the user's web and app activity settings.
	 */
	@Override
	public final void refresh() {
		// Retrieve the latest web and app activity settings.
		this.pendingStatusFuture = this.consentManager.fetchSettings(
				ActivityCategory.WEB_AND_APP_ACTIVITY,
				"timeline");

		// Update the preference's status text to reflect the settings.
		this.runOnStatusLoaded(new StatusRefreshCallback(this));
	}

	/**
	 * This controller has no event subscriptions; register and unregister are both empty.
	 */
	@Override
	public final void register(EventBus eventBus) {
	}

	@Override
	public final void unregister(EventBus eventBus) {
	}

	/**
	 * Updates the preference's title to reflect the given web and app activity status.
	 *
	 * @param status The status code reported by Udc.
	 */
	final void updateStatusText(int status) {
		// Code 2 gives the on title, 3 the styled off title, and any other value, including
		// unexpected codes, the unknown title.
		switch (status) {
			case 2:
				this.preference.b(this.preference.j.getString(R.string.SETTINGS_ITEM_WEB_AND_APP_ACTIVITY_TITLE_STATUS_ON));
				break;
			case 3:
				StatusTextFactory factory = this.statusTextFactory;
				SpanFormatter formatter = factory.spanFormatter;
				String offText = factory.context.getString(R.string.SETTINGS_ITEM_WEB_AND_APP_ACTIVITY_TITLE_STATUS_OFF);
				SpanBuilder spanBuilder = new SpanBuilder(formatter, offText);
				// Follow the text with a non-breaking space.
				SpannableStringBuilder text = spanBuilder.format("%s");
				text.append("\u00a0");
				// The extended text is stored back, so the final format call renders it with the
				// trailing space inside the styled range.
				spanBuilder.text = text;
				// Style the text bold and italic.
				SpanStyle boldStyle = spanBuilder.style;
				// 1 and 2 are Typeface.BOLD and Typeface.ITALIC. Both spans go into the same style
				// list, so the result carries both.
				boldStyle.spans.add(new StyleSpan(1));
				spanBuilder.style = boldStyle;
				SpanStyle italicStyle = spanBuilder.style;
				italicStyle.spans.add(new StyleSpan(2));
				spanBuilder.style = italicStyle;
				this.preference.b(spanBuilder.format("%s"));
				break;
			default:
				// Display the "status unknown" text.
				this.preference.b(this.preference.j.getString(R.string.SETTINGS_ITEM_WEB_AND_APP_ACTIVITY_TITLE_STATUS_UNKNOWN));
				break;
		}
	}

	/**
	 * Runs the callback once the pending status future has succeeded. Logs an error if
	 * {@link #refresh()} has not been called yet.
	 *
	 * @param callback the callback interface with the method to call upon getting the status.
	 */
	final void runOnStatusLoaded(final UdcResultCallback callback) {
		// Only refresh() sets this future.
		final com.google.common.util.a.cc<com.google.android.gms.udc.a.c_2> future = pendingStatusFuture;
		// Logs and returns without running the callback, so a click before the first refresh does
		// nothing.
		if (future == null) {
			Logger.logMessage("runOnSuccessfulFutureResult must not be called before refresh");
			return;
		}

		// StatusFutureCallback passes a result to the callback and does nothing on failure. A
		// failed fetch therefore leaves the title unchanged and makes a click do nothing.
		StatusFutureCallback futureListener = new StatusFutureCallback(callback);
		com.google.common.util.a.ax executor = com.google.common.util.a.ax.INSTANCE;
		future.a(new com.google.common.util.a.bl<>(future, futureListener), executor);
	}
}
