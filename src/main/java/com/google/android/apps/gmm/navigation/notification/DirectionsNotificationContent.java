/*
 * Supplies turn-by-turn notification text: a maneuver, its location, distance, time left and
 * arrival time, with optional car route info and a navigation step. When
 * NavigationNotificationBuilder posts, applyToAlert forwards the alert state to the car API and
 * the alert controller. The other methods write into the builder and into the expanded, heads-up
 * and lockscreen views. formatText joins two parts through a string resource, or returns whichever
 * one is non-empty, so a missing part never leaves a half-filled template.
 */
package com.google.android.apps.gmm.navigation.notification;

import android.support.v4.app.cp;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.google.android.apps.gmm.car.api.CarRouteInfo;
import com.google.android.apps.gmm.map.routing.trip.RouteCue;
import com.google.android.apps.gmm.navigation.guidance.model.NavigationStep;
import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;
import com.google.android.apps.maps.R;

final class DirectionsNotificationContent implements NotificationContent {
    	private final NavigationNotifier navigationNotifier;
    	/**
    	 * May be null, in which case applyToAlert skips the car notification entirely.
    	 */
    	@f.a.a_2 private final CarRouteInfo carRouteInfo;
    	private final CharSequence text;
    	private final CharSequence distance;
    	private final CharSequence eta;
    	private final CharSequence arrivalTime;
    	private final CharSequence location;
    	private final CharSequence directions;
    	private final CharSequence subtext;
    	
    	public DirectionsNotificationContent(NavigationNotifier navigationNotifier, CarRouteInfo carRouteInfo, CharSequence text, CharSequence distance, CharSequence eta, CharSequence arrivalTime, CharSequence location, CharSequence directions, CharSequence subtext) {
    		this.navigationNotifier = navigationNotifier;
    		this.carRouteInfo = carRouteInfo;
    		this.text = text;
    		this.distance = distance;
    		this.eta = eta;
    		this.arrivalTime = arrivalTime;
    		this.location = location;
    		this.directions = directions;
    		this.subtext = subtext;
    	}

    	/**
    	 * Always true, so the expanded view is attached on every post.
    	 */
    	@Override
    	public boolean isEnabled() {
    		return true;
    	}

    	@Override
    	public void applyToAlert(cp builder, boolean alert, long time, @f.a.a_2 NavigationStep step, @f.a.a_2 RouteCue routeCue) {
    		// The same CarRouteInfo object is changed on each post. eventTime is updated only when
    		// alerting, so a non-alert post keeps the last alert time and just clears the flag.
    		if (carRouteInfo != null) {
    			if (alert) {
    				this.carRouteInfo.eventTime = time;
    				this.carRouteInfo.alerting = true;
    			} 
    			else {
    				this.carRouteInfo.alerting = false;
    			}
    			// The restore notification is cancelled before the status notification is shown
    			// through the car API.
    			this.navigationNotifier.notificationManager.cancel(NotificationTypeIds.navRestore);
    			this.navigationNotifier.carApi.showLegacyNotification(NotificationTypeIds.navigationStatus, builder, this.carRouteInfo);
    		}
    		// Step cues reach the alert controller whether or not there is car info, so this call
    		// runs even when carRouteInfo is null.
    		if (step != null) {
    			this.navigationNotifier.alertServiceProvider.get().getAlertController().onNavigationStep(step, routeCue);
    		}
    	}

    	@Override
    	public void updateExpanded(RemoteViews expanded) {
		expanded.setTextViewText(R.id.nav_title, directions);
		expanded.setViewVisibility(R.id.nav_title, !TextUtils.isEmpty(directions) ? View.VISIBLE : View.GONE);
		expanded.setTextViewText(R.id.nav_description, this.text);
		expanded.setViewVisibility(R.id.nav_description, !TextUtils.isEmpty(this.text) ? View.VISIBLE : View.GONE);
		// The time row needs all three values. If any one is empty the row is hidden, rather than
		// a partial string being formatted.
		if (!TextUtils.isEmpty(this.distance) && !TextUtils.isEmpty(this.eta) && !TextUtils.isEmpty(this.arrivalTime)) {
	    			expanded.setViewVisibility(R.id.nav_time, View.VISIBLE);
	    			expanded.setTextViewText(R.id.nav_time, this.navigationNotifier.service.getApplicationContext().getResources().getString(R.string.DA_EXPANDED_NOTIFICATION_SUBTEXT, this.distance, this.eta, this.arrivalTime));
		} 
		else {
	    			expanded.setViewVisibility(R.id.nav_time, View.GONE);
		}
    	}

    	@Override
    	public void updateHeadsUp(RemoteViews headsUp) {
		headsUp.setTextViewText(R.id.heads_up_distance, directions);
		headsUp.setTextViewText(R.id.heads_up_location, location);
    	}

    	@Override
    	public void applyToBuilder(cp builder) {
    		// Falls back to the plain text when both directions and location are empty, because
    		// formatText then yields an empty string.
    		CharSequence ch1 = formatText(R.string.DA_LOCKSCREEN_NOTIFICATION_DIRECTIONS, this.directions, this.location);
    		builder.a(TextUtils.isEmpty(ch1) ? this.text : ch1);
        	builder.b(formatText(R.string.DA_LOCKSCREEN_NOTIFICATION_SUBTEXT, this.subtext, this.arrivalTime));
    	}

    	@Override
    	public void updateLockscreen(RemoteViews lockscreen) {
    		CharSequence ch = formatText(R.string.DA_LOCKSCREEN_NOTIFICATION_DIRECTIONS, this.directions, this.location);
    		// Unlike BasicNotificationContent, the lockscreen always uses the two-line layout, and
    		// the one-liner is hidden on every call.
    		lockscreen.setTextViewText(R.id.lockscreen_directions, TextUtils.isEmpty(ch) ? this.text : ch);
    		lockscreen.setTextViewText(R.id.lockscreen_eta, formatText(R.string.DA_LOCKSCREEN_NOTIFICATION_SUBTEXT, this.subtext, this.arrivalTime));
    		lockscreen.setViewVisibility(R.id.lockscreen_directions, View.VISIBLE);
    		lockscreen.setViewVisibility(R.id.lockscreen_eta, View.VISIBLE);
    		lockscreen.setViewVisibility(R.id.lockscreen_oneliner, View.GONE);
    	}

    	/**
    	 * When both parts are non-empty this returns getString(format, first, second). Otherwise
    	 * it returns the second part when the first is empty, or else the first. For example,
    	 * directions "Turn left" with location "" give "Turn left" with no template.
    	 */
    	private String formatText(int format, CharSequence charFirst, CharSequence charSecond) {
    		return !TextUtils.isEmpty(charFirst) && !TextUtils.isEmpty(charSecond) ? this.navigationNotifier.service.getApplicationContext().getResources().getString(format, charFirst, charSecond) : TextUtils.isEmpty(charFirst) ? charSecond.toString() : charFirst.toString();
    	}
    }
