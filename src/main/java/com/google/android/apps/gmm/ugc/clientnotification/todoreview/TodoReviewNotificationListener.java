/*
 * Implements NotificationHandler with no behaviour: the injectable constructor keeps neither
 * argument, and handle uses none of its inputs.
 */
package com.google.android.apps.gmm.ugc.clientnotification.todoreview;

import android.app.Application;

import com.google.android.apps.gmm.cloudmessage.model.GunsNotificationData;
import com.google.android.apps.gmm.notification.api.handler.NotificationHandler;
import com.google.android.apps.gmm.notification.dispatch.action.model.NotificationActionFactory;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.maps.gmm.proto2.Marker;
import com.google.d.b.records.CompositeRecord;

import javax.inject.Inject;

public class TodoReviewNotificationListener implements NotificationHandler {
	
	@Inject
	public TodoReviewNotificationListener(Application application, ServerParameters serverParameters) {
		 // do nothing.
	}

	/**
	 * Empty body, so any notification routed to this handler produces no visible effect here.
	 */
	@Override
	public final void handle(NotificationActionFactory notificationActionFactory,
			GunsNotificationData notificationData, CompositeRecord details,
			Marker schedule) {
	}
}
