/*
 * Contract between NavigationNotificationBuilder and the two text providers. On each post the
 * builder calls applyToAlert, then applyToBuilder on API 26 and later, then updateLockscreen. It
 * then calls isEnabled to decide whether updateExpanded runs, and calls updateHeadsUp on API 21
 * and later.
 */
package com.google.android.apps.gmm.navigation.notification;

import android.support.v4.app.cp;
import android.widget.RemoteViews;

import com.google.android.apps.gmm.map.routing.trip.RouteCue;
import com.google.android.apps.gmm.navigation.guidance.model.NavigationStep;

interface NotificationContent {
	    	boolean isEnabled();
	    	void applyToAlert(cp builder, boolean alert, long time, @f.a.a_2 NavigationStep step, @f.a.a_2 RouteCue routeCue);
	    	void updateExpanded(RemoteViews expanded);
	    	void updateHeadsUp(RemoteViews headsUp);
	    	void applyToBuilder(cp builder);
	    	void updateLockscreen(RemoteViews lockscreen);
	    }
