/*
 * Supplies notification text when there is only a title, a description and a location to show,
 * with no step alerts. NavigationNotificationBuilder calls its methods while it assembles a status
 * notification, and each one writes into a builder or a RemoteViews tree. Empty strings hide their
 * views or collapse the lockscreen layout to a single line, so a missing part never leaves a blank
 * row.
 */
package com.google.android.apps.gmm.navigation.notification;

import android.support.v4.app.cp;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.google.android.apps.gmm.map.routing.trip.RouteCue;
import com.google.android.apps.gmm.navigation.guidance.model.NavigationStep;
import com.google.android.apps.maps.R;

final class BasicNotificationContent implements NotificationContent {
	
	private final NavigationNotifier navigation;
	private final CharSequence title;
	private final CharSequence description;
	private final CharSequence location;

	public BasicNotificationContent(NavigationNotifier navigation, CharSequence title, CharSequence description, CharSequence location) {
    		this.navigation = navigation;
    		this.title = title;
    		this.description = description;
    		this.location = location;
    	}

	/**
	 * NavigationNotificationBuilder attaches the expanded view only when this returns true, so
	 * that view is withheld while autoUiState reports active.
	 */
	@Override
	public boolean isEnabled() {
		return !navigation.autoUiState.isActive();
	}

	/**
	 * Left empty, so this content never touches the car notification or the alert controller,
	 * unlike DirectionsNotificationContent.
	 */
	@Override
	public void applyToAlert(cp builder, boolean alert, long time, @f.a.a_2 NavigationStep step, @f.a.a_2 RouteCue routeCue) {
    		// nothing to do here
    	}

	@Override
	public void updateExpanded(RemoteViews expanded) {
		expanded.setTextViewText(R.id.nav_title, title);
		// An empty or null title hides the row instead of leaving a blank line; the description
		// row below follows the same rule.
		expanded.setViewVisibility(R.id.nav_title, !TextUtils.isEmpty(title) ? View.VISIBLE : View.GONE);
		expanded.setTextViewText(R.id.nav_description, description);
		expanded.setViewVisibility(R.id.nav_description, TextUtils.isEmpty(description) ? View.GONE : View.VISIBLE);
		// Basic content has no distance or time, so this row is always hidden.
		expanded.setViewVisibility(com.google.android.apps.maps.R.id.nav_time, View.GONE);
	}

	@Override
	public void updateHeadsUp(RemoteViews headsUp) {
		// The title fills the slot that DirectionsNotificationContent uses for its directions.
		headsUp.setTextViewText(com.google.android.apps.maps.R.id.heads_up_distance, title);
		headsUp.setTextViewText(com.google.android.apps.maps.R.id.heads_up_location, location);
	}

	@Override
	public void applyToBuilder(cp builder) {
		// With both strings present, the title goes to builder.a and the description to builder.b.
		// Otherwise only builder.a is set, to the title, or to the description when the title is
		// empty; for example, title "" and description "Paused" pass "Paused".
		if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(description)) {
    			builder.a(title);
    			builder.b(description);
    		} 
		else {
    			builder.a(TextUtils.isEmpty(title) ? description : title);
    		}
	}

	@Override
	public void updateLockscreen(RemoteViews lockscreen) {
		// Uses the two-line layout when both strings are non-empty, and otherwise the one-liner
		// with the same title-first fallback as applyToBuilder. Each branch sets all three
		// visibilities, so the two forms are never shown together.
		if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(description)) {
			lockscreen.setTextViewText(com.google.android.apps.maps.R.id.lockscreen_directions, title);
			lockscreen.setTextViewText(com.google.android.apps.maps.R.id.lockscreen_eta, description);
			lockscreen.setViewVisibility(com.google.android.apps.maps.R.id.lockscreen_directions, View.VISIBLE);
			lockscreen.setViewVisibility(com.google.android.apps.maps.R.id.lockscreen_eta, View.VISIBLE);
			lockscreen.setViewVisibility(com.google.android.apps.maps.R.id.lockscreen_oneliner, View.GONE);
		} 
		else {
			lockscreen.setTextViewText(com.google.android.apps.maps.R.id.lockscreen_oneliner, TextUtils.isEmpty(title) ? description : title);
			lockscreen.setViewVisibility(com.google.android.apps.maps.R.id.lockscreen_directions, View.GONE);
			lockscreen.setViewVisibility(com.google.android.apps.maps.R.id.lockscreen_eta, View.GONE);
			lockscreen.setViewVisibility(com.google.android.apps.maps.R.id.lockscreen_oneliner, View.VISIBLE);
		}
	}
}
